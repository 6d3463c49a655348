/*
 * Turns each payment result state into user feedback, statistics and a boolean callback.
 * Processing only toggles the loading dialog, and pending only reports and toasts. Error, cancel
 * and most failures end in onResult(false), while success signals a diamonds refresh before
 * onResult(true). A failure may open a help dialog whose retry posts ConfirmPay back to the given
 * view model. That dialog is gated by the shared WalletDataCenter.isWalletReady flag.
 */
package com.next.feature.assets.wallet.common

import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import app.beauty.AppUtils
import app.diag.ArrayUtil
import app.glide.transcode.AssetFontLoader
import app.pay.ui.WalletEvent
import app.paging2.PayResultState
import com.next.data.model.im.QAScene
import com.next.data.model.wallet.PType
import com.next.feature.assets.stat.WalletStatReporter
import com.next.feature.assets.wallet.viewmodel.WalletTopUpViewModel
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.lovey.R
import com.next.repository.repo.wallet.WalletDataCenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import resource.resString

/**
 * onResult is never called for PayProcessing or PayPending, and on success or through the dialog
 * it fires later rather than during this call.
 */
fun processTopUpResult(
    fragment: Fragment,
    state: PayResultState,
    viewModel: WalletTopUpViewModel,
    sceneCode: String,
    pageName: String,
    loadingDialogManager: LoadingDialogManager?,
    onResult: (Boolean) -> Unit
) {
    when (state) {
        is PayResultState.PayError -> {
            // state.throwable 是一个函数，需要传入 context 来获取 Exception
            val exception = state.throwable.invoke(fragment.requireContext())
            val msg = exception.message // Get error message

            // A null or empty message shows no toast, but onResult(false) still runs.
            if (!msg.isNullOrEmpty()) {
                AssetFontLoader.showToast(fragment, msg)
            }
            onResult(false)
        }

        is PayResultState.PayProcessing -> {
            // 根据 state.processing 的值显示或隐藏
            if (state.processing) {
                // 支付正在处理中，显示加载窗
                loadingDialogManager?.show(
                    fragment.parentFragmentManager
                )
            } else {
                // 隐藏加载窗
                loadingDialogManager?.dismiss()
            }
        }

        is PayResultState.PaySuccess -> {
            // The reported count is amount plus bonus, so amount 100 with additionalNum 20 reports
            // 120. The status slot is "0" here, "1" for pending, the raw code for failures and
            // "-1" for cancel.
            WalletStatReporter.reportCoinRechargeResult(
                state.info,
                state.orderInfo,
                state.info.amount + state.info.additionalNum,
                state.info.price,
                "success",
                pageName,
                state.skuInfo.payType,
                "0", sceneCode
            )

            AssetFontLoader.showResToast(fragment, R.string.wallet_pay_success)
            // 成功后刷新数据
            MainScope().launch {
                // onResult(true) is queued on the main dispatcher inside this coroutine, so it
                // runs only after emit on diamondsEvents returns.
                WalletDataCenter.diamondsEvents.emit(true)
                onResult(true)
            }
        }

        is PayResultState.PayPending -> {
            WalletStatReporter.reportCoinRechargeResult(
                state.info,
                state.orderInfo,
                state.info.amount + state.info.additionalNum,
                state.info.price,
                "pending",
                pageName,
                state.skuInfo.payType, "1", sceneCode
            )
            // Pending leaves onResult uncalled.
            AssetFontLoader.showResToast(fragment, R.string.wallet_pay_pending)
        }

        is PayResultState.PayFail -> {
            val code = state.code
            // For code "99999", a non-null msg is decrypted and, if that yields a value, opened
            // through Router. The early return then skips the dialog, the toast and the error
            // report.
            if ("99999" == code) {
                state.msg?.let { url ->
                    AppUtils.getCryptoService().decrypt(url)?.let { uriBuilder ->
                        Router.openUri(fragment.parentFragmentManager, uriBuilder)
                    }
                }
                onResult(true)
                return
            }
            // The dialog appears only while isWalletReady is false. The flag is set to true right
            // after classifying, so later failures take the else branch while it stays true.
            if (!WalletDataCenter.isWalletReady) {

                // 1. 分类错误类型
                val failCase = when {
                    // Only HELP versus non-HELP matters below. Code "8" maps to RETRY_OR_HELP and
                    // may offer retry, while "5" or an unlisted code such as "7" maps to HELP and
                    // offers feedback only.
                    listOf(
                        "4",
                        "5",
                        "6"
                    ).contains(code) -> TopUpErrorCase.HELP

                    listOf(
                        "12",
                        "-3",
                        "8"
                    ).contains(code) -> TopUpErrorCase.RETRY_OR_HELP

                    listOf(
                        "2",
                        "3",
                        "-2"
                    ).contains(code) -> TopUpErrorCase.RETRY_OTHER_OR_HELP

                    else -> TopUpErrorCase.HELP
                }
                WalletDataCenter.isWalletReady = true
                val fm = fragment.activity
                // Retry needs the fragment attached and its activity present, because the retry
                // intent is built with that activity.
                val canRetry = fragment.isAdded && fm != null

                // 2. 准备文案
                val title = ArrayUtil.buildAnnotated(R.string.wallet_topup_fail_title, AnnotatedString.Builder())
                val rawText = ArrayUtil.buildAnnotated(R.string.wallet_topup_fail_text, AnnotatedString.Builder())
                val okText = ArrayUtil.buildAnnotated(R.string.wallet_topup_fail_feedback, AnnotatedString.Builder())

                // retryText and onRetry share one condition, so the retry label and its action are
                // either both set or both null.
                val retryText = if (failCase != TopUpErrorCase.HELP && canRetry)
                    resString(R.string.wallet_topup_fail_retry) else null

                // 3. 准备 Action
                val onRetry: (() -> Unit)? =
                    if (failCase != TopUpErrorCase.HELP && canRetry) {
                        {
                            // fm!! relies on onRetry existing only when canRetry held, which
                            // required fm to be non-null.
                            val payAction = WalletEvent.ConfirmPay(
                                fm!!,
                                state.info,
                                state.skuInfo,
                                sceneCode,
                                pageName
                            )
                            // Retrying posts ConfirmPay and does not call onResult itself.
                            viewModel.postIntent(payAction)
                        }
                    } else null

                // The dialog ignores back presses and outside touches. Feedback calls
                // onResult(false) and opens the TOP_UP QA chat, and dismissal also calls
                // onResult(false).
                CommonAlertDialog(
                    content = rawText,
                    title = title,
                    confirmText = okText,
                    cancelText = retryText,
                    onConfirm = {
                        onResult(false)
                        Router.openQaChat(
                            fragment.requireContext(),
                            QAScene.TOP_UP
                        )
                    },
                    onCancel = onRetry,
                    onDismiss = { onResult(false) },
                    cancelTouchOutside = false,
                    dialogCancelable = false
                ).show(fragment.parentFragmentManager, "TopUpRetryDialog")
            } else {
                onResult(false)
            }
            // This toast follows every failure other than "99999", with or without the dialog. For
            // example, code "8" with a null msg shows the failure reason, then ": (8) ", then the
            // generic failure text.
            val toast = state.msg ?: ""
            val showMsg = if (toast.isEmpty()) {
                resString(R.string.wallet_pay_fail)
            } else {
                toast
            }
            AssetFontLoader.showToast(
                fragment,
                resString(R.string.wallet_pay_failure_reason) + ": (" + code + ") " + showMsg
            )
            WalletStatReporter.reportCoinRechargeResult(
                state.info,
                state.orderInfo,
                state.info.amount + state.info.additionalNum,
                state.info.price,
                "error",
                pageName,
                state.skuInfo.payType,
                code, sceneCode
            )
        }

        is PayResultState.PayCancel -> {
            // Cancel calls onResult(false) before showing the warning toast.
            onResult(false)
            AssetFontLoader.showResWarning(
                fragment, R.string.wallet_pay_cancel
            )
            WalletStatReporter.reportCoinRechargeResult(
                state.info,
                state.orderInfo,
                state.info.amount + state.info.additionalNum,
                state.info.price,
                "cancel",
                pageName,
                state.skuInfo.payType, "-1", sceneCode
            )
        }
    }
}
