/*
 * Static helpers that turn on channel lights and build the 28 December date of a year.
 */
package app.util;

import android.app.NotificationChannel;

import java.time.LocalDate;

public final class NotificationDateCompat {
  public static void enableNotificationLights(NotificationChannel channel) {
    channel.enableLights(true);
  }

  public static LocalDate dec28Of(int year) {
    // 28 December always falls in the last ISO week of its year.
    return LocalDate.of(year, 12, 28);
  }

}
