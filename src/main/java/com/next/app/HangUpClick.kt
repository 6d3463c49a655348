/*
 * Handles the hang-up button. When the flag is true, it asks for confirmation in an alert dialog
 * and hangs up only from the positive click. Otherwise it hangs up at once.
 */
package com.next.app

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.lovey.R
import resutil.getResString
import richtext.buildText

// 挂断，需要时先弹出确认框
internal class HangUpClick(
    private val activity: VideoCallActivity,
    private val matchedCard: MatchedCard
) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(p1: Boolean) {
        // Built up front so both branches run the same HangUpAction, which reports the click and
        // then dispatches Hangup.
        val action = HangUpAction(activity, matchedCard)
        if (p1) {
            // The positive click is wired through HangUpConfirm, so the report and dispatch run
            // only after the user confirms.
            CommonAlertDialog(
                content = buildText(
                    R.string.video_call_hang_up_tips,
                    AnnotatedString.Builder()
                ),
                positiveText = buildAnnotatedString {
                    append(getResString(R.string.call_dialog_hand_up))
                },
                cancelText = getResString(R.string.common_cancel),
                onPositiveClick = HangUpConfirm(action),
            ).show(activity.supportFragmentManager, "confirm hang up")
        } else {
            // With the flag false, no dialog is shown and the report and dispatch run right away.
            action()
        }
    }
}
