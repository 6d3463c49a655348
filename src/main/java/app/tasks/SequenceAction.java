/*
 * Listener event that reports decoder initialization and then its completion, in that order; the
 * constructor's arguments are accepted but not stored.
 */
package app.tasks;

public final class SequenceAction implements app.media.util.ListenerSet.Event {
    @Override
    public final void invoke(Object value) {
        PixelSize pixelSize = (PixelSize) value;
        pixelSize.onDecoderInitialized();
        pixelSize.onDecoderInitializationFinished();
    }

    public SequenceAction(PixelSize.EventTime event, String name, long startMillis, long duration) {
    }
}
