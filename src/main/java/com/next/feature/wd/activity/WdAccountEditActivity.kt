/*
 * Runs the screen for adding or editing an account. Content reads the type list, company names and
 * selected account from flows on WdViewModel's companion and hands them to WdAccountEditPageUi.
 * Field checks go to accountEditViewModel, whose validState and errorMessages drive the submit
 * button and field errors. Submit and update each open a confirm dialog, and only its confirm
 * posts a WalletIntent to wdViewModel. onStateChanged then shows or hides loading and, on a
 * successful finish state, returns a result and closes.
 */
package com.next.feature.wd.activity

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.AnnotatedString
import app.state2.AccountIntent
import app.state2.WalletIntent
import com.next.data.model.wallet.AccountType
import appstate.ViewState
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.wd.viewmodel.WdEditViewModel
import com.next.feature.wd.viewmodel.WdViewModel
import com.next.lovey.R
import richtext.annotatedStringRes as loadAnnotatedString

class WdAccountEditActivity : WdAccountEditActivityBase() {
    /**
     * Receives the add and edit intents sent from the confirm dialogs.
     */
    private val wdViewModel: WdViewModel by viewModels()
    /**
     * Validates fields through CheckAccountInfo and exposes the enable flag and error messages
     * that the page shows.
     */
    private val accountEditViewModel: WdEditViewModel by viewModels()
    /**
     * Built on first use; NONE skips locking, so it must only be touched from one thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }

    @Composable
    override fun Content() {
        // collectAsState subscribes these flows, so Content recomposes whenever any of them emits.
        val accountTypeList = WdViewModel.accountTypeList.collectAsState().value
        val companyList = WdViewModel.accountNameList.collectAsState().value
        val selectedAccount = WdViewModel.selectedAccountInfo.collectAsState().value
        // On submit, a type with no matching AccountType falls back to BC. A type missing from
        // accountTypeList gives indexOf -1, so the company name becomes "". For example, a type at
        // index 2 takes companyList[2]. acTag.acTag is overwritten only when the user confirms, so
        // cancelling leaves the tag unchanged.
        WdAccountEditPageUi(
            isSubmitEnabled = accountEditViewModel.validState.value,
            items = accountTypeList.map { it.toString() },
            brandNames = companyList,
            prefs = WdViewModel.accountInfoType0,
            prevWdAccountInfo = WdViewModel.accountInfoType1,
            info = WdViewModel.accountInfoType2,
            currentWdAccountInfo = selectedAccount,
            changedFields = accountEditViewModel.errorMessages.collectAsState().value,
            onBack = { finish() },
            typeSelector = { },
            onSubmit = { type, acTag ->
                // The type code picks its company name by position: accountTypeList and
                // accountNameList are built in step.
                val accountType = AccountType.entries.firstOrNull { it.value == type } ?: AccountType.BC
                val companyName = companyList.getOrElse(accountTypeList.indexOf(type)) { "" }
                CommonAlertDialog(
                    content = loadAnnotatedString(R.string.wd_dialog_confirm_add, AnnotatedString.Builder()),
                    title = loadAnnotatedString(R.string.common_warning_upper, AnnotatedString.Builder()),
                    confirmText = loadAnnotatedString(R.string.common_confirm, AnnotatedString.Builder()),
                    cancelText = getString(R.string.common_cancel),
                    onConfirm = {
                        acTag.acTag = companyName
                        wdViewModel.postIntent(
                            WalletIntent.OnAddAccountIntent(accountType, companyName, acTag)
                        )
                    },
                    onCancel = { }).show(
                    this@WdAccountEditActivity.supportFragmentManager, "add accountInfo tips"
                )
            },
            onUpdate = { _, _, acTag ->
                // Only an existing (selected) account is updated.
                val account = selectedAccount ?: return@WdAccountEditPageUi
                CommonAlertDialog(
                    content = loadAnnotatedString(R.string.wd_dialog_confirm_edit, AnnotatedString.Builder()),
                    title = loadAnnotatedString(R.string.common_warning_upper, AnnotatedString.Builder()),
                    confirmText = loadAnnotatedString(R.string.common_confirm, AnnotatedString.Builder()),
                    cancelText = getString(R.string.common_cancel),
                    onConfirm = {
                        wdViewModel.postIntent(WalletIntent.EditAccountIntent(account, acTag))
                    },
                    onCancel = { }).show(
                    this@WdAccountEditActivity.supportFragmentManager, "edit accountInfo tips"
                )
            },
            onCheck = { acTag1, acTag2 ->
                accountEditViewModel.postIntent(
                    AccountIntent.CheckAccountInfo(
                        acTag1, acTag2
                    )
                )
            },
        )
    }

    override fun getPageName(): String = "wd_account_edit"

    /**
     * Only loading and finish states are handled; any other state is ignored.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is ViewState.LoadingState -> {
                if (state.loading) {
                    // Shows the shared loading dialog while loading is true.
                    loadingDialog.show(supportFragmentManager)
                } else {
                    // Hides the same instance once loading is false.
                    loadingDialog.dismiss()
                }
            }

            is ViewState.AddFinishState -> {
                // A failed finish keeps the page open, so the user can change fields and submit
                // again.
                if (state.success) {
                    // 账户添加或编辑成功，返回结果给调用页面
                    val resultIntent = Intent()
                    // The caller learns of the add or edit through RESULT_OK and this boolean
                    // extra.
                    resultIntent.putExtra("add_or_edit_result", true)
                    // The result is set before finish() so it is delivered with the closing
                    // activity.
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }

            else -> {}
        }
    }

    /**
     * Left empty because all of the UI is built in Content.
     */
    override fun initViews() {
    }
}
