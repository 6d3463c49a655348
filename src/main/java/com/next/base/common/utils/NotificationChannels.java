package com.next.base.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import support.ChannelApi;
import support.NotificationManagerWrapper;

public final class NotificationChannels {
    public static void createNotificationChannel(final Context context, final String channelId, final String channelName, final String channelDesc) {
        // Channels exist only from API 26; older versions return without doing anything.
        if (Build.VERSION.SDK_INT < 26) return;
        Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        NotificationManagerWrapper notificationManager = new NotificationManagerWrapper(context);
        NotificationChannel channel = null;
        if (Build.VERSION.SDK_INT >= 26) {
            // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
            channel = ChannelApi.createChannel(channelId, channelName, 4);
            ChannelApi.setDescription(channel, channelDesc);
            ChannelApi.setGroup(channel, null);
            ChannelApi.setShowBadge(channel, true);
            // Default notification sound, played with the default notification audio attributes.
            ChannelApi.setSound(channel, defaultSoundUri, attributes);
            ChannelApi.enableLights(channel, false);
            // Light colour 0 has no effect while lights are disabled.
            ChannelApi.setLightColor(channel, 0);
            ChannelApi.setVibrationPattern(channel, null);
            ChannelApi.enableVibration(channel, true);
        }

        if (Build.VERSION.SDK_INT < 26) return;
        // Android keeps an existing channel's settings when recreating the same id; only name and
        // description update.
        NotificationManagerWrapper.Api26.createChannel(notificationManager.manager, channel);
    }
}
