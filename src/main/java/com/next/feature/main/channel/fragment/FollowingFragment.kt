package com.next.feature.main.channel.fragment

import androidx.compose.runtime.Composable
import com.next.base.ui.framework.UiMarker

/**
 * The followed tab of the channel list (added only when BusinessUtils.isFirstOrFourthType is
 * false); it shows FollowingLambda's content.
 */
internal class FollowingFragment : FollowingFragmentBase() {

    @Composable
    override fun ScreenContent() {
        FollowingLambda()
    }

    override fun initViews() {}

    override fun getPageName(): String = "following"

    override fun onStateChanged(marker: UiMarker) {}
}
