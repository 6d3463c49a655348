/*
 * A suspend action, called with a coroutine scope, that opens the wallet top-up on the activity's
 * fragment manager for the video scene with the string media_call_not_enough.
 */
package com.next.app

import com.next.data.model.wallet.WalletScene
import com.next.feature.design.route.Router
import kotlinx.coroutines.CoroutineScope

class NotEnoughBalanceAction(private val activity: VideoCallActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Router.showWalletTopUp(
            activity.supportFragmentManager, "media_call_not_enough", WalletScene.VIDEO_SCENE
        )
    }
}
