/*
 * Hosts a withdrawal screen that passes user actions to WdViewModel as intents and draws its state
 * through DiamondsDetailPageUi. On setup it posts WdInitIntent, then WdInit for the current
 * currency, then calls WdInit.init(). Content collects the view model's flows, keeps the entered
 * amount locally, and wires the actions for linking an account, viewing records and transactions,
 * contacting support and confirming a withdrawal. The account editor is opened with request code
 * 1000, and a successful result posts the same two setup intents again. onStateChanged turns
 * loading states into a loading dialog and idle states into a success toast.
 */
package com.next.feature.wd.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import appstate.ViewState
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.model.wallet.CurrencyType
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.feedback.FeedbackType
import com.next.feature.design.route.Router
import com.next.feature.wd.WdInit
import com.next.feature.wd.components.WdAction
import com.next.feature.wd.viewmodel.WdViewModel
import com.next.lovey.R
import androidx.compose.runtime.collectAsState
import resource.resString
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import uiutil.toast
import app.state2.WalletIntent
import androidx.compose.ui.text.AnnotatedString
import richtext.annotatedStringRes

class WdActivity : WdActivityBase() {
    private val wdViewModel: WdViewModel by viewModels()

    /**
     * Read when setup intents are posted and again when a withdrawal is confirmed, so a change
     * made after setup reaches only later intents.
     */
    var currencyType = CurrencyType.CURRENCY_TYPE_DIAMOND

    /**
     * Created on the first show or dismiss; NONE mode does no locking, so it expects access from
     * one thread.
     */
    private val loading: LoadingDialogManager by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }

    override fun initViews() {
        wdViewModel.postIntent(WalletIntent.WdInitIntent)
        wdViewModel.postIntent(WalletIntent.WdInit(currencyType))
        WdInit.init()
    }

    @Composable
    override fun Content() {
        val accountInfoList by wdViewModel.accountInfoList.collectAsState()
        // Read once per composition, not observed
        val walletBalance = wdViewModel.walletBalance.value
        val frozenDiamonds by wdViewModel.frozenDiamonds.collectAsState()
        val exchangeRate by wdViewModel.exchangeRate.collectAsState()
        val currentStep by wdViewModel.currentStep.collectAsState()
        val wdActualAmountInfo by wdViewModel.actualAmountInfo.collectAsState()
        // The amount as the page last reported it, in the page's input units.
        var wdAmount by remember { mutableIntStateOf(0) }
        DiamondsDetailPageUi(
            diamondCount = walletBalance,
            diamondsBalance = frozenDiamonds,
            wdInfo = exchangeRate,
            diamonds = listOf(
                WdAction(R.drawable.wd_bc, R.string.wd_link_bc) {
                    // Request code 1000 must match the check in onActivityResult, or a finished
                    // edit would not trigger a reload.
                    startActivityForResult(
                        Intent(this, WdAccountEditActivity::class.java), 1000
                    )
                },
                WdAction(R.drawable.wd_record, R.string.wd_record) {
                    startActivity(Intent(this, WdAccountRecordActivity::class.java))
                },
                WdAction(R.drawable.wd_transactions, R.string.wallet_transactions) {
                    Router.openWithExtras(this, "wallet_transactions", null, "type" to 3)
                },
                WdAction(R.drawable.icon_me_feedback, R.string.common_customer_service) {
                    Router.openFeedback(this, FeedbackType.EXCHANGE)
                }
            ),
            wdAmount = wdAmount,
            actualAmountInfo = wdActualAmountInfo,
            goBack = {
                finish()
            },
            wdSubmit = {
                Router.openWebPage(applicationContext, "https://web.app.example/#/rule/wd")
            },
            setWdInfo = {
                if (accountInfoList.isEmpty()) {
                    // With no linked account, the confirmation dialog is skipped and the user is
                    // sent to add one first.
                    startActivityForResult(
                        Intent(this, WdAccountEditActivity::class.java), 1000
                    )
                } else {
                    // The dialog has an empty body, and its title carries the prompt. onConfirm
                    // scales its argument by 10000 into a Long before posting GoToWd, so a value
                    // of 5 is sent as 50000.
                    CommonAlertDialog(
                        content = AnnotatedString(""), title = annotatedStringRes(R.string.wd_confirm_tips),
                        confirmText = annotatedStringRes(R.string.common_confirm),
                        cancelText = resString(R.string.common_cancel),
                        onConfirm = {
                            wdViewModel.postIntent(WalletIntent.GoToWd(currencyType = currencyType, amount = it * 10000L))
                        },
                        onCancel = {}
                    ).show(supportFragmentManager, "")
                }
            }
        ) {
            // A null report becomes 0. For example, a cleared field stores and posts an amount of
            // 0.
            wdAmount = it ?: 0
            wdViewModel.postIntent(WalletIntent.OnWdAmountChange(wdAmount))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancelled results and results without data are ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            // The view model is only reloaded when the editor reports a true add_or_edit_result; a
            // missing extra defaults to false.
            if (data.getBooleanExtra("add_or_edit_result", false)) {
                wdViewModel.postIntent(intent = WalletIntent.WdInitIntent)
                wdViewModel.postIntent(intent = WalletIntent.WdInit(currencyType))
            }
        }
    }

    override fun getPageName(): String? =
        "wd"

    override fun onRestart() {
        // Posted before super.onRestart(), so the refresh is queued whenever the screen returns
        // from being stopped.
        wdViewModel.postIntent(intent = WalletIntent.OnRefreshIntent)
        super.onRestart()
    }

    override fun onStateChanged(state: UiMarker) {
        when(state) {
            is ViewState.LoadingState -> {
                // The loading flag chooses between show and dismiss on the same lazily created
                // manager.
                if (state.loading) {
                    loading.show(supportFragmentManager)
                } else {
                    loading.dismiss()
                }
            }
            is ViewState.IdleState -> {
                // Every IdleState shows the withdrawal success toast, and the remaining states
                // fall through to the empty branch.
                R.string.wd_commit_wd_suc_tip.toast(this)
            }
            else -> {

            }
        }
    }
}
