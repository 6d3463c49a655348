/*
 * Hangs up the call with the current peer, asking for confirmation first when
 * BusinessUtils.isMale() is true and hanging up at once otherwise. One HangUpAction is built
 * before the branch, so the dialog's confirm callback and the direct path run the same action.
 */
package com.next.app

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import kotlin.jvm.internal.Lambda
import resources.ResourceText

internal class HangUpConfirmAction(
    private val videoCallActivity: VideoCallActivity2,
    private val currentPeer: MatchedCard,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        val hangUpAction = HangUpAction(
            videoCallActivity = videoCallActivity,
            currentPeer = currentPeer,
        )
        if (BusinessUtils.isMale()) {
            // Confirm runs the hang-up; cancel runs the shared NoOpAction, which does nothing.
            val dialog = CommonAlertDialog(
                content = ResourceText.annotatedString(
                    R.string.video_call_hang_up_confirm_tips, AnnotatedString.Builder()),
                confirmText = buildAnnotatedString {
                    append(kotlin.jvm.internal.awx_2.aXg(R.string.common_confirm))
                },
                cancelText = kotlin.jvm.internal.awx_2.aXg(R.string.common_cancel),
                onConfirm = { hangUpAction() },
                onCancel = NoOpAction.instance,
            )
            // Shown on the activity's support fragment manager with an empty tag.
            dialog.show(videoCallActivity.supportFragmentManager, "")
        } else {
            // No confirmation on this path: the hang-up runs immediately.
            hangUpAction()
        }
    }
}
