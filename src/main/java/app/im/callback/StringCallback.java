/*
 * Receives the new name string when it changes.
 */
package app.im.callback;

public interface StringCallback {
   void onNameChanged(String name);
}
