/*
 * Callback with no arguments and a single onComplete method.
 */
package app.im.callback;

public interface VoidCallback {
   void onComplete();
}
