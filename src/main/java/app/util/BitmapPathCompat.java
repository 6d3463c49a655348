/*
 * Static wrappers for bitmap creation with a color space, notification channel ids, path building
 * and date shifting.
 */
package app.util;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;

public final class BitmapPathCompat {
  public static Bitmap createBitmapCompat(int width, int height, Bitmap.Config config, boolean hasAlpha,
      ColorSpace colorSpace) {
    // No display metrics are passed, so the bitmap density is not taken from a display.
    return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
  }

  public static void setChannelIdCompat(Notification.Builder builder, String channelId) {
    builder.setChannelId(channelId);
  }

  public static Path pathFromSegments(String[] segments) {
    // The empty first element adds nothing, so the path is just the joined segments, e.g. {a, b}
    // gives a/b.
    return Paths.get("", segments);
  }

  public static LocalDate plusSixDays(LocalDate date) {
    // Six days covers the rest of a seven-day span, e.g. a Monday gives the following Sunday.
    return date.plusDays(6L);
  }
}
