/*
 * Gift broadcast banner that restyles its combo area with white digit drawables and replays a
 * short animation on each combo update. updateCombo moves to the main thread if it is called
 * elsewhere. It then sets the background, the x image and the digit images, resets the count text
 * to 1, and starts a fresh animator after cancelling any earlier one. resetState also cancels that
 * animator after the base reset.
 */
package com.next.feature.design.view.broadcastview

import android.animation.ValueAnimator
import android.os.Looper
import android.view.animation.LinearInterpolator
import app.binding.GiftItemBindingBase
import com.next.lovey.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.aZi
import kotlinx.coroutines.launch
import app.misc.AppCallbacks

class RoomGiftBroadcastView : BaseBroadcastView<GiftItemBindingBase, BroadcastItem>() {
    private var comboAnimator: ValueAnimator? = null
    override fun resetState() {
        super.resetState()
        comboAnimator?.cancel()
    }

    fun updateCombo(item: aZi) {
        // Views may only be touched on the main thread.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            // MainScope dispatches on the main thread, so the relaunched call passes the thread
            // check and runs the body. A new scope is created for each hop and is not kept.
            MainScope().launch {
                updateCombo(item)
            }
            return
        }
        binding.run {
            bgImage.setBackgroundResource(R.drawable.design_broadcast_gift_bg_1)
            xIv.setBackgroundResource(R.drawable.design_gift_num_white_x)
            giftNumView.charIndexMap = intArrayOf(
                R.drawable.design_gift_num_white_0,
                R.drawable.design_gift_num_white_1,
                R.drawable.design_gift_num_white_2,
                R.drawable.design_gift_num_white_3,
                R.drawable.design_gift_num_white_4,
                R.drawable.design_gift_num_white_5,
                R.drawable.design_gift_num_white_6,
                R.drawable.design_gift_num_white_7,
                R.drawable.design_gift_num_white_8,
                R.drawable.design_gift_num_white_9
            )
            giftNumView.spacing = AppCallbacks.dpToPx(1).toInt()
            giftNumView.bitmapCache.clear()
            giftNumView.postInvalidate()
            giftNumView.setText("1")
        }
        binding.run {
            val view = giftComboLayout
            comboAnimator?.cancel()
            // The animator runs linearly from 0 to 200 over 200 ms, about one unit per
            // millisecond, and each value goes to the listener bound to the combo layout.
            val animator = ValueAnimator.ofInt(0, 200).apply {
                duration = 200
                interpolator = LinearInterpolator()
                addUpdateListener(ScaleAlphaUpdateListener(view))
            }
            animator.start()
            comboAnimator = animator
        }
    }
}
