/*
 * Receives RongCloud push notifications as a PushMessageReceiver and hands each new arrival,
 * converted to a PushMessage, to PushReceiverManager.postCustomPushData together with the push
 * type name. pushNotificationRecord keeps the ids already handled, so a repeat defers to the base
 * receiver instead of posting again.
 */
package com.next.base.im.rongcloud.push;

import app.im.model.PushMessage;

import android.content.Context;

import com.next.base.corelib.log.LoggerExtKt;
import com.next.base.im.core.manager.PushReceiverManager;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.ArrayList;
import java.util.List;

public final class RCPushMessageReceiver extends PushMessageReceiver {

    // 已分发过的通知 id，避免同一通知重复处理
    private final List<String> pushNotificationRecord = new ArrayList<>();

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, final PushNotificationMessage pushNotificationMessage) {
        LoggerExtKt.getAppLog().info("RCPushMessageReceiver", "1. msg -> " + pushNotificationMessage);

        // A null message, a null context or an already recorded id all defer to the base receiver,
        // so only new notifications reach PushReceiverManager.
        if (pushNotificationMessage == null || context == null || pushNotificationRecord.contains(pushNotificationMessage.getNotificationId())) {
            return super.onNotificationMessageArrived(context, pushType, pushNotificationMessage);
        }

        String notificationId = pushNotificationMessage.getNotificationId();
        // Null or empty ids are not recorded, so such notifications are posted again each time
        // they arrive.
        if (notificationId != null && notificationId.length() != 0) {
            pushNotificationRecord.add(pushNotificationMessage.getNotificationId());
        }

        PushMessage data = RCPushConvertorKt.convert(pushNotificationMessage);

        LoggerExtKt.getAppLog().info("RCPushMessageReceiver", "2. data -> " + data);

        String str;

        if (pushType != null) {
            str = pushType.name();
        } else {
            str = null;
        }

        String pass;

        if (str != null) {
            pass = str;
        } else {
            pass = "";
        }


        PushReceiverManager.INSTANCE.postCustomPushData(context, data, pass, pushNotificationMessage);

        // Returning true after posting reports the arrival as handled here.
        return true;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
        LoggerExtKt.getAppLog().info("RCPushMessageReceiver", "onNotificationMessageClicked -> " + pushType + ": " + notificationMessage);
        // Only an FCM click returns true; every other push type returns false, and the click is
        // not forwarded anywhere.
        return pushType == PushType.GOOGLE_FCM;
    }
}
