/*
 * Opens the wallet top-up on the activity's fragment manager, tagged media_call_answered and using
 * the video wallet scene.
 */
package com.next.app

import com.next.data.model.wallet.WalletScene
import com.next.feature.design.route.Router

// 充值
internal class TopUpClick(private val activity: VideoCallActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        Router.showWalletTopUp(
            activity.supportFragmentManager,
            "media_call_answered",
            WalletScene.VIDEO_SCENE
        )
    }
}
