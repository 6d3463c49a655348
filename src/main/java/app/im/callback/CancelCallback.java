/*
 * Callback with a single method, fired when an operation is cancelled.
 */
package app.im.callback;

public interface CancelCallback {
   void onCancel();
}
