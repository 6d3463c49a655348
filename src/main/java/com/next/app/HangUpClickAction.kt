/*
 * Handles a hang-up tap: when BusinessUtils.isMale is false it hangs up at once, and otherwise it
 * shows a confirm dialog whose confirm button runs the same HangUpAction and whose cancel button
 * does nothing.
 */
package com.next.app

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import kotlin.jvm.internal.SR
import textutil.buildStyledText

class HangUpClickAction(
    private val activity: VideoCallActivity,
    private val matchedCard: MatchedCard
) : () -> Unit {

    override fun invoke() {
        // Built once before the branch, so both paths report and dispatch in the same way.
        val hangUpAction = HangUpAction(activity, matchedCard)
        if (!BusinessUtils.isMale) {
            hangUpAction()
        } else {
            // Shown on the activity's fragment manager with an empty tag, and the message is built
            // from the hang-up confirm tips string resource.
            CommonAlertDialog(
                msg = buildStyledText(
                    R.string.video_call_hang_up_confirm_tips,
                    AnnotatedString.Builder()
                ),
                confirmText = buildAnnotatedString {
                    append(R.string.common_confirm.SR)
                },
                cancelText = R.string.common_cancel.SR,
                confirmAction = ConfirmHangUpAction(hangUpAction),
                cancelAction = EmptyConfirmAction,
            ).show(activity.supportFragmentManager, "")
        }
    }
}
