/*
 * Groups small string, map and flag helpers with two callback implementations: getValue gives
 * Lottie a fixed color, and getDecoderInfos passes codec queries straight to MediaCodecUtil.
 */
package app.net3;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import androidx.core.content.ContextCompat;
import appcontext.AppContextHolder;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import com.next.lovey.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * Static helpers plus instance methods that serve as a Lottie value callback and a codec
 * selector.
 */
public final class LayoutHelpers implements SimpleLottieValueCallback<Integer>, MediaCodecSelector {

    public LayoutHelpers() {}

    /**
     * Changes builder and returns its entire contents, not just the two appended parts; e.g. a
     * builder holding x, with a and b, returns xab.
     */
    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void warmUp() {
        new Date();
        new Hashtable<>();
    }

    public static StringBuilder newBuilder(String seed) {
        return new StringBuilder().append(seed);
    }

    /**
     * Returns a mutable HashMap, so callers can add more entries after the first pair.
     */
    public static HashMap<String, String> singletonMap(String key, String value) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(key, value);
        return params;
    }

    /**
     * The float uses StringBuilder's float formatting, e.g. 1.5f and ',' append 1.5, and the whole
     * builder text is returned.
     */
    public static String appendFloatChar(StringBuilder builder, float value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    @Override
    public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
        // Ignores frameInfo and resolves brand_1 from AppContextHolder.context on every call, so
        // that context must be set before frames are requested.
        return ContextCompat.getColor(AppContextHolder.context, R.color.brand_1);
    }

    public static void throwNull(Object value) {
        throw null;
    }

    public static int combineFlags(int first, int second, int third) {
        // Bit 7 (128) is always set; e.g. 1, 2 and 4 give 135.
        return first | second | third | 0 | (1 << 7);
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        // Delegates without filtering, so the decoder list is exactly what MediaCodecUtil reports.
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }
}
