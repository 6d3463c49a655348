/*
 * Runs the profile's video call action, based on a ChatAccessState.CanCall marker. With enough
 * coins it starts a standard video call to the viewed user. Otherwise it opens the wallet top-up
 * sheet and shows a not-enough-coins toast.
 */
package com.next.app

import app.error.ChatAccessState
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.base.ui.framework.UiMarker
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.wallet.WalletScene
import com.next.feature.design.route.Router
import com.next.lovey.R
import kotlinx.coroutines.launch
import app.glide.transcode.AssetFontLoader

internal class UserProfileRefreshAction(
    private val uiMarker: UiMarker,
    private val activity: UserProfileActivity
) : () -> Unit {

    override fun invoke() {
        // The marker is cast before use, so any marker other than CanCall throws
        // ClassCastException here.
        if ((uiMarker as ChatAccessState.CanCall).hasEnoughCoins) {
            activity.apply {
                // If user info is not loaded yet, no call starts and invoke returns at once.
                val userInfo = viewModel.state.value.userInfo ?: return

                // The matched card copies the loaded profile and the current follow flag. The call
                // is a request from the user_profile tab, priced at the state's current video call
                // price.
                Router.startVideoCall(
                    context = this,
                    callType = RtmChannelType.STANDARD_VIDEO_CALL,
                    matchedCard = MatchedCard(
                        uid = userInfo.uid,
                        fullname = userInfo.nickname,
                        avatar = userInfo.avatar,
                        sex = userInfo.gender.value,
                        image = userInfo.image,
                        age = userInfo.birthday,
                        selectOption = userInfo.hobbies,
                        imUid = userInfo.imUid,
                        vipInfo = userInfo.vipInfo,
                        isFollow = viewModel.state.value.isFollowed
                    ),
                    rtmInvitationType = RtmInvitationType.REQUEST,
                    fromTab = "user_profile",
                    coinsAmount = viewModel.state.value.videoCallPrice
                )
            }
        } else {
            // The top-up sheet is opened inside a launched coroutine, which returns at once.
            kotlinx.coroutines.aU5.dA().launch {
                Router.showWalletTopUp(
                    fragmentManager = activity.fragmentManager,
                    fromPage = "user_profile",
                    scene = WalletScene.VIDEO_SCENE
                )
            }
            // The toast is shown straight away, without waiting for the launched top-up work.
            AssetFontLoader.showToast(R.string.common_wallet_coins_not_enough, activity)
        }
    }
}
