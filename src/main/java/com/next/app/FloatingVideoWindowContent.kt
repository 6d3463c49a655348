/*
 * Composable content that renders the activity's floating video window for the visited user's
 * first video. It wires a debounced click to FloatingVideoClickAction and passes along the shared
 * scroll state and coroutine scope.
 */
package com.next.app

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.next.base.ui.compose.preventRapidClick
import app.data.response.VisitHomepageRsp
import kotlinx.coroutines.CoroutineScope

/**
 * 浮动视频窗口
 */
internal class FloatingVideoWindowContent(
    private val activity: UserProfileActivity,
    private val info: VisitHomepageRsp,
    private val state: UserProfileActivity.UserProfileNestedScrollState,
    private val scope: CoroutineScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.FloatingVideoWindow(
            url = Uri.parse(info.userInfo?.firstVideo?.url ?: ""),
            previewImageUrl = info.userInfo?.firstVideo?.previewUrl ?: "",
            modifier = Modifier.preventRapidClick(
                onClick = FloatingVideoClickAction(activity, state, scope),
            ),
        )
    }
}
