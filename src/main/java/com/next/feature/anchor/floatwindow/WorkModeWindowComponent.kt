/*
 * Shows a floating work-mode window for anchors and checks by camera that someone stays in front
 * of it. The account center's loggedInState flag drives everything: the init collector shows or
 * hides the windows when the flag changes, and only allowed pages get the window. While a window
 * is shown, a once-a-second timer takes photos and runs face detection, which updates hasFace,
 * missCount and totalWorkSeconds. A separate tip timer, started from the main page, offers a
 * dialog to enable the mode. onWindowShown creates the timer and scope only once, and
 * onWindowHidden tears them down again.
 */
package com.next.feature.anchor.floatwindow

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.text.AnnotatedString
import com.next.app.cloudconfig.core.ConfigManager
import com.next.base.common.activity.TopActivity
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionRequests
import com.next.base.common.pic.PhotoCaptureCallback
import com.next.base.common.pic.PhotoCaptureUtil
import com.next.base.common.utils.SecTimer
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.BaseActivity
import com.next.base.ui.views.floatwindow.BaseFloatWindowComponent
import com.next.base.ui.views.floatwindow.FloatWindow
import com.next.feature.anchor.stat.AnchorStatReporter
import com.next.feature.anchor.utils.MLKitFaceDetector
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.repository.repo.account.AccountCenterHolder
import com.next.lovey.R
import richtext.annotatedStringRes
import toast.Toasts
import toaststyle.ToastStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import resource.resString

object WorkModeWindowComponent : BaseFloatWindowComponent<FloatWindow>() {

    /**
     * Assigned in init and started from showWindow on the main page; it drives the periodic enable
     * prompt.
     */
    private val tipTimer: SecTimer
    /**
     * A non-null scope marks that the detection timer is running, so repeated onWindowShown calls
     * do not create a second one.
     */
    private var scope: CoroutineScope? = null
    private var userTimer: SecTimer? = null
    var totalWorkSeconds = 0L       // 主播本次上工总秒数
    /**
     * Counts consecutive captures without a face since the last hit. At 0 the regular 10 second
     * cadence applies; above 0 the timer captures every tick while the app is in the foreground.
     */
    var missCount: Int = 0
    /**
     * Serializes the capture callbacks so the counters are not updated by two detections at once.
     */
    private val detectMutex = Mutex()

    // 是否检测到人脸
    val hasFace = MutableStateFlow(false)

    /**
     * Runs on first access of the object. Setting the flag false on logout lets the collector
     * below hide the windows.
     */
    init {
        // 退出登录时关闭上工状态
        AccountCenterHolder.accountCenter.onLogout(scope = null) {
            AccountCenterHolder.accountCenterRef.loggedInState.value = false
        }
        // 上工状态发生变化时，展示/隐藏上工浮窗
        AccountCenterHolder.accountCenter.run {
            val scope = MainScope()
            scope.launch {
                loggedInState.collectLatest { isLoggedIn ->
                    if (isLoggedIn) {
                        // hasFace starts as true, before the first detection has run.
                        hasFace.value = true
                        val topActivity = TopActivity.currentActivity
                        if (topActivity != null && isWindowEnabled(topActivity)) showAllWindows()
                    } else {
                        hideAllWindows()
                        hasFace.value = false
                    }
                }
            }
        }

        MainScope().launch {
            // If the top activity stops while the mode is on, hasFace drops to false until the
            // next detection.
            TopActivity.isStopped.collectLatest {
                if (AccountCenterHolder.accountCenterRef.loggedInState.value && it) hasFace.value = false
            }
        }

        // This scope is not stored, so nothing in this object cancels the tip timer's scope.
        val newScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        // 停留在app，未开启上工状态时，检测是否需要弹窗提示 展示上工入口
        tipTimer = SecTimer(newScope) { time->
            val remoteInterval = ConfigManager.getFunction("buss", "app_config")
                .getInt("work_mode_tip_interval", 20)
            // 间隔 n 秒检测一次
            if (time % remoteInterval == 0L) {
                // 未开启上工状态，提示上工
                if (!AccountCenterHolder.accountCenter.loggedInState.value) {
                    val topActivity = TopActivity.currentActivity
                    // Prompts only on a named BaseActivity page outside the login and call pages.
                    // The tag lookup keeps repeated ticks from stacking dialogs.
                    if (topActivity !is BaseActivity) return@SecTimer
                    val pageName = topActivity.getPageName() ?: return@SecTimer
                    if (pageName in listOf("login", "phone_login", "page_video_call", "page_new_user_video_call")) return@SecTimer
                    if (topActivity.supportFragmentManager.findFragmentByTag("Work Mode Enable Tips") != null) return@SecTimer
                    getAppLog()
                        .logInfo("WORK_MODE", "time: $time  page: $pageName  >>  current work mode is not enabled")
                    CommonAlertDialog(
                        content = AnnotatedString(""),
                        title = annotatedStringRes(R.string.anchor_work_mode_enable_title, AnnotatedString.Builder()),
                        confirmText = annotatedStringRes(R.string.anchor_start_working, AnnotatedString.Builder()),
                        onConfirm = {
                            val userInfo = AccountCenterHolder.accountCenter.getUserInfo()
                            // 未填写资料，弹编辑
                            if (userInfo?.avatar == null) {
                                Router.openProfileEdit(topActivity, null)
                            } else {
                                // 授权相机权限
                                val permissions = listOf(PermissionCompat.camera)
                                // Detection needs photos, so the work_mode page opens only if
                                // every requested permission is granted.
                                PermissionRequests.requestPermissionsFromActivity(topActivity, permissions) { result ->
                                    if (result.accessAll) {
                                        Router.openWithExtras(topActivity, "work_mode", null)
                                    }
                                }
                            }
                        },
                        dialogCancelable = false,
                        cancelTouchOutside = false,
                        closeBtn = true
                    ).show(topActivity.supportFragmentManager, "Work Mode Enable Tips")
                }
            }
        }
    }

    /**
     * The window is allowed only on the listed pages, and not while a call invitation is showing.
     */
    override fun isWindowEnabled(activity: Activity): Boolean {
        if (activity !is BaseActivity) return false
        val pageName = activity.getPageName()
        if (pageName in listOf(
                "main",
                "chatting",
                "page_image_preview",
                "page_video_play",
                "all_contact","black_list","user_profile","call_history","diamonds_detail", "task_center",
                "anchor_center","price_settings", "weekly_card","wallet_exchange","user_props","wallet"
            )) {
            return !MediaCallInvitationManager.isInvitationShowing
        }
        return false
    }

    /**
     * The returned callback records the latest offsets and ignores the raw coordinates.
     */
    override fun getBounds(currentActivity: Activity): ((Int, Int, Int, Int) -> Unit)? {
        return { offsetX, offsetY, rawX, rawY ->
            this.offsetX = offsetX
            this.offsetY = offsetY
        }
    }

    /**
     * Side effects run before the base call. Pages outside both the call/work list and the enabled
     * list clear hasFace, and the main page starts the tip timer when business access is allowed.
     */
    override fun showWindow(activity: Activity): FloatWindow? {
        if (activity is BaseActivity) {
            val pageName = activity.getPageName()
            if (pageName !in listOf(
                    "work_mode",
                    "page_video_call",
                    "page_new_user_video_call"
                ) && !isWindowEnabled(activity)
            ) {
                hasFace.value = false
            }
            // 进入首页时，启动上工提示循环检查
            if (pageName == "main" && BusinessUtils.canAccessBusiness()) {
                tipTimer.startTimer()
            }
        } else {
            hasFace.value = false
        }
        return super.showWindow(activity) as WorkModeFloatWindow?
    }

    /**
     * Windows are allowed in any activity, but only while the flag is true.
     */
    override fun isActivityAllowed(activity: Activity): Boolean {
        return AccountCenterHolder.accountCenter.loggedInState.value
    }

    override fun onWindowShown(window: FloatWindow) {
        val workModeFloatWindow = window as WorkModeFloatWindow?
        val photoCaptureUtil = workModeFloatWindow?.photoCaptureUtil
        // The camera starts on every show, but the timer below is built only when no scope exists.
        photoCaptureUtil?.startCamera()
        if (scope == null) {
            val newScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
            userTimer = SecTimer(newScope) { time ->
                newScope.launch(Dispatchers.Main) {
                    workModeFloatWindow?.let {
                        // The displayed value is 10 - missCount + 1. For example, missCount 3
                        // shows "8s" and missCount 10 shows "1s"; at 0 the text is hidden.
                        val realCountdown = 10 - missCount + 1
                        if (missCount <= 0) {
                            it.binding.countDownText.visibility = View.GONE
                        } else {
                            it.binding.countDownText.visibility = View.VISIBLE
                            it.binding.countDownText.text = "${realCountdown}s"
                        }
                    }
                }
                // 正常每 10 秒拍照检测一次；漏检后在前台时每秒检测
                val regularCheck = time % 10L == 0L && missCount == 0
                // Trace: with missCount 0, tick 20 captures and tick 21 returns. With missCount 2,
                // every tick captures unless the top activity is stopped.
                if (!regularCheck && (missCount <= 0 || TopActivity.isStopped.value)) return@SecTimer
                workModeFloatWindow?.photoCaptureUtil?.takePhoto(object : PhotoCaptureCallback {
                    override fun onPhotoCaptured(bitmap: Bitmap) {
                        // Detection runs off the main thread inside the mutex. The counters are
                        // read and written only under this lock here.
                        newScope.launch { detectMutex.withLock {
                            hasFace.value = MLKitFaceDetector.hasFace(bitmap)
                            if (hasFace.value) {
                                // Credits the 10 second window minus the misses. For example,
                                // missCount 3 credits 7 seconds, reported as 7000 ms.
                                val workedSeconds = 10L - missCount
                                AnchorStatReporter.reportWorking(1000L * workedSeconds)
                                totalWorkSeconds += workedSeconds
                                missCount = 0
                            } else {
                                withContext(Dispatchers.Main) {
                                    // The warning toast appears only on the first miss of a run.
                                    if (missCount == 0) {
                                        Toasts.show(R.string.anchor_work_go_slow_tips, ToastStyle.Normal)
                                    }
                                }
                                // 连续漏检过多，自动退出上工
                                if (missCount >= 10) {
                                    AccountCenterHolder.accountCenterRef.loggedInState.value = false
                                    missCount = 0
                                    AnchorStatReporter.reportWorkingGetOut(totalWorkSeconds)
                                    return@launch
                                }
                                missCount += 1
                                AnchorStatReporter.tracker.reportEventFlag("anchor_working_miss", false)
                            }
                            getAppLog().logInfo("onPhotoCaptured-window", "has Face: ${hasFace.value} missCount: $missCount")
                        } }
                    }

                    // Errors are only logged and leave missCount unchanged.
                    override fun onError(code: Int, errorMessage: String) {
                        getAppLog().logInfo("onPhotoCaptured-window", "errorCode: $code, message: $errorMessage")
                    }
                })
            }
            userTimer?.startTimer()
            scope = newScope
        }
    }

    override fun isImmersive(currentActivity: Activity): Boolean {
        return true
    }

    /**
     * The counters are cleared only when a timer existed and the flag is already off. Hiding while
     * still working, such as on a page change, keeps the totals.
     */
    override fun onWindowHidden(window: FloatWindow) {
        val workModeFloatWindow = window as WorkModeFloatWindow?
        val photoCaptureUtil = workModeFloatWindow?.photoCaptureUtil
        photoCaptureUtil?.stopBackgroundThread()

        if (userTimer != null && !AccountCenterHolder.accountCenter.loggedInState.value) {
            missCount = 0
            totalWorkSeconds = 0L
        }
        userTimer?.stopTimer()
        userTimer = null
        // Cancelling the scope also stops detections that are still pending.
        scope?.cancel()
        scope = null
    }

    override fun createWindow(currentActivity: Activity): FloatWindow {
        val dashboardWindow = WorkModeFloatWindow(currentActivity)
        // The exit button always asks for confirmation in the activity that created the window.
        dashboardWindow.exitBtn.setOnClickListener {
            showExitConfirmDialog(currentActivity)
        }
        return dashboardWindow
    }

    /**
     * Only a BaseActivity can host the dialog. Confirming turns the flag off and reports the
     * total, while resetting totalWorkSeconds is left to onWindowHidden or destroyWindow.
     */
    private fun showExitConfirmDialog(currentActivity: Activity) {
        if (currentActivity is BaseActivity) {
            val exitDialog = CommonAlertDialog(
                content = annotatedStringRes(R.string.anchor_work_mode_exit_confirm_tips, AnnotatedString.Builder()),
                confirmText = annotatedStringRes(R.string.common_exit, AnnotatedString.Builder()),
                cancelText = resString(R.string.common_cancel),
                onConfirm = {
                    AccountCenterHolder.accountCenterRef.loggedInState.value = false
                    missCount = 0
                    AnchorStatReporter.reportWorkingGetOut(totalWorkSeconds)
                }
            )
            exitDialog.show(currentActivity.supportFragmentManager, "Exit Confirm Tips")
        }
    }

    override fun destroyWindow(window: FloatWindow) {
        (window as WorkModeFloatWindow).photoCaptureUtil = null
        totalWorkSeconds = 0L
    }

}
