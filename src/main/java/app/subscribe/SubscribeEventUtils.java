package app.subscribe;

import io.rong.imlib.listener.OnSubscribeEventListener;
import io.rong.imlib.model.SubscribeEvent;

import java.util.List;

/**
 * 订阅事件工具类
 */
public final class SubscribeEventUtils {

    /**
     * 订阅类型为在线状态时，通知订阅同步完成
     *
     * @param listener 监听器
     * @param subscribeType 订阅类型
     */
    public static void dispatchOnlineStatus(OnSubscribeEventListener listener, SubscribeEvent.SubscribeType subscribeType) {
        // Only the online-status type reaches the listener; any other type, null included, returns
        // without touching it, so the listener is dereferenced only on a match.
        if (SubscribeEvent.SubscribeType.ONLINE_STATUS == subscribeType) {
            listener.onSubscriptionSyncCompleted();
        }
    }

    /**
     * 订阅事件（空实现）
     *
     * @param listener 监听器
     * @param subscribeEvents 订阅事件列表
     */
    public static void notifySubscriptions(OnSubscribeEventListener listener, List subscribeEvents) {

    };

    /**
     * 取消订阅事件（空实现）
     *
     * @param listener 监听器
     * @param subscribeEvents 取消订阅事件列表
     */
    public static void notifyUnsubscriptions(OnSubscribeEventListener listener, List subscribeEvents) {

    };

    /**
     * 清空订阅通知（空实现）
     * @param listener 监听器
     */
    @Deprecated
    public static void notifyAllCleared(OnSubscribeEventListener listener) {

    };
}
