// Stand-in for the Rong Cloud push SDK (no push service can be had): receiver for push broadcasts.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

/**
 * Turns a push broadcast into a callback: the intent carries the notification as the parcelable
 * extra "message" and the channel's PushType name as "pushType"; ACTION_CLICKED means a click,
 * any other action an arrival.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = intent.getParcelableExtra("message");
        PushType pushType = PushType.getType(intent.getStringExtra("pushType"));
        if (ACTION_CLICKED.equals(intent.getAction())) onNotificationMessageClicked(context, pushType, message);
        else onNotificationMessageArrived(context, pushType, message);
    }

    /** Returning false leaves the notification to the SDK, which shows none here. */
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }

    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }
}
