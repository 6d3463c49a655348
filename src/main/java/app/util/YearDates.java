// Missing class, written from its caller: the first day of a year.
package app.util;

import java.time.LocalDate;

public final class YearDates {
  public static LocalDate dateOf(int year) {
    return LocalDate.of(year, 1, 1);
  }
}
