/*
 * Runs a singleton floating mini window that shows an ongoing call outside the call screens. At
 * first access it registers a call-event listener that calls hangUp on most events and hides every
 * window when a hang-up arrives. The base class creates a VideoCallPreviewFloatWindow per
 * activity. isActivityAllowed shows it only while a call restore is pending, filling it with the
 * video surface or the caller avatar and binding the video views. Show and hide events report the
 * mini-window status to CallQueueStatusMonitor, and the last known left/top position is kept in
 * offsetX/offsetY.
 */
package com.next.feature.live.call.ui.floatwindow

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import appcontext.AppContextHolder
import com.bumptech.glide.Glide
import com.next.base.ui.views.floatwindow.BaseFloatWindowComponent
import com.next.base.ui.views.floatwindow.FloatWindow
import com.next.data.model.user.UserInfo
import com.next.feature.live.base.HeartBeatReport
import com.next.feature.live.call.internal.CallEventAdapter
import com.next.feature.live.call.internal.MediaCallData
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.feature.live.call.queue.CallQueueStatusMonitor
import com.next.lovey.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.misc.AppCallbacks

object CallMiniWindowComponent : BaseFloatWindowComponent<FloatWindow>() {
    init {
        // This is only the starting vertical offset of 114dp. Each bounds callback from getBounds
        // overwrites it with the window's current top.
        offsetY = AppCallbacks.dpToPx(114).toInt()

        // 初始化通话事件监听
        MediaCallInvitationManager.addListener(object : CallEventAdapter() {
            override fun onCallStarted() {
                // This is the only handler that passes true as the first hangUp argument. Every
                // other non-empty handler passes false, false, null.
                MediaCallInvitationManager.hangUp(true, false, null)
            }

            override fun onCallConnected() {
                MediaCallInvitationManager.hangUp(false, false, null)
            }

            override fun onCallHangUp(user: UserInfo) {
                // Hiding windows touches views, so the work is posted to the main thread.
                // inCalling is cleared only when the departing user is the initiator of the
                // current session; if there is no current session, the comparison fails and the
                // flag stays as it is.
                MainScope().launch {
                    hideAllWindows()
                    if (MediaCallInvitationManager.currentSession?.invitation?.initiator?.uid == user.uid) {
                        HeartBeatReport.inCalling = false
                    }
                }
            }

            override fun onGiftSent(callData: MediaCallData) {

            }

            override fun onMicMuted(muted: Boolean) {

            }

            override fun onSpeakerChanged(enabled: Boolean) {

            }

            override fun onUserLeft(user: UserInfo) {
                MediaCallInvitationManager.hangUp(false, false, null)
            }

            override fun onUserCountChanged(count: Int) {
                MediaCallInvitationManager.hangUp(false, false, null)
            }


            override fun onUserInvited(user: UserInfo, channelId: String) {
                MediaCallInvitationManager.hangUp(false, false, null)
            }

            override fun onError(msg: String) {
                MediaCallInvitationManager.hangUp(false, false, null)
            }
        })
    }

    override fun createWindow(activity: Activity): FloatWindow {
        val window = VideoCallPreviewFloatWindow(activity)
        window.setOnClickListener(ResumeClickListener(activity, this))
        return window
    }

    override fun isActivityAllowed(activity: Activity): Boolean {
        if (MediaCallInvitationManager.pendingCallRestore) {
            // Returns false both when no restore is pending and when no window exists yet for this
            // activity. This method also configures the window as a side effect.
            val window = windows[activity] as VideoCallPreviewFloatWindow? ?: return false
            MediaCallInvitationManager.getCurrentInvite()?.let { currInvite ->
                MediaCallInvitationManager.callTimestampFlow.let { flow ->
                    if (currInvite.isVideoCall()) {
                        window.binding.apply {
                            textureView.visibility = View.VISIBLE
                            voiceContainer.visibility = View.GONE
                        }
                    } else {
                        window.binding.apply {
                            textureView.visibility = View.GONE
                            voiceContainer.visibility = View.VISIBLE
                            Glide.with(window)
                                .load(currInvite.initiator.avatar)
                                .placeholder(R.drawable.default_ic_avatar)
                                .dontAnimate()
                                .circleCrop()
                                .into(avatarView)
                        }
                    }
                    val titleView = window.binding.titleView
                    // The LifecycleOwner is looked up in a fixed order: first a tag on the title
                    // view, then the view tree owner, then the context chain.
                    val owner = titleView.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
                        ?: titleView.findViewTreeLifecycleOwner()
                        ?: titleView.context.let { start ->
                            // 沿 ContextWrapper 链查找 LifecycleOwner
                            var context: Context? = start
                            // This unwraps ContextWrapper layers until it reaches a context that
                            // is itself a LifecycleOwner, usually the activity. It stops at the
                            // first non-wrapper context, and yields null if no owner is found, in
                            // which case the mini-view config is skipped.
                            while (context !is LifecycleOwner && context is ContextWrapper) {
                                context = context.baseContext
                            }
                            context as? LifecycleOwner
                        }
                    // Launching in the owner's lifecycle coroutineScope ties setMiniViewConfig to
                    // that lifecycle, so the work is cancelled when the owner is destroyed.
                    owner?.lifecycle?.coroutineScope?.launch {
                        window.setMiniViewConfig(currInvite.type, flow, owner)
                    }
                }
            }
            // The texture view is bound even for voice calls, where it stays hidden.
            MediaCallInvitationManager.bindVideoViews(null, window.textureView)
            return true
        } else return false
    }

    override fun getBounds(activity: Activity): (
        (Int, Int, Int, Int) -> Unit
    ) {
        // Only left and top are stored; right and bottom are ignored.
        return { left, top, right, bottom ->
            offsetX = left
            offsetY = top
        }
    }

    override fun isImmersive(activity: Activity): Boolean {
        return true
    }

    /**
     * Showing the window reports false and hiding it reports true.
     */
    override fun onWindowShown(window: FloatWindow) {
        (window as VideoCallPreviewFloatWindow).apply {
            CallQueueStatusMonitor.setMiniWindowStatus(false)
        }
    }

    override fun onWindowHidden(window: FloatWindow) {
        (window as VideoCallPreviewFloatWindow).apply {
            CallQueueStatusMonitor.setMiniWindowStatus(true)
        }
    }

    override fun isWindowEnabled(activity: Activity): Boolean {
        // 检查是否在黑名单中
        val activityName = activity.javaClass.simpleName
        // The two call screens are excluded by simple class name, so renaming those activities
        // would make the window appear on them.
        return activityName != "VideoCallActivity" && activityName != "VideoCallActivity2"
    }

    override fun createLayoutParams(width: Int, height: Int): WindowManager.LayoutParams {
        return super.createLayoutParams(width, height).also { wm ->
            val layoutDirection = AppContextHolder.context.resources.configuration.layoutDirection
            // END in LTR and START in RTL both resolve to the physical bottom-right corner, so the
            // window stays anchored there in either direction.
            if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                wm.gravity = android.view.Gravity.BOTTOM or android.view.Gravity.END
            } else {
                // RTL
                wm.gravity = android.view.Gravity.BOTTOM or android.view.Gravity.START
            }
        }


    }

    override fun destroyWindow(window: FloatWindow) {
        (window as VideoCallPreviewFloatWindow).apply {
            // Dropping the ResumeClickListener releases the activity reference that it holds.
            setOnClickListener(null)
        }
    }
}
