/*
 * Immutable settings for fetching cloud config, built from a mutable Builder whose public fields
 * are set directly. The constructor checks the host, path and interval, keeps the application
 * context rather than the one passed in, and builds a DefaultSignatureKeyProvider from that
 * context.
 */
package app.cloudconfig.settings;

import android.content.Context;

import app.beauty.AppUtils;

import com.next.app.cloudconfig.core.DefaultSignatureKeyProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CloudConfigSettings {
  @NotNull
  public final Context context;
  public final long fetchIntervalSeconds;
  @NotNull
  public final DefaultSignatureKeyProvider keyProvider;
  public final int formatVersion = 1;
  public final String serverHost;
  public final String serverPath;

  public static final class Builder {
    @NotNull
    public final Context context;
    public long fetchIntervalSeconds;
    @Nullable
    public String serverHost;
    @Nullable
    public String serverPath;

    public Builder(@NotNull Context context) {
      this.context = context;
      // The default fetch interval is 1800 seconds, that is, 30 minutes.
      this.fetchIntervalSeconds = 1800L;
    }
  }

  public CloudConfigSettings(@NotNull Builder builder) {
    String host = builder.serverHost;
    // Each check passes true when the setting is invalid: a null or empty host or path, or an
    // interval of zero or less.
    AppUtils.checkNotEmpty(host == null || host.length() == 0, "serverHost can't empty!");
    String path = builder.serverPath;
    AppUtils.checkNotEmpty(path == null || path.length() == 0, "serverPath can't empty!");
    AppUtils.checkNotEmpty(builder.fetchIntervalSeconds <= 0L, "ConfigSetting fetchIntervalInSeconds need > 0");
    Context appContext = builder.context.getApplicationContext();
    this.context = appContext;
    this.serverHost = builder.serverHost;
    this.serverPath = builder.serverPath;
    this.fetchIntervalSeconds = builder.fetchIntervalSeconds;
    this.keyProvider = new DefaultSignatureKeyProvider(appContext);
  }
}
