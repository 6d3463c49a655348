/*
 * Listener event that calls one of two PixelSize handlers that take no arguments: kind 0 selects
 * onValueEvent, and any other kind selects onValueDefault.
 */
package app.tasks;

import androidx.media3.common.sx;

public final class ValueAction implements util.ListenerNotifier.Event {
    public final int kind;
    public final sx value;

    public ValueAction(PixelSize.DecoderThread thread, sx value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void invoke(Object instance) {
        switch (kind) {
            case 0:
                ((PixelSize) instance).onValueEvent();
                break;
            default:
                ((PixelSize) instance).onValueDefault();
                break;
        }
    }
}
