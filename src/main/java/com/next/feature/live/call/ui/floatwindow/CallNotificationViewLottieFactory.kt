/*
 * Creates the looping Lottie view for the answer button, sized to fill the 60dp area the
 * composable gives it.
 */
package com.next.feature.live.call.ui.floatwindow

import android.content.Context
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.next.base.mediator.isp.RtmChannelType

internal class CallNotificationViewLottieFactory(
    private val view: CallNotificationView
) : (Context) -> LottieAnimationView {
    override fun invoke(ctx: Context): LottieAnimationView {
        return LottieAnimationView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The channel type is read once, when the view is created. STANDARD_VOICE_CALL picks
            // the voice-call animation and every other type picks the video-call one, so a later
            // type change does not swap the asset.
            setAnimation(
                if (view.channelType == RtmChannelType.STANDARD_VOICE_CALL) {
                    "motion_incoming_voicecall.json"
                } else {
                    "motion_incoming_videocall.json"
                }
            )
            repeatCount = LottieDrawable.INFINITE
        }
    }
}
