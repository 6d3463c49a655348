/*
 * Single-method callback, onComplete, signalled when a task has finished.
 */
package app.cloudconfig.settings;

public interface TaskCallback {
  void onComplete();
}
