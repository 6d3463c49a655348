/*
 * Declares two no-argument callbacks, onStart and onStop, for implementers.
 */
package app.script;

public interface ScriptLifecycle {
    void onStart();
    void onStop();
}
