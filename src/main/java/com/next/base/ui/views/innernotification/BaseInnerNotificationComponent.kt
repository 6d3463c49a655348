/*
 * Keeps one notification view per Activity and shows it when that Activity's window appears, with
 * subclasses deciding whether showing is allowed, preparing the layout, creating views and
 * releasing them. Each show goes through the same path: canShow is checked, the view is handed to
 * InnerNotificationUtil with wrap-content layout params, visibility changes are forwarded to
 * onVisibilityChanged, and onNotificationShown is launched on the main scope afterwards.
 */
package com.next.base.ui.views.innernotification

import android.app.Activity
import android.widget.FrameLayout
import com.next.app.aegis.im.notification.NotificationInnerView
import com.next.base.ui.util.innernotification.InnerNotificationUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 用于处理 [InnerNotification] 的显示，隐藏以及关联的生命周期
 *
 * 通常的使用方式：
 *
 *
 * ```
 * class CallFeatureNotificationComponent(context: Context) : BaseInnerNotificationComponent<InnerCallingNotification>() {
 *      override fun createInnerView(activity: Activity) = InnerCallingNotification(activity)
 *
 *      override fun prepareLayout() {
 *
 *      }
 *
 *      override fun canShow(): Boolean {
 *          InnerNotification 中一些情况不适宜显示，可以在这里做一些处理
 *      }
 *
 *      override fun release() {
 *          在这里释放已经缓存的 InnerNotification
 *      }
 * }
 * ```
 */
abstract class BaseInnerNotificationComponent<T : InnerNotification> {

    /**
     * Public field so subclasses and Java callers can fill it; activities with no entry are
     * skipped by both show methods, and nothing here removes entries.
     */
    @JvmField val notificationsByActivity = HashMap<Activity, T>()

    /**
     * 在 Activity 的窗口显示时，显示该 Activity 对应的 notification
     */
    fun onWindowShowed(activity: Activity) {
        // When canShow returns false nothing happens, not even prepareLayout.
        if (canShow()) {
            notificationsByActivity[activity]?.let {
                prepareLayout()
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
                InnerNotificationUtil.show(it, false, layoutParams) { v -> onVisibilityChanged(v) }
                // MainScope dispatches to the main thread, so onNotificationShown runs as a
                // separate task rather than inside this call.
                MainScope().launch { onNotificationShown(it) }
            }
        }
    }

    /**
     * [onWindowShowed] 是针对 [Activity] 粒度的回调，
     * 这里会依次 show [notificationsByActivity] 中所有 activity 的 notification
     */
    fun allWindowsShow() {
        for ((key, _) in notificationsByActivity) {
            // canShow is re-evaluated per entry, so its answer can change partway through; unlike
            // onWindowShowed, prepareLayout is not called here.
            if (canShow()) {
                notificationsByActivity[key]?.let {
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    InnerNotificationUtil.show(it, false, layoutParams) { change ->
                        onVisibilityChanged(
                            change
                        )
                    }
                    MainScope().launch { onNotificationShown(it) }
                }
            }
        }
    }

    protected open fun onNotificationShown(notification: T) {

    }

    abstract fun prepareLayout()

    /**
     * Returns NotificationInnerView rather than T, so the created view need not be the type stored
     * in notificationsByActivity.
     */
    abstract fun createInnerView(activity: Activity): NotificationInnerView

    /**
     * Receives the visibility flag reported by InnerNotificationUtil.show; empty by default.
     */
    protected open fun onVisibilityChanged(visible: Boolean) {}

    protected abstract fun canShow(): Boolean

    abstract fun release()
}
