// Out of the build for good: the members of ComposeHelpers that nothing calls, copies of library internals (composer
// groups, a playback loading event and a rounding helper) that need obfuscated library classes; ComposeHelpers keeps
// every member with callers.
package app.net3;

import android.net.Uri;

import androidx.compose.runtime.ComposerImpl;

import app.dispatch.ListenerRegistry;
import app.playback.PlaybackListener;

import com.next.base.ui.compose.ComposeResourcesKt;

import java.util.HashMap;

import kotlinx.coroutines.aZi;

public final class ComposeHelpersLib implements ListenerRegistry.Event {

    public static Object composeResult(androidx.compose.runtime.o5 composer, int flags, int baseline) {
        composer.ayX(flags);
        composer.ayX(baseline);
        return composer.aJg();
    }


    public static Object composeFlagged(ComposerImpl composer, boolean flag, int fallback) {
        composer.bUX(flag);
        composer.ayX(fallback);
        return composer.aJg();
    }

    public static String appendUri(String prefix, Uri uri) {
        // A null uri appends the text "null".
        return new StringBuilder(prefix).append(uri).toString();
    }

    @Override
    public void invoke(Object value) {
        PlaybackListener listener = (PlaybackListener) value;
        // Both loading callbacks fire, in this order, on each invoke.
        listener.onLoadingChanged();
        listener.onIsLoadingChanged();
    }

    /**
     * Both arguments are ignored.
     */
    public ComposeHelpersLib(PlaybackListener.EventInfo eventInfo, boolean loading) {}

    public static int roundedProduct(float scale, float left, float right) {
        // The sum comes first. Example: scale 1, left 2 and right 3 pass 9.0.
        return aZi.bDg((scale + left) * right);
    }
}
