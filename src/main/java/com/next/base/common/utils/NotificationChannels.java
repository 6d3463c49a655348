/*
 * Registers a notification channel with high importance, the default notification sound, a badge,
 * vibration on and lights off. On API levels below 26, where channels do not exist, it returns
 * without doing anything.
 */
package com.next.base.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationChannels {
    public static void createNotificationChannel(final Context context, final String channelId, final String channelName, final String channelDesc) {
        if (Build.VERSION.SDK_INT < 26) return;
        Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        NotificationChannel channel = null;
        if (Build.VERSION.SDK_INT >= 26) {
            // Importance 4 is NotificationManager.IMPORTANCE_HIGH, so notifications posted here
            // can appear as heads-up alerts.
            channel = new NotificationChannel(channelId, channelName, 4);
            channel.setDescription(channelDesc);
            channel.setGroup(null);
            channel.setShowBadge(true);
            channel.setSound(defaultSoundUri, attributes);
            channel.enableLights(false);
            channel.setLightColor(0);
            // Order matters: a null pattern clears the vibration flag, so enableVibration(true)
            // must follow it, leaving the system default vibration in use.
            channel.setVibrationPattern(null);
            channel.enableVibration(true);
        }

        if (Build.VERSION.SDK_INT < 26) return;
        // Calling this again for an existing channel id does not reapply the sound, vibration or
        // light settings.
        notificationManager.createNotificationChannel(channel);
    }
}
