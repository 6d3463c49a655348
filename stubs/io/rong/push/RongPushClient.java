// Stand-in for the Rong Cloud push SDK (no push service can be had): push-side statics.
package io.rong.push;

import io.rong.push.notification.PushNotificationMessage;

public class RongPushClient {

    public enum ConversationType { NONE, PRIVATE, GROUP, CHATROOM, SYSTEM, PUSH_SERVICE, ULTRA_GROUP }

    /** Reports a notification click for the push statistics; there is no statistics service here. */
    public static void recordNotificationEvent(PushNotificationMessage message, PushType pushType) {
    }
}
