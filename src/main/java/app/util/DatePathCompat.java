/*
 * Static helpers for month starts, parent-relative paths and year-end dates.
 */
package app.util;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZonedDateTime;

public final class DatePathCompat {
  public static ZonedDateTime withFirstDayOfMonth(ZonedDateTime zonedDateTime) {
    // Keeps the time of day and the zone; only the day changes.
    return zonedDateTime.withDayOfMonth(1);
  }

  public static Path parentPath(String[] parentSegments) {
    // The leading ".." makes the result start one directory up, e.g. {x} gives ../x.
    return Paths.get("..", parentSegments);
  }

  public static LocalDate yearEnd(int year) {
    return LocalDate.of(year, 12, 31);
  }
}
