/*
 * Thin static wrappers that forward one setting each to Android builders and styles: seamless
 * resize on picture-in-picture params, an audio underrun count on playback metrics, and a content
 * description on a big-picture notification style.
 */
package app.pip;

import android.app.Notification;
import android.app.PictureInPictureParams;
import android.media.metrics.PlaybackMetrics;

public final class PipApi {
    public static void applySeamlessResize(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(true);
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    public static void applyContentDescription(Notification.BigPictureStyle style, CharSequence text) {
        style.setContentDescription(text);
    }
}
