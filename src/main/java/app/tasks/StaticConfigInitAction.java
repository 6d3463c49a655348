/*
 * As a queued action it passes a context and a URL string to a static StaticConfigManager call for
 * the stored manager. As a listener event it reports an input format change and then its
 * evaluation. The three fields must hold those types for action to succeed.
 */
package app.tasks;

import android.content.Context;

import io.rong.imlib.thread.IAction;
import io.rong.imlib.url.StaticConfigManager;

public final class StaticConfigInitAction implements app.media.util.ListenerSet.Event, IAction {
    public final Object config;
    public final Object context;
    public final Object url;

    @Override
    public final void invoke(Object value) {
        PixelSize pixelSize = (PixelSize) value;
        pixelSize.onInputFormatChanged();
        pixelSize.onInputFormatEvaluated();
    }

    public StaticConfigInitAction(Object config, Object context, Object url) {
        this.config = config;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void action() {
        StaticConfigManager.d((StaticConfigManager) config, (Context) context, (String) url);
    }
}
