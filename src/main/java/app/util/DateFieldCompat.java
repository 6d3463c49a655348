/*
 * Reads a date field and discards it, throwing if the field is unsupported.
 */
package app.util;

import java.time.LocalDate;
import java.time.temporal.TemporalField;

@SuppressWarnings("IgnoredMethodResult")
public final class DateFieldCompat {
  public static void fieldValue(LocalDate date, TemporalField field) {
    date.get(field);
  }
}
