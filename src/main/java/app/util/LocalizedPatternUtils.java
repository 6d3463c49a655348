/*
 * Looks up the locale's date-only pattern for a style; a null style throws
 * IllegalArgumentException because the time style is also null.
 */
package app.util;

import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class LocalizedPatternUtils {
    public static String getLocalizedPattern(FormatStyle style, Chronology chrono, Locale locale) {
      return DateTimeFormatterBuilder.getLocalizedDateTimePattern(style, null, chrono, locale);
    }
}
