/*
 * Handles a region-not-available signal by logging the account out. Then, if a fragment manager
 * exists, it shows an alert. Both the alert's confirm and dismiss actions call
 * TopActivity.finishAllActivities.
 */
package com.next.app.aegis

import androidx.compose.ui.text.AnnotatedString
import com.next.base.common.activity.TopActivity
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import kotlinx.coroutines.flow.FlowCollector
import app.diag.ArrayUtil

class AccountInitNotAvailableCollector : FlowCollector<Unit> {
    override suspend fun emit(unit: Unit) {
        // Logout comes first and runs even when no fragment manager is available, so the sign-out
        // does not depend on the UI state.
        AccountCenterHolder.accountCenterRef.logout("not", false)
        val host = TopActivity.currentFragmentManager
        if (host != null) {
            // Back-cancel, outside-touch cancel and the close button are all turned off. showNow
            // adds the dialog at once under the tag "not".
            CommonAlertDialog(
                title = ArrayUtil.buildText(R.string.common_reminders_upper, AnnotatedString.Builder()),
                content = ArrayUtil.buildText(R.string.global_not_available_region, AnnotatedString.Builder()),
                confirmText = ArrayUtil.buildText(R.string.common_ok, AnnotatedString.Builder()),
                onConfirm = AccountInitNotAvailableAction4.instance,
                onDismiss = AccountInitNotAvailableAction5.instance,
                dialogCancelable = false,
                cancelTouchOutside = false,
                closeBtn = false,
            ).showNow(host, "not")
        }
    }
}
