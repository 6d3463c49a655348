/*
 * Event object that, when invoked on a PixelSize listener, calls one of three handler methods
 * chosen by the kind code fixed at construction.
 */
package app.tasks;

public final class ActionCallback implements util.ListenerNotifier.Event {
    public final int kind;
    public final PixelSize.DecoderThread thread;
    public final Object argument;

    public ActionCallback(PixelSize.DecoderThread thread, Object argument, int kind) {
        this.kind = kind;
        this.thread = thread;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object instance) {
        // Kind 0 casts argument to analytics.EventPayload and passes it with the stored thread, so
        // an argument of another type fails with ClassCastException. Kind 1 and every other value
        // call handlers that take no arguments.
        switch (kind) {
            case 0:
                PixelSize pixel = (PixelSize) instance;
                pixel.onEventWithData(thread, (analytics.EventPayload) argument);
                break;
            case 1:
                ((PixelSize) instance).onActionEvent();
                break;
            default:
                ((PixelSize) instance).onActionDefault();
                break;
        }
    }
}
