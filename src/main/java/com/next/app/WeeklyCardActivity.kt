/*
 * Runs the weekly card purchase screen: it renders the card from WeeklyCardViewModel, starts a
 * payment through WalletTopUpViewModel, and reacts to the payment result states that come back.
 * initViews sets up a recharge-success subscription and posts Idle before any interaction. Content
 * turns the screen's callbacks into intents for the two view models. onStateChanged maps each
 * PayResultState to a loading dialog, toasts, a retry dialog or web route, and a recharge-result
 * stat report. A successful payment ends with CheckInState.Dismissed posted to the weekly card
 * view model.
 */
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
import resource.resString
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.paging2.PayResultState
import app.props.RechargeInfo
import resource.resolveString
import toast.showToast
import toast.toastMessage
import app.pay.ui.WalletEvent
import webrouter.WebRouterService
import app.checkin.state.CheckInState

/**
 * Both view models are obtained through viewModels(), so the composable callbacks and
 * onStateChanged post intents to the same instances.
 */
class WeeklyCardActivity : InjectableComposeActivity() {
    private val weeklyCardViewModel: WeeklyCardViewModel by viewModels()
    private val walletTopUpViewModel: WalletTopUpViewModel by viewModels()
    private val logTag = "WeeklyCardActivity"
    private val loadingDialogManager = LoadingDialogManager()
    /**
     * Empty by default; whatever is stored here is returned by getFrom and sent as "from" in the
     * click report and every recharge-result report.
     */
    @JvmField var fromPage = ""

    override fun getFrom(): String = fromPage

    override fun getPageName(): String = "weekly_card"

    override fun initViews() {

        // The collector lives on the lifecycle's coroutine scope. Each recharge success
        // notification posts Dismissed, and collectLatest cancels a still-running handler when a
        // newer notification arrives.
        lifecycle.coroutineScope.launch {
            EventFlows.Wallet.rechargeSucNotify.collectLatest {
                weeklyCardViewModel.postIntent(CheckInState.Dismissed)
            }
        }
        // Posted once during view setup, after the subscription above has been launched.
        weeklyCardViewModel.postIntent(CheckInState.Idle)
    }

    @Composable
    override fun Content() {
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val weeklyCardUiState by weeklyCardViewModel.uiState.collectAsStateWithLifecycle()


        WeeklyCardScreen(
            uiStateFlow = weeklyCardUiState,
            autoCheckInState = weeklyCardUiState.weeklyCardInfo,
            onCheckInClick = {
                val duration = System.currentTimeMillis() - resumeTime
                VipStatReporter.eventReporter.value.report(
                    "appreciate_vip_weekly_click",
                    buildMap {
                        // Duration is the time since resumeTime in milliseconds; a click 12
                        // seconds after resume reports "12000".
                        put("duration", duration.toString())
                        // After the report, the click posts ConfirmPay using the amount and
                        // weekCardGoodsId that weeklyCardInfo holds when the click happens, with a
                        // SkuInfo whose pay type is PType.getNone().
                        put("from", fromPage)
                    },
                    false
                )
                walletTopUpViewModel.postIntent(
                    WalletEvent.ConfirmPay(
                        act = this,
                        info = RechargeInfo(
                            amount = weeklyCardUiState.weeklyCardInfo.amount,
                            goodsId = weeklyCardUiState.weeklyCardInfo.weekCardGoodsId
                        ),
                        skuInfo = SkuInfo(payType = PType.getNone()),
                        enterSource = "weekly_card",
                        scene = "weekly_card"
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

    /**
     * Only the six PayResultState cases below are handled; any other UiMarker falls through the
     * when and is ignored.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is PayResultState.PayError -> {
                // The throwable is built from this activity and always logged, but a toast appears
                // only when its message is neither null nor empty.
                val throwable = state.throwable(this)
                getAppLog().e(logTag, throwable.message, throwable)
                val message = throwable.message
                if (!message.isNullOrEmpty()) {
                    toastMessage(message)
                }
            }

            is PayResultState.PayProcessing -> {
                // The same manager both shows and dismisses the dialog, so processing=false closes
                // whatever processing=true opened.
                if (state.processing) {
                    loadingDialogManager.show(supportFragmentManager)
                } else {
                    loadingDialogManager.dismiss()
                }
            }

            is PayResultState.PayPending -> {
                // Coin count is the sum of additionalNum and amount. For example, 20 extra plus
                // 100 base is reported as 120.
                WalletStatReporter.reportCoinRechargeResult(
                    rechargeInfo = state.info,
                    orderGoodsRsp = state.orderInfo,
                    coinCount = state.info.additionalNum + state.info.amount,
                    price = state.info.price,
                    result = "pending",
                    scene = "weekly_card",
                    payType = state.skuInfo.payType,
                    code = "1",
                    from = fromPage
                )
                // Unlike success, pending only reports and toasts and does not dismiss the weekly
                // card state.
                showToast(R.string.wallet_pay_pending, this)
            }

            is PayResultState.PaySuccess -> {
                // Success is reported with code "0", pending with "1", cancel with "-1", and
                // failure with the server's own code.
                WalletStatReporter.reportCoinRechargeResult(
                    rechargeInfo = state.info,
                    orderGoodsRsp = state.orderInfo,
                    coinCount = state.info.additionalNum + state.info.amount,
                    price = state.info.price,
                    result = "success",
                    scene = "weekly_card",
                    payType = state.skuInfo.payType,
                    code = "0",
                    from = fromPage
                )
                showToast(R.string.wallet_pay_success, this)
                // This is the same intent that the recharge success subscription posts.
                weeklyCardViewModel.postIntent(CheckInState.Dismissed)
            }

            is PayResultState.PayFail -> {
                // Code "99999" takes a separate path. It closes the loading dialog and decrypts
                // msg into a web route, opening it only when both msg and the decrypted result are
                // non-null. The early return skips the retry dialog, toast and report.
                if ("99999" == state.code) {
                    loadingDialogManager.dismiss()
                    state.msg?.let {
                        WebRouterService.getInstance().decryptWebRouter(it)?.let {
                            Router.openWebFragment(supportFragmentManager, it)
                        }
                    }
                    return
                }
                // On retry, the dialog's confirm posts ConfirmPay again with the failed state's
                // own info and skuInfo. Its dismiss callback opens TOP_UP feedback.
                CommonAlertDialog(
                    content = R.string.wallet_topup_fail_text.resolveString(AnnotatedString.Builder()),
                    title = R.string.wallet_topup_fail_title.resolveString(AnnotatedString.Builder()),
                    confirmText = R.string.wallet_topup_fail_retry.resolveString(AnnotatedString.Builder()),
                    cancelText = resString(R.string.wallet_topup_fail_feedback),
                    onConfirm = {
                        walletTopUpViewModel.postIntent(
                            WalletEvent.ConfirmPay(
                                act = this,
                                info = state.info,
                                skuInfo = state.skuInfo,
                                enterSource = "weekly_card",
                                scene = "weekly_card"
                            )
                        )
                    },
                    onDismiss = {
                        Router.openFeedback(this, FeedbackType.TOP_UP)
                    }
                ).show(supportFragmentManager, "TopUpRetryDialog")

                (state.msg ?: "").let {
                    // A null or empty msg falls back to the generic pay-failure string, so a toast
                    // is always shown here.
                    toastMessage(if (it.isEmpty()) resString(R.string.wallet_pay_fail) else it)
                }
                // The error report runs after the dialog and toast.
                WalletStatReporter.reportCoinRechargeResult(
                    rechargeInfo = state.info,
                    orderGoodsRsp = state.orderInfo,
                    coinCount = state.info.amount + state.info.additionalNum,
                    price = state.info.price,
                    result = "error",
                    scene = "weekly_card",
                    payType = state.skuInfo.payType,
                    code = state.code,
                    from = fromPage
                )
            }

            is PayResultState.PayCancel -> {
                // The toast is shown before the report, which is the reverse of the pending and
                // success branches.
                showToast(R.string.wallet_pay_cancel, this)
                WalletStatReporter.reportCoinRechargeResult(
                    rechargeInfo = state.info,
                    orderGoodsRsp = state.orderInfo,
                    coinCount = state.info.amount + state.info.additionalNum,
                    price = state.info.price,
                    result = "cancel",
                    scene = "weekly_card",
                    payType = state.skuInfo.payType,
                    code = "-1",
                    from = fromPage
                )
            }
        }
    }
}
