package com.next.app

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import app.media.MediaState
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.RadioPickDialog
import com.next.lovey.R
import text.buildAnnotatedString

internal class UserProfileReportOrBlockAction(
    private val activity: UserProfileActivity
) : (String) -> Unit {

    /**
     * Only "1" (report) and "2" (block toggle) have an effect; other values are ignored.
     */
    override fun invoke(type: String) {
        when (type) {
            "1" -> activity.apply {
                // The five report reasons are listed in resource order, and the left button is
                // labelled as the report action.
                RadioPickDialog.Factory.create(
                    leftMessage = listOf(
                        buildAnnotatedString { append(kotlin.jvm.internal.awx_2.aXg(R.string.report_type_0)) },
                        R.string.report_type_1.buildAnnotatedString(AnnotatedString.Builder()),
                        R.string.report_type_2.buildAnnotatedString(AnnotatedString.Builder()),
                        R.string.report_type_3.buildAnnotatedString(AnnotatedString.Builder()),
                        R.string.report_type_4.buildAnnotatedString(AnnotatedString.Builder())
                    ),
                    leftBtnText = R.string.common_report_upper.buildAnnotatedString(AnnotatedString.Builder()),
                    rightBtnText = R.string.common_send.buildAnnotatedString(AnnotatedString.Builder()),
                    tipsTwo = kotlin.jvm.internal.awx_2.aXg(R.string.common_cancel),
                ).apply {
                    // Every radio selection is forwarded to the view model as a MediaCountState.
                    onItemSelected = {
                        viewModel.sendEvent(
                            MediaState.MediaCountState(it)
                        )
                    }
                    onConfirmClick = {}

                }.show(fragmentManager, "RadioPickDialog")
            }

            "2" -> {
                // Blocking asks for confirmation first, while unblocking is sent at once without a
                // dialog.
                if (!activity.viewModel.isBlocked.value) {
                    // MediaFlagState(true) is sent only if the user confirms in this dialog.
                    CommonAlertDialog(
                        bodyText = R.string.block_warn_tips.buildAnnotatedString(AnnotatedString.Builder()),
                        titleText = R.string.common_warning_upper.buildAnnotatedString(AnnotatedString.Builder()),
                        sureText = R.string.common_block.buildAnnotatedString(AnnotatedString.Builder()),
                        cancelText = kotlin.jvm.internal.awx_2.aXg(R.string.common_cancel),
                        doAction = {
                            activity.viewModel.sendEvent(
                                MediaState.MediaFlagState(
                                    true
                                )
                            )
                        }
                    ).show(activity.fragmentManager, "BlockAlertDialog")
                } else {
                    // The user is already blocked here, so false lifts the block.
                    activity.viewModel.sendEvent(
                        MediaState.MediaFlagState(
                            false
                        )
                    )
                }
            }

            "3" -> {}
        }
    }
}
