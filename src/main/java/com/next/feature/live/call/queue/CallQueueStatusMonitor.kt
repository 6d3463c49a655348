/*
 * Decides whether the call queue pauses or resumes by watching lifecycle events: resumed and
 * destroyed activities set the current page key, and created or detached dialog fragments add or
 * remove names in a list. After each change, one check combines these with the mini-window flag
 * and sends a pause or resume to CallQueueManager on a single worker thread. startMonitor
 * registers for these events and stopMonitor removes the registration.
 */
package com.next.feature.live.call.queue

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.next.base.common.activity.LifecycleDispatcher
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.BaseActivity
import com.next.base.ui.framework.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

object CallQueueStatusMonitor : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {

    /**
     * One worker thread runs each launched pause or resume in order, and SupervisorJob keeps a
     * failed call from cancelling later ones.
     */
    private val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher() + SupervisorJob())

    // 当前活跃的 Activity 页面 (Key = pageName)
    private var currentActivityKey: String? = null

    // 记录当前所有可见的弹窗 Tag/Name
    private val dialogTags = ArrayList<String>()

    // 过滤名单：pageName 在此名单中的 Activity 视为“透明/无关”
    private val suppressedNames = mutableSetOf(
        "chatting"
    )

    /**
     * Set only by setMiniWindowStatus; when true, the check pauses the queue even with no regular
     * page.
     */
    private var miniWindowActive = false

    // Follows activities and fragments from the call manager's init until its release.
    fun startMonitor() {
        LifecycleDispatcher.registerActivityCallbacks(this)
        LifecycleDispatcher.registerFragmentCallbacks(this)
    }

    fun stopMonitor() {
        LifecycleDispatcher.activityCallbacks.remove(this)
        LifecycleDispatcher.fragmentCallbacks.remove(this)
    }

    /**
     * 核心逻辑：检查并通知管理器
     */
    private fun checkAndNotifyStatusChange() {
        // 1. 弹窗优先：只要有弹窗显示，一律锁定暂停
        if (dialogTags.isNotEmpty()) {
            dispatchStatus(true)
            return
        }

        // Example: no dialog and a regular page key give isPageInvisible false, so true is sent
        // and the queue pauses; false, which resumes it, is sent only for a null or suppressed key
        // with the mini window off.
        val key = currentActivityKey
        // 2. 如果 key 为空（说明在过滤名单内或者没有任何页面），由 miniWindowActive 决定
        // 如果有 key，但 key 不在可见名单（理论上过滤名单已处理，这里作为双重保险）
        val isPageInvisible = key == null || suppressedNames.contains(key)

        // 3. 最终判断：处于常规页面或浮窗开启时暂停，否则恢复
        dispatchStatus(!isPageInvisible || miniWindowActive)
    }

    /**
     * Passing true calls pauseForCall and false calls resumeFromCall, and a call is sent on every
     * check even when the result has not changed.
     */
    private fun dispatchStatus(isInvisible: Boolean) {
        scope.launch {
            if (isInvisible) {
                CallQueueManager.pauseForCall()
            } else {
                CallQueueManager.resumeFromCall()
            }
        }
    }

    // --- ActivityLifecycleCallbacks 实现 ---

    override fun onActivityResumed(activity: Activity) {
        if (activity is BaseActivity) {
            // An empty page name leaves the key and status untouched.
            val key = activity.getPageName().orEmpty()
            if (key.isNotEmpty()) {
                // 【关键】只有真正的常规页面才更新 Key，过滤页面和非 App Activity 都设为 null
                currentActivityKey = if (!activity.isAppActivity() || suppressedNames.contains(key)) {
                    null
                } else {
                    key
                }
                checkAndNotifyStatusChange()
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is BaseActivity) {
            val key = activity.getPageName().orEmpty()
            // Clears only a key that onActivityResumed could have stored, and only while it is
            // current, so destroying a page already replaced by another changes nothing.
            if (key.isNotEmpty() && activity.isAppActivity() && !suppressedNames.contains(key)) {
                if (currentActivityKey == key) {
                    currentActivityKey = null
                    checkAndNotifyStatusChange()
                }
            }
        }
    }

    // --- FragmentLifecycleCallbacks 实现 ---

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        trackFragmentStatus(f, true)
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        trackFragmentStatus(f, false)
    }

    /**
     * 统一处理弹窗追踪逻辑
     */
    private fun trackFragmentStatus(f: Fragment, isShown: Boolean) {
        // BaseFragment pages get a key here, but only dialog fragments are tracked and trigger a
        // check.
        val itemKey = when (f) {
            is BaseDialogFragment -> f.getDialogName().orEmpty()
            is BaseFragment -> f.getPageName().orEmpty()
            else -> return
        }
        if (itemKey.isEmpty()) return

        if (f is BaseDialogFragment) {
            if (isShown) {
                // Each name is kept once, so two open dialogs with the same name count once and
                // the first detach clears it.
                if (!dialogTags.contains(itemKey)) dialogTags.add(itemKey)
            } else {
                dialogTags.remove(itemKey)
            }
            checkAndNotifyStatusChange()
        }
    }

    fun setMiniWindowStatus(miniWindowStatus: Boolean) {
        // Updates the flag and rechecks on the main thread, where Android delivers the lifecycle
        // callbacks that also change this state.
        scope.launch(Dispatchers.Main) {
            miniWindowActive = miniWindowStatus
            checkAndNotifyStatusChange()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {}
    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {}
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {}
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {}
}
