/*
 * Base class for attribution sources. Subclasses turn a raw referrer string into a UtmReferrer,
 * and this class caches the result and returns it from getReferrer. updateReferrer filters out
 * null, blank and repeated input before parsing. setListener stores the listener and then calls
 * the subclass's notifyListener straight away.
 */
package app.attribution;

import app.attribution.client.AttributionClient;
import app.dispatch.DispatchListener;
import app.referrer.Referrer;

import com.next.app.channel.install.impl.ZLog;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AttributionBase implements AttributionClient {
  public DispatchListener listener;
  public Referrer referrer;

  @NotNull
  public abstract UtmReferrer parseReferrer(@NotNull String inputString);

  /**
   * A string equal to the cached referrer's raw text (compared case-sensitively) is skipped, so
   * parseReferrer runs once per distinct value. Null or blank input leaves the existing referrer
   * untouched.
   */
  public final void updateReferrer(@Nullable String rawReferrer) {
    int blank;
    if (rawReferrer == null || StringsKt.isBlank(rawReferrer)) {
      blank = 1;
    } else {
      blank = 0;
    }
    if (blank != 0) {
      return;
    }
    // Skip re-parsing when the same referrer was already handled
    Referrer referrer = this.referrer;
    if (referrer != null && StringsKt.equals(rawReferrer, referrer.getRawReferrer(), false)) {
      return;
    }
    ZLog.INSTANCE.getInstance().log("AbstractAttribution", "referrer: " + rawReferrer);
    this.referrer = parseReferrer(rawReferrer);
  }

  @Override // app.attribution.client.AttributionClient
  public final void setListener(@NotNull DispatchListener dispatchListener) {
    this.listener = dispatchListener;
    notifyListener();
  }

  @Override // app.attribution.client.AttributionClient
  @Nullable
  public final Referrer getReferrer() {
    return this.referrer;
  }

  public abstract void notifyListener();
}
