/*
 * Static wrappers that read a color space's upper bound, a file's attributes and the following
 * calendar day.
 */
package app.util;

import android.graphics.ColorSpace;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.LocalDate;

public final class ColorFileCompat {
  public static float maxColorComponent(ColorSpace space) {
    // Component 0 is the first channel, e.g. 1.0 for sRGB.
    return space.getMaxValue(0);
  }

  public static BasicFileAttributes readFileAttributes(Path path, Class attrType, LinkOption[] options) throws IOException {
    // Passing NOFOLLOW_LINKS in options reads a symbolic link itself instead of its target.
    return Files.readAttributes(path, attrType, options);
  }

  public static LocalDate nextDay(LocalDate date) {
    return date.plusDays(1L);
  }
}
