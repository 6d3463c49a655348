/*
 * Lifecycle hooks for a fetch: onStart, onSuccess and onFailure.
 */
package app.cloudconfig.settings;

public interface FetchCallback {
  void onFailure();

  void onStart();

  void onSuccess();
}
