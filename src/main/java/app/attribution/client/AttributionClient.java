/*
 * Contract for an attribution source: start, register a listener, and read the current referrer or
 * null.
 */
package app.attribution.client;

import app.dispatch.DispatchListener;
import app.referrer.Referrer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AttributionClient {
  @Nullable
  Referrer getReferrer();

  void setListener(@NotNull DispatchListener listener);

  void start();
}
