/*
 * Shared ISO week rules and a yyyy-MM-dd formatter, both built once at class initialization.
 */
package app.util;

import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;

public final class DateConstants {
  public static final WeekFields isoWeekFields = WeekFields.ISO;
  public static final DateTimeFormatter isoDateFormatter = DateReceiverCompat.isoDateFormatter();
}
