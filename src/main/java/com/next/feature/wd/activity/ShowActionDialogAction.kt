/*
 * Turns an optional action string into a UI reaction on the account list screen. The first code
 * opens the account edit screen for a new entry. The second shows a confirmation dialog, and
 * confirming it posts a delete intent for accountId to the activity's view model. Any other value,
 * including null, does nothing.
 */
package com.next.feature.wd.activity

import android.content.Intent
import androidx.compose.ui.text.AnnotatedString
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.lovey.R
import app.state2.WalletIntent
import kotlin.jvm.internal.awx_2
import spans.annotatedStringRes

/**
 * The activity and account id are fixed at construction, so the delete branch always targets that
 * one id.
 */
internal class ShowActionDialogAction(
    private val activity: WdAccountListActivity,
    private val accountId: Long
) : (String?) -> Unit {

    companion object {
        private const val ADD = "0"
        private const val DELETE = "1"
    }

    /**
     * There is no else branch, so null or an unmatched string falls through without any effect.
     */
    override fun invoke(action: String?) {
        when (action) {
            ADD -> {
                // Sends account_info_id as 0 to the edit screen, whereas the toolbar add button
                // launches the same screen with no extras.
                activity.startActivity(
                    Intent(
                        activity,
                        WdAccountEditActivity::class.java
                    ).putExtra("account_info_id", 0L)
                )
            }

            DELETE -> {
                val warningMsgId =
                    annotatedStringRes(
                        stringResId = R.string.common_warning_upper,
                        span = AnnotatedString.Builder()
                    )

                val contentMsgId =
                    annotatedStringRes(
                        stringResId = R.string.wd_dialog_confirm_delete,
                        span = AnnotatedString.Builder()
                    )

                val deleteMsgId =
                    annotatedStringRes(
                        stringResId = R.string.common_delete,
                        span = AnnotatedString.Builder()
                    )

                // Confirming posts OnDeleteAccountIntent through activity.viewModel.value, and
                // cancelling does nothing. The dialog is shown in the activity's support fragment
                // manager under a fixed tag.
                CommonAlertDialog(
                    contentMsg = contentMsgId,
                    titleMsg = warningMsgId,
                    desMsg = deleteMsgId,
                    refuseMsg = awx_2.aXg(R.string.common_cancel),
                    onConfirm = {

                        activity.viewModel.value.postIntent(
                            WalletIntent.OnDeleteAccountIntent(accountInfoId = accountId)
                        )
                    },
                    onCancel = {}
                ).show(activity.supportFragmentManager, "delete accountInfo tips")
            }
        }
    }
}
