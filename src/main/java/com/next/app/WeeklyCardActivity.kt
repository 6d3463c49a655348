package com.next.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.coroutineScope
import app.ui.activity2.InjectableComposeActivity
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.event.publish.EventFlows
import com.next.data.model.wallet.PType
import com.next.data.model.wallet.SkuInfo
import com.next.feature.assets.stat.VipStatReporter
import com.next.feature.assets.stat.WalletStatReporter
import com.next.feature.assets.wallet.viewmodel.WalletTopUpViewModel
import com.next.feature.assets.weekly.components.WeeklyCardScreen
import com.next.feature.assets.weekly.viewmodel.WeeklyCardViewModel
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.feedback.FeedbackType
import com.next.feature.design.route.Router
import com.next.lovey.R
import kotlin.jvm.internal.awx_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.paging2.PayResultState
import app.props.RechargeInfo
import resource.resolveString
import toast.showTip
import toast.showToast
import toast.toastMessage
import topup.TopUpIntent
import webrouter.WebRouterService
import app.checkin.state.CheckInState

class WeeklyCardActivity : InjectableComposeActivity() {
    private val weeklyCardViewModel: WeeklyCardViewModel by viewModels()
    private val walletTopUpViewModel: WalletTopUpViewModel by viewModels()
    private val logTag = "WeeklyCardActivity"
    private val loadingDialogManager = LoadingDialogManager()
    /**
     * Returned by getFrom and sent as "from" with every stat event on this screen.
     */
    private var fromPage = ""

    override fun getFrom(): String = fromPage

    override fun getPageName(): String = "weekly_card"

    override fun onSetupData() {

        lifecycle.coroutineScope.launch {
            // Any recharge success published on EventFlows moves the card to Dismissed, even one
            // not started from this screen. The collector lives in the lifecycle scope and is
            // cancelled when the activity is destroyed.
            EventFlows.Wallet.rechargeSuccess.collectLatest {
                weeklyCardViewModel.postIntent(CheckInState.Dismissed)
            }
        }
        // Idle is posted after the collector is launched, so the screen starts from a known state.
        weeklyCardViewModel.postIntent(CheckInState.Idle)
    }

    @Composable
    override fun Content() {
        val weeklyCardUiState by weeklyCardViewModel.uiState.collectAsStateWithLifecycle()


        WeeklyCardScreen(
            uiStateFlow = weeklyCardUiState,
            autoCheckInState = weeklyCardUiState.weeklyCardInfo,
            onCheckInClick = {
                val duration = System.currentTimeMillis() - startTime
                VipStatReporter.eventReporter.value.report(
                    "appreciate_vip_weekly_click",
                    buildMap {
                        put("duration", duration.toString())
                        put("from", fromPage)
                    },
                    false
                )
                walletTopUpViewModel.postIntent(
                    TopUpIntent.ConfirmPay(
                        context = this,
                        info = RechargeInfo(
                            amount = weeklyCardUiState.weeklyCardInfo.amount,
                            goodId = weeklyCardUiState.weeklyCardInfo.goodsId
                        ),
                        skuInfo = SkuInfo(type = PType.NONE),
                        viewId = "weekly_card",
                        contentText = "weekly_card"
                    )
                )
            },
            onCheckIn = {
                weeklyCardViewModel.postIntent(CheckInState.CheckIn(it))
            },
            onReject = {
                weeklyCardViewModel.postIntent(CheckInState.Idle)
            },
            onDismiss = {
                onBackPressed()
            }
        )
    }

    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is PayResultState.PayError -> {
                val throwable = state.throwable(this)
                getAppLog().e(logTag, throwable)
                val message = throwable.message
                // The error is always logged, but the toast shows only when there is a non-empty
                // message.
                if (!message.isNullOrEmpty()) {
                    toastMessage(message)
                }
            }

            is PayResultState.PayProcessing -> {
                // The loading dialog follows the processing flag: true shows it, false hides it.
                if (state.processing) {
                    loadingDialogManager.show(supportFragmentManager)
                } else {
                    loadingDialogManager.dismiss()
                }
            }

            is PayResultState.PayPending -> {
                // The reported amount is base plus extra, e.g. base 100 and extra 20 report 120.
                WalletStatReporter.reportCoinRechargeResult(
                    rechargeInfo = state.info,
                    orderId = state.orderInfo,
                    amount = state.info.extraAmount + state.info.baseAmount,
                    price = state.info.price,
                    errorType = "pending",
                    source = "weekly_card",
                    paySource = PType.paySource,
                    failCode = "1",
                    from = fromPage
                )
                R.string.wallet_pay_pending.showToast(this)
            }

            is PayResultState.PaySuccess -> {
                WalletStatReporter.reportCoinRechargeResult(
                    rechargeInfo = state.info,
                    orderId = state.orderInfo,
                    amount = state.info.extraAmount + state.info.baseAmount,
                    price = state.info.price,
                    errorType = "success",
                    source = "weekly_card",
                    paySource = PType.paySource,
                    failCode = "0",
                    from = fromPage
                )
                R.string.wallet_pay_success.showToast(this)
                // After a successful payment the card moves to Dismissed right after the success
                // toast.
                weeklyCardViewModel.postIntent(CheckInState.Dismissed)
            }

            is PayResultState.PayFail -> {
                // The code "99999" bypasses the normal failure flow. The loading dialog is
                // dismissed here, the message goes to decryptWebRouter, and a web view opens only
                // when that returns non-null. The early return skips the retry dialog, the toast
                // and the stat report.
                if ("99999" == state.code) {
                    loadingDialogManager.dismiss()
                    state.message?.let {
                        WebRouterService.getInstance().decryptWebRouter(it)?.let {
                            Router.openWebView(supportFragmentManager, it)
                        }
                    }
                    return
                }
                // Retry resends the failed attempt's own info and skuInfo, not the card's current
                // amount and goodsId.
                CommonAlertDialog(
                    desc = R.string.wallet_topup_fail_title.resolveString(AnnotatedString.Builder()),
                    title = R.string.wallet_topup_fail_text.resolveString(AnnotatedString.Builder()),
                    primaryBtnText = R.string.wallet_topup_fail_retry.resolveString(AnnotatedString.Builder()),
                    secondaryBtnText = awx_2.aXg(R.string.wallet_topup_fail_feedback),
                    onPrimaryClick = {
                        walletTopUpViewModel.postIntent(
                            TopUpIntent.ConfirmPay(
                                context = this,
                                info = state.info,
                                skuInfo = state.skuInfo,
                                viewId = "weekly_card",
                                contentText = "weekly_card"
                            )
                        )
                    },
                    onSecondaryClick = {
                        Router.openFeedback(this, FeedbackType.TOP_UP)
                    }
                ).show(supportFragmentManager, "TopUpRetryDialog")

                (state.message ?: "").let {
                    // A null or empty server message falls back to the generic failure string, so
                    // a toast always shows on this path.
                    toastMessage(if (it.isEmpty()) awx_2.aXg(R.string.wallet_pay_fail) else it)
                }
                // Failure stats carry the server code as failCode. The other paths use fixed
                // codes: "0" success, "1" pending, "-1" cancel.
                WalletStatReporter.reportCoinRechargeResult(
                    rechargeInfo = state.info,
                    orderId = state.orderInfo,
                    amount = state.info.baseAmount + state.info.extraAmount,
                    price = state.info.price,
                    errorType = "error",
                    source = "weekly_card",
                    paySource = PType.paySource,
                    failCode = state.code,
                    from = fromPage
                )
            }

            is PayResultState.PayCancel -> {
                R.string.wallet_pay_cancel.showTip(this)
                WalletStatReporter.reportCoinRechargeResult(
                    rechargeInfo = state.info,
                    orderId = state.orderInfo,
                    amount = state.info.baseAmount + state.info.extraAmount,
                    price = state.info.price,
                    errorType = "cancel",
                    source = "weekly_card",
                    paySource = PType.paySource,
                    failCode = "-1",
                    from = fromPage
                )
            }
        }
    }
}
