/*
 * Shows a plan-upgrade dialog whose Compose content is driven by the view model's state, and turns
 * the user's subscribe choice into an intent for the view model. onCreate posts an idle intent,
 * and onViewCreated binds the view model so that emitted states reach onStateChanged. Purchase
 * states then drive a loading overlay, toasts, a wallet top-up route for one error reason, result
 * statistics and closing through the wrapping callbacks.
 */
package com.next.feature.assets.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.viewModels
import com.next.feature.assets.stat.VipStatReporter
import com.next.feature.assets.vip.compose.UpgradePlanUIContent
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import ext.showToast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UpgradePlanDialog : VipUpgradeDialogBase() {
    private val onCancel: () -> Unit = {}
    private val onSuccess: () -> Unit = {}
    private val loadingManager = LoadingDialogManager()

    val sourcePage: String = ""

    private val viewModel by viewModels<UpgradePlanViewModel>()

    /**
     * Runs the cancel callback and then dismisses the dialog. Back navigation, the idle purchase
     * state and onBeforeDismiss all go through this wrapper.
     */
    private val mOnCancel: () -> Unit = {
        onCancel.invoke()
        dismiss()
    }

    /**
     * Runs the success callback and then dismisses; it is invoked only from the succeeded purchase
     * state, after the success toast.
     */
    private val mOnSuccess: () -> Unit = {
        onSuccess.invoke()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting the idle intent here gives the view model its starting intent before the view is
        // bound.
        viewModel.postIntent(UpgradePlanState.UpgradePlanIdleState.INSTANCE)
    }

    /**
     * Binding links viewModel to this dialog, which is how states emitted later arrive in
     * onStateChanged.
     */
    override fun onViewCreated(view: View) = ViewModelProxy.bind(viewModel, this)

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The subscribe callback pairs the chosen goods with sourcePage in a selected-state
        // intent, so the purchase itself runs in the view model, not in the UI.
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                UpgradePlanUIContent(
                    dt = viewModel.state,
                    productId = RepoHiltAccessor.getInstance().commonRepo().currentLanguage(),
                    onBack = mOnCancel,
                    onSubscribe = { goodsDetail, goodsInfo ->
                        viewModel.postIntent(
                            UpgradePlanState.UpgradePlanSelectedState(
                                goodsDetail,
                                goodsInfo,
                                sourcePage
                            )
                        )
                    }
                )
            }
        }
    }

    override fun onStateChanged(newState: UiMarker) {
        when (newState) {
            is PurchaseState.PurchaseLoadingState -> {
                // The same manager both shows and hides, so a loading true followed by false
                // removes the overlay it opened.
                if (newState.isLoading) {
                    loadingManager.show(parentFragmentManager)
                } else {
                    loadingManager.dismiss()
                }
            }

            is PurchaseState.PurchaseIdleState -> {
                val task: (() -> Unit)? = null // nothing sets a pending task
                if (task != null) {
                    task()
                } else {
                    // With no task to run, an idle purchase state closes the dialog as a cancel.
                    mOnCancel.invoke()
                }
            }

            is PurchaseState.PurchaseFailedState -> {
                val errInfo = newState.error
                val message = errInfo.message
                // A null or empty message shows no toast but is still passed to the result report
                // below.
                if (!message.isNullOrEmpty()) {
                    showToast(message)
                }
                // This error code opens the "upgrade_plan_no_enough" page
                if (errInfo.reason == "10019") {
                    // MainScope launches on the main dispatcher, so the top-up route opens after
                    // this handler returns, not inside it.
                    MainScope().launch {
                        Router.showWalletTopUp(
                            parentFragmentManager,
                            "upgrade_plan_no_enough"
                        )
                    }
                }
                // Every failed state is reported with false, whether or not a toast or top-up page
                // appeared.
                VipStatReporter.reportVipResult(
                    newState.plan.vipType,
                    newState.goodsInfo.planType,
                    false,
                    message,
                    sourcePage
                )
            }

            is PurchaseState.PurchaseSucceededState -> {
                // Success is reported with true and a null message before the toast and the
                // dismissal.
                VipStatReporter.reportVipResult(
                    newState.plan.vipType,
                    newState.goodsInfo.planType,
                    true,
                    null,
                    sourcePage
                )
                showToast(R.string.premium_payment_success)
                mOnSuccess.invoke()
            }
        }
    }

    override fun getDialogName(): String {
        return "upgrade_plan"
    }

    override fun onBeforeDismiss() {
        mOnCancel.invoke()
    }

    override fun getWindowWidth(): Int {
        return -1
    }

    override fun getGravity(): Int {
        return 48
    }

}
