/*
 * Runs a camera-based presence check while work mode is on. A once-per-second timer triggers photo
 * captures through a TextureView shown on screen, and each photo goes through face detection,
 * which updates the counters held in WorkModeWindowComponent. Consecutive misses raise missCount,
 * which the timer turns into a visible countdown and a faster capture rate. A detected face
 * credits work seconds, reports them and resets the count, while a miss arriving after the count
 * reaches 10 switches work mode off and closes the screen. The camera is closed in onPause and
 * onDestroy, and the shared counters are cleared on destroy only when work mode is off.
 */
package com.next.app

import android.graphics.Bitmap
import android.view.TextureView
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.next.base.common.activity.TopActivity
import com.next.base.common.pic.PhotoCaptureCallback
import com.next.base.common.pic.PhotoCaptureConfig
import com.next.base.common.pic.PhotoCaptureUtil
import com.next.base.common.pic.Quality
import com.next.base.common.utils.SecTimer
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.compose.verticalSpacer as heightSpacer
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.resColor
import com.next.base.ui.compose.string
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.framework.UiMarker
import com.next.feature.anchor.floatwindow.WorkModeWindowComponent
import com.next.feature.anchor.stat.AnchorStatReporter
import com.next.feature.anchor.utils.MLKitFaceDetector
import com.next.feature.design.compose.TextureViewInCompose
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import app.host.dialog.DialogBaseActivity
import resource.resString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import richtext.annotatedStringRes as annotatedStringOf
import toast.DefaultToastStyle
import util.showToast

class WorkModeActivity : DialogBaseActivity() {

    /**
     * Created in initViews and stopped and nulled in onDestroy, so a tick cannot start a capture
     * after the activity is gone.
     */
    private var secTimer: SecTimer? = null
    private var photoCaptureUtil: PhotoCaptureUtil? = null
    /**
     * A single lazily created view serves as the capture target for PhotoCaptureUtil and is also
     * displayed by TextureViewInCompose, so both always refer to the same instance.
     */
    private val textureView by lazy {
        TextureView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
    /**
     * A value of -1 hides the no-face overlay, and any value of 0 or more is shown as seconds
     * left. The timer writes it and ScreenContent reads it as Compose state, so each write
     * triggers a recomposition.
     */
    private val countdown = mutableStateOf(-1)

    override fun initViews() {
        // The exit dialog and the forced exit set this back to false. onDestroy reads it to decide
        // whether the shared counters are cleared.
        AccountCenterHolder.accountCenter.workModeEnabled.value = true
        // Starts as true before any photo has been checked, and each processed capture overwrites
        // it.
        WorkModeWindowComponent.hasFace.value = true
        photoCaptureUtil = PhotoCaptureUtil(
            this,
            textureView,
            PhotoCaptureConfig(
                Quality.HD_720P,
                13
            )
        )
        // Called once per elapsed second with the running second count. Each tick first refreshes
        // the countdown, then decides whether this tick captures a photo.
        secTimer = SecTimer(lifecycle.coroutineScope) { seconds ->
            val secondsCast = seconds.toLong()

            // 尝试识别人脸，如果失败就倒计时显示
            val missCount = WorkModeWindowComponent.missCount
            if (missCount > 0) {
                // For example, missCount 1 gives 10 and missCount 10 gives 1, so the display
                // counts down to the miss that forces the exit.
                countdown.value = 10 - missCount + 1
            } else {
                countdown.value = -1
            }
            // 没有错过时每10秒检测一次，有错过时每秒检测一次
            if (secondsCast % 10 != 0L || WorkModeWindowComponent.missCount != 0) {
                if (WorkModeWindowComponent.missCount <= 0) {
                    return@SecTimer
                }
                // 如果当前无Activity，暂停轮询，等待activity重新启动
                if (TopActivity.hasNoActivity()) {
                    return@SecTimer
                }
            }
            // The result arrives asynchronously. A capture started on one tick may still be
            // running when the next tick fires.
            photoCaptureUtil?.takePicture(object : PhotoCaptureCallback {
                override fun onPhotoCaptured(bitmap: Bitmap) {
                    // Face detection and reporting run on the IO dispatcher, and
                    // handleCapturedPhoto switches back to Main only for the toast.
                    lifecycleScope.launch(Dispatchers.IO) {
                        handleCapturedPhoto(bitmap)
                    }
                }

                // A failed capture is only logged and leaves missCount unchanged, so the next tick
                // applies the same capture rule again.
                override fun onError(code: Int, errorMessage: String) {
                    getAppLog().logInfo("onPhotoCaptured-activity", "errorCode: $code, message: $errorMessage")
                }
            })
        }
        secTimer?.startTimer()
    }

    @Composable
    override fun ScreenContent() {
        Box(modifier = Modifier.fillMaxSize()) {
            TextureViewInCompose(
                textureView,
                Modifier.fillMaxSize()
            )
            Column {
                statusBarSpacer()
                // onConfirm turns work mode off before finish, so onDestroy clears missCount and
                // totalWorkSeconds. The extraIcon action finishes without touching
                // workModeEnabled, so the shared counters outlive this screen.
                XTopAppBar.TopAppBarCustom(
                    startText = { R.string.anchor_work_mode.string() },
                    startIcon = { painterResource(R.drawable.ic_return_white, false, false, true) },
                    explodeIcon = { painterResource(R.drawable.icon_mini_white, false, false, true) },
                    startTitleColor = R.color.color_white_100.resColor(),
                    iconTint = R.color.color_white_100.resColor(),
                    onStart = {
                        CommonAlertDialog(
                            content = annotatedStringOf(
                                R.string.anchor_work_mode_exit_confirm_tips,
                                AnnotatedString.Builder()
                            ),
                            cancelText = resString(R.string.common_cancel),
                            confirmText = annotatedStringOf(R.string.common_exit, AnnotatedString.Builder()),
                            onConfirm = {
                                AccountCenterHolder.accountCenter.workModeEnabled.value = false
                                finish()
                            },
                        ).show(supportFragmentManager, "Exit Confirm Tips")
                    },
                    extraIcon = {
                        finish()
                    },
                )
            }
            // A square box the width of the screen, centred over the preview, holding the face
            // frame and the no-face countdown overlay.
            Box(
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).align(Alignment.Center),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    imageVector = vectorResource(R.drawable.anchor_detect_face_box),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
                Column(
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        imageVector = vectorResource(R.drawable.anchor_detect_face_icon),
                        contentDescription = null,
                        modifier = Modifier.size(128.dp).alpha(if (countdown.value >= 0) 1f else 0f)
                    )
                    verticalSpacer(12.dp)
                    Text(
                        text = if (countdown.value >= 0) R.string.anchor_work_no_face.string() else "",
                        style = TextStyle(
                            fontSize = 20.sp,
                            fontWeight = FontWeight(500),
                            color = R.color.color_white_100.resColor(),
                            textAlign = TextAlign.Center
                        )
                    )
                    verticalSpacer(12.dp)
                    Text(
                        text = if (countdown.value >= 0) "${countdown.value}s" else "",
                        style = TextStyle(
                            fontSize = 44.sp,
                            fontWeight = FontWeight(590),
                            color = R.color.color_white_100.resColor(),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
            // A fixed info card pinned 80dp above the bottom. It does not depend on countdown or
            // detection state.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 80.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(R.color.color_black_40.resColor(), RoundedCornerShape(16.dp))
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = R.string.anchor_work_mode.string(),
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight(500),
                        color = R.color.color_white_100.resColor()
                    )
                )
                heightSpacer(8.dp)
                Text(
                    text = R.string.anchor_work_mode_desc_1.string(),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        color = R.color.color_white_50.resColor()
                    )
                )
                heightSpacer(4.dp)
                Text(
                    text = R.string.anchor_work_mode_desc_2.string(),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        color = R.color.color_white_50.resColor()
                    )
                )
            }
        }
    }

    /**
     * Stops the timer before closing the camera so no new capture starts on a closed camera.
     * workModeEnabled is read through AccountCenterHolder.instance here.
     */
    override fun onDestroy() {
        super.onDestroy()
        secTimer?.stopTimer()
        photoCaptureUtil?.closeCamera()
        // Counters are cleared only when work mode was switched off, through the dialog or the
        // forced exit. Any other way of finishing keeps them.
        if (!AccountCenterHolder.instance.workModeEnabled.value) {
            WorkModeWindowComponent.missCount = 0
            WorkModeWindowComponent.totalWorkSeconds = 0L
        }
        photoCaptureUtil = null
        secTimer = null
    }

    override fun onStateChanged(marker: UiMarker) {
    }

    override fun getPageName(): String {
        return "work_mode"
    }

    /**
     * Releases the camera whenever the screen leaves the foreground. onResume sets it up again
     * through initViews.
     */
    override fun onPause() {
        super.onPause()
        photoCaptureUtil?.closeCamera()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing if photoCaptureUtil is null, which is the case after onDestroy.
        photoCaptureUtil?.initViews()
    }

    /**
     * Updates hasFace, then either credits work time or counts a miss, and may end work mode. It
     * runs on an IO coroutine and reads and writes the shared counters in WorkModeWindowComponent.
     */
    private suspend fun handleCapturedPhoto(bitmap: Bitmap) {
        // 检测人脸，并更新状态
        WorkModeWindowComponent.hasFace.value = MLKitFaceDetector.hasFace(bitmap)

        if (WorkModeWindowComponent.hasFace.value) {
            // Credits the seconds not already counted as missed. With missCount 0 this is a full
            // 10-second interval, with missCount 3 it is 7, and with missCount 10 it is 0.
            val timeDiff = 10L - WorkModeWindowComponent.missCount

            // 上报工作中打卡
            AnchorStatReporter.reportWorking(1000L * timeDiff)

            WorkModeWindowComponent.totalWorkSeconds = WorkModeWindowComponent.totalWorkSeconds + timeDiff
            // 有人脸的话，missCount 重置为 0
            WorkModeWindowComponent.missCount = 0
        } else {
            withContext(Dispatchers.Main) {
                // The toast appears only on the first miss of a run, because later misses see a
                // non-zero count.
                if (WorkModeWindowComponent.missCount == 0) {
                    showToast(R.string.anchor_work_go_slow_tips, DefaultToastStyle)
                }
            }
            // missCount reaches 10 after ten consecutive misses, so the eleventh miss ends work
            // mode here. That miss is not counted or reported as a miss, only as the exit with the
            // accumulated total.
            if (WorkModeWindowComponent.missCount >= 10) {
                // 主播未检测到人类，强制执行离场逻辑
                AccountCenterHolder.accountCenter.workModeEnabled.value = false
                WorkModeWindowComponent.missCount = 0

                // 强制执行离场逻辑 - 上报
                AnchorStatReporter.reportWorkingGetOut(WorkModeWindowComponent.totalWorkSeconds)
                finish()
                return
            }
            // Each miss below the limit increases the count by one, which switches the timer to
            // capturing every second.
            WorkModeWindowComponent.missCount += 1
            // 上报工作没打卡
            AnchorStatReporter.tracker.reportEventFlag("anchor_working_miss", false)
        }
        // Logged only when handleCapturedPhoto does not return early, so the forced-exit path
        // writes no log line.
        getAppLog().logInfo(
            "onPhotoCaptured-activity",
            "has Face: ${WorkModeWindowComponent.hasFace.value} missCount: ${WorkModeWindowComponent.missCount}"
        )
    }

}
