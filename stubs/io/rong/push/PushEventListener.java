// Stand-in for the Rong Cloud push SDK (no push service can be had): push event callbacks, all optional.
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;
import java.util.Map;

public interface PushEventListener {

    default void onStartRegister(List<PushType> pushTypeList) {
    }

    default boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
        return false;
    }

    default void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
    }

    default boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
        return false;
    }

    default void onGetTokenServer(boolean isSuccess) {
    }

    default void onTokenReceived(PushType pushType, String token) {
    }

    default void onGetTokenError(PushType pushType, long errorCode, String errorString) {
    }

    default List<PushType> onStartTokenReport(List<PushType> pushTypeList) {
        return pushTypeList;
    }

    default void onTokenReportResult(PushType pushType, int code, PushType newPushType, String newToken) {
    }

    default void onTokenReportResult(PushType pushType, int code, PushType newPushType, String newToken, String info) {
    }

    default void onTokenReportResult(PushType pushType, int code, PushType newPushType, String newToken, String info, Map<String, String> extra) {
    }

    default void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }

    default void onPreferPushType(List<PushType> pushTypeList) {
    }

    default void onPushConfigInitFinish(PushConfig.Builder configBuilder) {
    }
}
