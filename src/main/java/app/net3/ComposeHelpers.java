package app.net3;

import android.net.Uri;

import androidx.compose.runtime.ComposerImpl;

import app.dispatch.ListenerRegistry;
import app.playback.PlaybackListener;

import com.next.base.ui.compose.ComposeResourcesKt;

import java.util.HashMap;

import kotlinx.coroutines.aZi;

public final class ComposeHelpers implements ListenerRegistry.Event {

    /**
     * Stores source under value in the raw map, then returns offset plus step. Example: 4 and 2
     * give 6.
     */
    public static int putAndAdd(int source, HashMap map, String value, int offset, int step) {
        map.put(value, source);
        return offset + step;
    }

    public static String composeText(Number number, androidx.compose.runtime.o5 composer, int flags, int resId, androidx.compose.runtime.o5 resourceComposer) {
        // The result is discarded, but a null number still throws here.
        number.intValue();
        composer.ayX(flags);
        String value = ComposeResourcesKt.stringResource(resId, resourceComposer);
        composer.bpg();
        return value;
    }

    public static Object composeResult(androidx.compose.runtime.o5 composer, int flags, int baseline) {
        composer.ayX(flags);
        composer.ayX(baseline);
        return composer.aJg();
    }

    /**
     * Example: "a", 3, "-" and "b" give "a3-b".
     */
    public static String concatParts(String prefix, int middle, String separator, String suffix) {
        return new StringBuilder(prefix).append(middle).append(separator).append(suffix).toString();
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
    public ComposeHelpers(PlaybackListener.EventInfo eventInfo, boolean loading) {}

    public static int roundedProduct(float scale, float left, float right) {
        // The sum comes first. Example: scale 1, left 2 and right 3 pass 9.0.
        return aZi.bDg((scale + left) * right);
    }
}
