package app.callback;

/**
 * Callback with a single action to run.
 */
public interface ActionCallback {
    /**
     * Runs the single action; it takes no arguments and returns nothing.
     */
    void execute();
}
