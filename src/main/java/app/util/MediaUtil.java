// Missing class, written from its callers: the device's API level and a null-safe equality, for the media code.
package app.util;

import android.os.Build;

import java.util.Objects;

public final class MediaUtil {
  public static final int SDK_INT = Build.VERSION.SDK_INT;

  public static boolean areEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
