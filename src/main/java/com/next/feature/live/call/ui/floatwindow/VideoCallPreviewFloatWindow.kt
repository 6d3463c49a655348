/*
 * Shows a floating panel window for a call, holding a texture view and a title line. show() builds
 * window parameters anchored at the top-end corner from the last stored position and passes them
 * to FloatWindowUtil.showView. Its callback stores each reported position and, if the window
 * crosses the margins set in init, moves it back inside them through the window record.
 * setMiniViewConfig collects a call-time flow in the owner's lifecycle scope and switches the
 * title between waiting text and clock text, and dismiss() hides the window through
 * FloatWindowUtil.
 */
package com.next.feature.live.call.ui.floatwindow

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.ui.util.floatwindow.FloatWindowUtil
import com.next.base.ui.views.floatwindow.FloatWindow
import com.next.lovey.R
import databinding.LayoutVideocallPreviewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resource.resString
import util.dpToPx
import com.next.base.common.datetime.secondsToClockText

class VideoCallPreviewFloatWindow(context: Context) : FloatWindow(context, null, 0) {
    val binding: LayoutVideocallPreviewBinding =
        LayoutVideocallPreviewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Last position reported by the show() callback; the next show() opens the window there again.
     */
    private var posX: Int = 0
    private var posY: Int = 0

    /**
     * These bound the area the window is kept in; left and right are zero, so sideways the window
     * is only kept fully on screen.
     */
    private var leftMargin: Int
    private var rightMargin: Int
    private var topMargin: Int
    private var bottomMargin: Int

    init {
        bottomMargin = 160.dpToPx().toInt()
        topMargin = (95.dpToPx().toInt() + androidx.activity.compose.cs.b6x(resources))
        leftMargin = 0
        rightMargin = 0

        posY = 130.dpToPx().toInt()
    }

    val textureView get() = binding.textureView

    fun show() {
        val px = posX
        val py = posY
        // FLAG_NOT_FOCUSABLE with FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the
        // window behind it.
        val wmParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.RGBA_8888
        ).apply {
            // With END gravity, Android measures x inward from the right edge of the screen.
            gravity = Gravity.TOP or Gravity.END
            x = px
            y = py
        }

        FloatWindowUtil.showView(this, true, wmParams) { x, y, sW, sH ->
            var nx = x
            var ny = y
            // The raw values are stored before clamping, so the stored position can lie outside
            // the margins.
            posX = x
            posY = y
            // Keep the window inside the screen margins
            if (x > sW - rightMargin - width) {
                nx = sW - rightMargin - width
            } else if (x < leftMargin) {
                nx = leftMargin
            }
            if (y > sH - bottomMargin - height) {
                ny = sH - bottomMargin - height
            } else if (y < topMargin) {
                ny = topMargin
            }
            // The layout is updated only when clamping moved the window, so a drag that stays
            // inside the margins causes no extra update.
            if (nx != x || ny != y) {
                // Does nothing if the window has no record in windowRecords.
                FloatWindowUtil.windowRecords[this]?.let { record ->
                    val params = record.layoutParams
                    params.x = nx
                    params.y = ny
                    record.windowManager.updateViewLayout(this, params)
                }
            }
        }
    }

    fun setMiniViewConfig(type: RtmChannelType, callTimeFlow: Flow<Long>, lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block when a new value arrives, so only the
            // newest time is shown.
            callTimeFlow.collectLatest { second ->
                if (second < 0) {
                    binding.apply {
                        if (type.isVideoCall()) {
                            divider.visibility = View.VISIBLE
                        } else {
                            divider.visibility = View.GONE
                        }
                        titleView.text = resString(R.string.video_call_room_call_waiting)
                    }
                } else {
                    binding.apply {
                        divider.visibility = View.GONE
                        titleView.text = secondsToClockText(second)
                    }
                }
            }
        }
    }

    fun dismiss() {
        FloatWindowUtil.hideView(this)
    }
}
