/*
 * Assigns one fixed channel id to any notification builder passed in.
 */
package app.util;

import android.app.Notification;

public final class DefaultNotificationChannel {
  public static void setDefaultChannel(Notification.Builder builder) {
    builder.setChannelId("rc_notification_id");
  }
}
