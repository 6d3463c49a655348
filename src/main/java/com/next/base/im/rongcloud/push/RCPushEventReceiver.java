/*
 * Listens to RongCloud push events and forwards them to PushReceiverManager: arriving
 * notifications go to postCustomPushData, clicked ones to postCustomPushClick, and new device
 * tokens to postPushToken. Arrivals are deduplicated by notification id through notificationIds, a
 * list that only grows and is shared by every call on this instance, while clicks are not
 * deduplicated. The push type name is passed on as a string, or as an empty string when the type
 * is null. Most other token and registration events just defer to the interface's default methods.
 */
package com.next.base.im.rongcloud.push;

import app.im.model.PushMessage;

import android.content.Context;

import com.next.base.corelib.log.LoggerExtKt;
import com.next.base.im.core.manager.PushReceiverManager;

import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class RCPushEventReceiver implements PushEventListener {

    // 已分发过的通知 id，避免同一通知重复处理
    public final ArrayList notificationIds = new ArrayList();

    @Override
    public final void onStartRegister(List pushTypeList) {
        PushEventListener.super.onStartRegister(pushTypeList);
    }

    @Override
    public final boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
        LoggerExtKt.getAppLog().info("RCPushEventReceiver", "onNotificationMessageClicked " + context + " " + pushType + " " + notificationMessage);
        // Without a context nothing can be posted, so the click is reported as not handled.
        if (context == null) {
            return false;
        } else {
            if (notificationMessage != null) {
                PushMessage data = RCPushConvertorKt.convert(notificationMessage);

                String str;

                // PushReceiverManager always gets a non-null type string, which is "" when the SDK
                // gives no push type.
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

                PushReceiverManager.INSTANCE.postCustomPushClick(context, data, pass, notificationMessage);
                // True is returned only after the click has been handed on.
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
        LoggerExtKt.getAppLog().info("RCPushEventReceiver", "preNotificationMessageArrived " + context + " " + pushType + " " + notificationMessage);
        if (context == null) {
            return false;
        } else {
            String notificationId;
            if (notificationMessage != null) {
                notificationId = notificationMessage.getNotificationId();
            } else {
                notificationId = null;
            }

            // A null id never matches, because null is never added to the list; a repeat of a
            // recorded id returns false without posting again.
            if (CollectionsKt.contains(this.notificationIds, notificationId)) {
                return false;
            } else if (notificationMessage != null) {
                PushMessage data = RCPushConvertorKt.convert(notificationMessage);
                String currentId = notificationMessage.getNotificationId();
                // The id is recorded before posting, so two arrivals with id "a" post once,
                // returning true and then false.
                if (currentId != null && currentId.length() != 0) {
                    this.notificationIds.add(notificationMessage.getNotificationId());
                }

                LoggerExtKt.getAppLog().info("RCPushEventReceiver", "preNotificationMessageArrived 1. msg -> " + notificationMessage);
                LoggerExtKt.getAppLog().info("RCPushEventReceiver", "preNotificationMessageArrived 2. data -> " + data);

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

                // This follows the same data path as RCPushMessageReceiver's arrival handler but
                // with a separate id list, so an id seen by one class is not known to the other.
                PushReceiverManager.INSTANCE.postCustomPushData(context, data, pass, notificationMessage);
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
        // Only logs the event, and nothing is posted here.
        LoggerExtKt.getAppLog().info("RCPushEventReceiver", "afterNotificationMessageArrived " + context + " " + pushType + " " + notificationMessage);
    }

    @Override
    public final void onGetTokenServer(boolean isSuccess) {
        PushEventListener.super.onGetTokenServer(isSuccess);
    }

    @Override
    public final void onTokenReportResult(PushType pushType, int code, PushType newPushType, String newToken, String info, Map extra) {
        PushEventListener.super.onTokenReportResult(pushType, code, newPushType, newToken, info, extra);
    }

    @Override
    public final void onTokenReportResult(PushType pushType, int code, PushType newPushType, String newToken, String info) {
        PushEventListener.super.onTokenReportResult(pushType, code, newPushType, newToken, info);
    }

    /**
     * This overload and onThirdPartyPushState ignore their events, unlike the other overloads,
     * which defer to the interface defaults.
     */
    @Override
    public final void onTokenReportResult(PushType pushType, int code, PushType newPushType, String newToken) {
    }

    @Override
    public final void onThirdPartyPushState(PushType pushType, String action, long time) {
    }

    @Override
    public final void onGetTokenError(PushType pushType, long errorCode, String errorString) {
        PushEventListener.super.onGetTokenError(pushType, errorCode, errorString);
    }

    @Override
    public final void onTokenReceived(PushType pushType, String token) {
        String typeName;
        if (pushType != null) {
            typeName = pushType.name();
        } else {
            typeName = null;
        }

        LoggerExtKt.getAppLog().debug("RCPushEventReceiver", typeName + " token " + token);
        // The token is forwarded only when both type and token are present, keyed by
        // pushType.getName() rather than the enum name used in the log.
        if (pushType != null && token != null) {
            PushReceiverManager.INSTANCE.postPushToken(pushType.getName(), token);
        }

    }

    @Override
    public final List onStartTokenReport(List pushTypeList) {
        return PushEventListener.super.onStartTokenReport(pushTypeList);
    }

    @Override
    public final void onPreferPushType(List pushTypeList) {
        PushEventListener.super.onPreferPushType(pushTypeList);
    }

    @Override
    public final void onPushConfigInitFinish(PushConfig.Builder configBuilder) {
        PushEventListener.super.onPushConfigInitFinish(configBuilder);
    }
}
