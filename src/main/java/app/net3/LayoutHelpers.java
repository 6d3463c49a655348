package app.net3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.dfi;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.aSZ;
import androidx.compose.ui.text.aLi;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import app.compat.ColorCompat;
import appcontext.AppContextHolder;
import app.dispatch.ListenerRegistry;
import app.playback.PlaybackListener;
import app.ui.LayoutConstraints;
import app.values.ValueProvider;

import com.next.lovey.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * Static helpers plus instance methods that serve as a value provider, a playback event and a
 * codec selector.
 */
public final class LayoutHelpers implements ValueProvider, ListenerRegistry.Event, MediaCodecSelector {

    public LayoutHelpers() {}

    /**
     * The builder is changed in place, and the whole builder contents are returned, not just the
     * two appended strings.
     */
    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Both objects are created and discarded at once. Only the construction itself happens.
     */
    public static void warmUp() {
        new Date();
        new Hashtable<>();
    }

    public static StringBuilder newBuilder(String seed) {
        return new StringBuilder().append(seed);
    }

    public static void renderLambda(int flags, ComposableLambdaImpl lambda, dfi scope, androidx.compose.runtime.o5 composer, int changed) {
        lambda.akX(scope, composer, flags);
        composer.ayX(changed);
    }

    public static HashMap<String, String> singletonMap(String key, String value) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(key, value);
        return params;
    }

    public static void applyFlags(ComposerImpl composer, boolean first, boolean second, boolean third) {
        composer.bUX(first);
        composer.bUX(second);
        composer.bUX(third);
    }

    /**
     * Pairs each measurable with Max and Height, measures once through the policy, and returns the
     * height of the result. An empty list still measures once.
     */
    public static int maxIntrinsicHeight(aSZ policy, androidx.compose.ui.layout.C5 scope, List measurables, int size) {
        ArrayList<androidx.compose.ui.layout.sx> intrinsics = new ArrayList<>(measurables.size());
        int count = measurables.size();

        for(int index = 0; index < count; ++index) {
            androidx.compose.ui.layout.Gx_2 measurable = (androidx.compose.ui.layout.Gx_2) measurables.get(index);
            IntrinsicMinMax minMax = IntrinsicMinMax.Max;
            IntrinsicWidthHeight widthHeight = IntrinsicWidthHeight.Height;
            intrinsics.add(new androidx.compose.ui.layout.sx(measurable, minMax, widthHeight));
        }

        // Size goes in the first position for the height variants and in the second for the width
        // variants.
        long constraints = LayoutConstraints.create(size, 0, 13);
        androidx.compose.ui.layout.Hi measureScope = new androidx.compose.ui.layout.Hi(scope, scope.getLayoutDirection());
        return policy.sx(measureScope, intrinsics, constraints).getHeight();
    }

    /**
     * Same as the max height variant, but with Min and Width, and returns the result's width.
     */
    public static int minIntrinsicWidth(aSZ policy, androidx.compose.ui.layout.C5 scope, List measurables, int size) {
        ArrayList<androidx.compose.ui.layout.sx> intrinsics = new ArrayList<>(measurables.size());
        int count = measurables.size();

        for(int index = 0; index < count; ++index) {
            androidx.compose.ui.layout.Gx_2 measurable = (androidx.compose.ui.layout.Gx_2) measurables.get(index);
            IntrinsicMinMax minMax = IntrinsicMinMax.Min;
            IntrinsicWidthHeight widthHeight = IntrinsicWidthHeight.Width;
            intrinsics.add(new androidx.compose.ui.layout.sx(measurable, minMax, widthHeight));
        }

        long constraints = LayoutConstraints.create(0, size, 7);
        androidx.compose.ui.layout.Hi measureScope = new androidx.compose.ui.layout.Hi(scope, scope.getLayoutDirection());
        return policy.sx(measureScope, intrinsics, constraints).getWidth();
    }

    /**
     * Pairs each measurable with Max and Width, and returns the result's width.
     */
    public static int maxIntrinsicWidth(aSZ policy, androidx.compose.ui.layout.C5 scope, List measurables, int size) {
        ArrayList<androidx.compose.ui.layout.sx> intrinsics = new ArrayList<>(measurables.size());
        int count = measurables.size();

        for(int index = 0; index < count; ++index) {
            androidx.compose.ui.layout.Gx_2 measurable = (androidx.compose.ui.layout.Gx_2) measurables.get(index);
            IntrinsicMinMax minMax = IntrinsicMinMax.Max;
            IntrinsicWidthHeight widthHeight = IntrinsicWidthHeight.Width;
            intrinsics.add(new androidx.compose.ui.layout.sx(measurable, minMax, widthHeight));
        }

        long constraints = LayoutConstraints.create(0, size, 7);
        androidx.compose.ui.layout.Hi measureScope = new androidx.compose.ui.layout.Hi(scope, scope.getLayoutDirection());
        return policy.sx(measureScope, intrinsics, constraints).getWidth();
    }

    /**
     * Pairs each measurable with Min and Height, and returns the result's height.
     */
    public static int minIntrinsicHeight(aSZ policy, androidx.compose.ui.layout.C5 scope, List measurables, int size) {
        ArrayList<androidx.compose.ui.layout.sx> intrinsics = new ArrayList<>(measurables.size());
        int count = measurables.size();

        for(int index = 0; index < count; ++index) {
            androidx.compose.ui.layout.Gx_2 measurable = (androidx.compose.ui.layout.Gx_2) measurables.get(index);
            IntrinsicMinMax minMax = IntrinsicMinMax.Min;
            IntrinsicWidthHeight widthHeight = IntrinsicWidthHeight.Height;
            intrinsics.add(new androidx.compose.ui.layout.sx(measurable, minMax, widthHeight));
        }

        long constraints = LayoutConstraints.create(size, 0, 13);
        androidx.compose.ui.layout.Hi measureScope = new androidx.compose.ui.layout.Hi(scope, scope.getLayoutDirection());
        return policy.sx(measureScope, intrinsics, constraints).getHeight();
    }

    /**
     * The float uses Java's default text form, so 1.5f with ',' appends "1.5,". The whole builder
     * contents are returned.
     */
    public static String appendFloatChar(StringBuilder builder, float value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    @Override
    public Integer getValue() {
        // Resolved through the app-wide context holder on every call. Nothing is cached.
        return ColorCompat.getColor(AppContextHolder.context, R.color.brand_1);
    }

    /**
     * The listener must be a PlaybackListener, or the cast throws ClassCastException.
     */
    @Override
    public void invoke(Object listener) {
        ((PlaybackListener) listener).onFramesDropped();
    }

    /**
     * All arguments are ignored, and no state is kept.
     */
    public LayoutHelpers(int count, long elapsed, PlaybackListener.EventInfo eventInfo) {}

    /**
     * Example: hash 1, list hash 2 and multiplier 31 give 93. Overflow wraps silently.
     */
    public static int hashCombineList(List<?> items, int hash, int multiplier) {
        return (hash + items.hashCode()) * multiplier;
    }

    /**
     * Always throws NullPointerException. The value is ignored.
     */
    public static void throwNull(Object value) {
        throw null;
    }

    /**
     * Bit 7 (128) is always set, and the zero term changes nothing. Example: 1, 2 and 4 give 135.
     */
    public static int combineFlags(int first, int second, int third) {
        return first | second | third | 0 | (1 << 7);
    }

    /**
     * Same arithmetic as hashCombineList, but uses the text's hash.
     */
    public static int hashCombineText(aLi text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        // Every decoder MediaCodecUtil reports is passed through unchanged.
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }
}
