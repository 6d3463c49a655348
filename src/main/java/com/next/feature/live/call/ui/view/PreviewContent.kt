/*
 * Design preview that shows VideoChatMessageView on a full-size background. It passes a message
 * list built from an empty list, default UserInfo for both sides, a VideoCallViewModel built from
 * 0, and a PagingController built from PreviewLambda1 and false.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.w_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.c0_2
import androidx.compose.ui.tooling.preview.Preview
import com.next.base.ui.compose.paging.PagingController
import com.next.data.model.user.UserInfo
import com.next.feature.live.call.viewmodel.VideoCallViewModel

@Preview
@Composable
private fun PreviewContent() {
    Box(Modifier.fillMaxSize().background(c0_2.d)) {
        // Every callback passed here, the paging one and all five actions, is a no-op object, so
        // nothing done inside the preview changes any state.
        VideoChatMessageView(
            viewModel = VideoCallViewModel(0),
            messages = w_2.j(emptyList()),
            pagingController = PagingController(
                PreviewLambda1,
                false
            ),
            selfInfo = UserInfo(),
            peerInfo = UserInfo(),
            actions = VideoChatMessageActions(
                PreviewLambda2,
                PreviewLambda3,
                PreviewLambda4,
                PreviewLambda5,
                PreviewLambda6
            )
        )
    }
}
