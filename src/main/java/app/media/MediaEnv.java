// Missing class, written from its callers: the device's API level, read by the media dispatch tasks.
package app.media;

import android.os.Build;

public final class MediaEnv {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
