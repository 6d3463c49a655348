/*
 * Small static helpers that put a value in a map and advance an offset, read a string resource
 * inside a Compose replace group, and join text with a number.
 */
package app.net3;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;

import java.util.HashMap;

public final class ComposeHelpers {

    /**
     * Stores source under the key value and returns offset plus step, e.g. offset 4 and step 2
     * give 6.
     */
    public static int putAndAdd(int source, HashMap map, String value, int offset, int step) {
        map.put(value, source);
        return offset + step;
    }

    /**
     * The replace group is keyed by flags and must be ended before returning. The resource is read
     * through resourceComposer, not composer.
     */
    public static String composeText(Number number, Composer composer, int flags, int resId, Composer resourceComposer) {
        number.intValue();
        composer.startReplaceGroup(flags);
        String value = StringResources_androidKt.stringResource(resId, resourceComposer, 0);
        composer.endReplaceGroup();
        return value;
    }

    /**
     * Joins the parts in order, e.g. a, 3, : and b give a3:b.
     */
    public static String concatParts(String prefix, int middle, String separator, String suffix) {
        return new StringBuilder(prefix).append(middle).append(separator).append(suffix).toString();
    }
}
