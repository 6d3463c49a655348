/*
 * Handles the profile menu type it receives as a string. "1" opens a report dialog with five
 * reasons, and "2" blocks or unblocks the user depending on the view model's current blocked flag.
 * Any other value, including "3", does nothing. Both the report and the block paths end by sending
 * a MediaState action to the view model's dispatch.
 */
package com.next.app

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import app.media.MediaState
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.RadioPickDialog
import com.next.lovey.R
import richtext.annotatedStringOf
import resource.resString

internal class UserProfileReportOrBlockAction(
    private val activity: UserProfileActivity
) : (String) -> Unit {

    override fun invoke(type: String) {
        when (type) {
            "1" -> activity.apply {
                // Reasons are listed in resource order from report_type_0 to report_type_4. The
                // first is built directly from its resolved string, the other four through
                // annotatedStringOf. The dialog is shown on the activity's support fragment
                // manager.
                RadioPickDialog.create(
                    listOf(
                        buildAnnotatedString { append(resString(R.string.report_type_0)) },
                        annotatedStringOf(R.string.report_type_1, AnnotatedString.Builder()),
                        annotatedStringOf(R.string.report_type_2, AnnotatedString.Builder()),
                        annotatedStringOf(R.string.report_type_3, AnnotatedString.Builder()),
                        annotatedStringOf(R.string.report_type_4, AnnotatedString.Builder())
                    ),
                    titleText = annotatedStringOf(R.string.common_report_upper, AnnotatedString.Builder()),
                    confirmText = annotatedStringOf(R.string.common_send, AnnotatedString.Builder()),
                    dismissText = resString(R.string.common_cancel),
                ).apply {
                    // The picked radio is forwarded to the view model as a MediaCountState when it is sent.
                    onConfirmClick = {
                        viewModel.dispatch(
                            MediaState.MediaCountState(it)
                        )
                    }

                }.show(supportFragmentManager, "RadioPickDialog")
            }

            "2" -> {
                // Blocking needs confirmation: MediaFlagState(true) is dispatched only when the
                // warning dialog is confirmed. Cancelling leaves the blocked flag unchanged.
                if (!activity.viewModel.isBlocked.value) {
                    CommonAlertDialog(
                        content = annotatedStringOf(R.string.block_warn_tips, AnnotatedString.Builder()),
                        title = annotatedStringOf(R.string.common_warning_upper, AnnotatedString.Builder()),
                        confirmText = annotatedStringOf(R.string.common_block, AnnotatedString.Builder()),
                        cancelText = resString(R.string.common_cancel),
                        onConfirm = {
                            activity.viewModel.dispatch(
                                MediaState.MediaFlagState(
                                    true
                                )
                            )
                        }
                    ).show(activity.supportFragmentManager, "BlockAlertDialog")
                } else {
                    // When the user is already blocked, MediaFlagState(false) is dispatched at
                    // once, without any dialog.
                    activity.viewModel.dispatch(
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
