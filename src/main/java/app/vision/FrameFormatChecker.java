/*
 * Watches arrival times of bitmap-format frames and logs a performance warning when they arrive as
 * a stream. Only frames with format -1 are counted. The last five timestamps are kept in a sliding
 * window, and a warning is logged when five such frames fall within five seconds, at most once
 * every five seconds. The window and the last warning time belong to each instance.
 */
package app.vision;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Q5;

import image.InputImage;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class FrameFormatChecker {

    public static final com.google.android.gms.common.internal.ti LOGGER = new com.google.android.gms.common.internal.ti("StreamingFormatChecker", "");
    public final LinkedList recentFrameTimestamps = new LinkedList();
    /**
     * -1 means no warning has been logged yet.
     */
    public long lastWarningTimeMs = -1;


    public final void checkFrame(InputImage image) {
        if(image.format != -1) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        recentFrameTimestamps.add(currentTime);
        if(recentFrameTimestamps.size() > 5) {
            recentFrameTimestamps.removeFirst();
        }
        if (recentFrameTimestamps.size() != 5) {
            return;
        }
        Long oldest = (Long) recentFrameTimestamps.peekFirst();
        Q5.uX(oldest);
        // Example: frames at 0, 1000, 2000, 3000 and 4000 ms span 4000 ms, so a warning is logged
        // at 4000 unless the previous one was under 5000 ms earlier.
        if (currentTime - oldest < 5000 && (lastWarningTimeMs == -1 || currentTime - lastWarningTimeMs >= TimeUnit.SECONDS.toMillis(5L))) {
            lastWarningTimeMs = currentTime;
            LOGGER.d("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
        }

    }

}
