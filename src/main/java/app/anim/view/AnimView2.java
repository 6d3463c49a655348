/*
 * A TextureView that forwards each touch to the plugins of an attached o5 whenever that o5's Ux
 * flag or its Decoder's aKx flag is set, and then dispatches the touch normally. The o5 is
 * assigned from outside through setPlayer. With none set, touches are handled as for a plain
 * TextureView.
 */
package app.anim.view;

import app.anim.plugin.AnimPlugin;
import app.anim.plugin.AnimPluginManager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.TextureView;

import com.tencent.qgame.animplayer.Decoder;
import com.tencent.qgame.animplayer.o5;

public final class AnimView2 extends TextureView {

    /**
     * Public and also reachable through getPlayer and setPlayer; it may stay null, which
     * dispatchTouchEvent allows for.
     */
    public o5 player;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        o5 player = this.player;
        boolean running;
        // running is true when Ux is set, otherwise it takes the decoder's aKx, and it is false
        // when there is no decoder; a null event skips the plugins.
        if (player != null) {
            boolean startRunning = player.Ux;
            if (startRunning) {
                running = true;
            } else {
                Decoder decoder = player.dA;
                if (decoder != null) {
                    running = decoder.aKx;
                } else {
                    running = false;
                }
            }

            // While playing, touches are passed on to the player's plugins.
            if (running && event != null) {
                if (player != null) {
                    AnimPluginManager pluginManager = player.YO;
                    if (pluginManager != null) {
                        // onTouch takes no arguments, so plugins learn only that a touch arrived,
                        // not where or of what kind.
                        for (AnimPlugin plugin : pluginManager.plugins) {
                            plugin.onTouch();
                        }
                    }
                }
            }
        }

        // Plugins never consume the event: the result always comes from TextureView's own
        // dispatch, whether or not any plugin ran.
        boolean handled = super.dispatchTouchEvent(event);
        return handled;
    }

    public AnimView2(Context context) {
        // Passes a null AttributeSet and style 0, so the view gets no XML attributes from this
        // constructor.
        super(context, null, 0);
    }

    public final o5 getPlayer() {
        return this.player;
    }

    public final void setPlayer(o5 player) {
        this.player = player;
    }
}
