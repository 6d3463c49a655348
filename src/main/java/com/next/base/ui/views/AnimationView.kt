/*
 * Stacks an SVGA player and a VAP player at full size in one FrameLayout and reports the end of
 * playback through onFinishCallback. playAnimation hides the VAP view and plays a local file on
 * the SVGA view, and a missing file ends playback at once. Both players report back to this view
 * as listener. The SVGA finish, the VAP completion and the lambda passed to playFile all go
 * through finishAnimation, which posts the callback to the view's message queue.
 */
package com.next.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import com.next.base.ui.anim.CustomAnimView
import com.next.base.ui.anim.CustomSvgaView
import com.opensource.svgaplayer.SVGACallback
import com.tencent.qgame.animplayer.AnimConfig
import com.next.base.ui.util.gone
import com.next.base.ui.util.visible
import com.tencent.qgame.animplayer.inter.IAnimListener as AnimationListener
import java.io.File

class AnimationView(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet, DEFAULT_FLAG), SVGACallback, AnimationListener {
    private val TAG = "AnimationView"
    companion object {
        const val DEFAULT_FLAG = 0
    }
    // 显示svga
    private val svgaView = CustomSvgaView(this.context, attributeSet, DEFAULT_FLAG)
    // 显示vap动画
    val animView = CustomAnimView(this.context, attributeSet, DEFAULT_FLAG)
    // 动画播放完毕回调
    var onFinishCallback: (() -> Unit)? = null

    /**
     * The JvmName keeps this function's JVM signature from clashing with the setter generated for
     * the onFinishCallback property.
     */
    @JvmName("applyOnFinishCallback")
    fun setOnFinishCallback(callback: () -> Unit) {
        onFinishCallback = callback
    }
    /**
     * Each player is limited to one loop and reports to this view, so a single play ends in a
     * single finish event.
     */
    init {
        svgaView.setCallback(this)
        svgaView.setLoops(1)
        animView.animListener = this
        animView.loop = 1
        // -1 is MATCH_PARENT, so both players cover the whole frame on top of each other.
        addView(svgaView, -1, -1)
        addView(animView, -1, -1)
    }
    /**
     * 播放本地动画文件，文件不存在时直接结束
     * @param info 动画信息
     */
    fun playAnimation(info: GiftAnimIdInfo) {
        // 隐藏掉另一个控件
        animView.gone()
        svgaView.run {
            resetAnimation()
            this.visible()
            // When info.playing is true the animation fills and crops the view; otherwise the
            // whole frame is fitted inside it.
            scaleType = if (info.playing) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
            val file = File(info.resourceName)
            if (file.exists()) {
                playFile(file.path, info.looping, *info.animations) {
                    finishAnimation()
                }
            } else {
                // A missing resource file still fires the finish callback, so callers waiting on
                // it are not left hanging.
                finishAnimation()
            }
        }
    }
    fun finishAnimation() {
        // Posting defers the callback until the current player callback has returned, and the
        // property is read only when the message runs.
        post {
            onFinishCallback?.invoke()
        }
    }
    override fun onVideoStart() {}
    override fun gX() {}
    override fun onRepeat() {}
    override fun onFinished() {
        finishAnimation()
    }
    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }
    override fun onVideoRender(
        i: Int,
        config: AnimConfig
    ) {}
    /**
     * A VAP failure is only logged and does not invoke onFinishCallback.
     */
    override fun onFailed(errorType: Int, errorMsg: String) {
        Log.e(TAG, "vap errorType = $errorType errorMsg = $errorMsg")
    }
    override fun onVideoDestroy() {
    }
    /**
     * Completion is reported from onVideoComplete, while onVideoDestroy does nothing.
     */
    override fun onVideoComplete() {
        finishAnimation()
    }
}
