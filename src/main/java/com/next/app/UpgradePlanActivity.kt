/*
 * Shows a plan upgrade screen and hands the purchased goods back to whoever launched it. A caller
 * builds a launcher with createLauncher. Its UpgradePlanContract puts the entry source into the
 * intent and, on RESULT_OK, reads a VipGoodsInfo back under the same key that mOnSuccess writes.
 * The Compose screen posts a selected state only when the wallet balance covers the coin price;
 * otherwise it opens wallet top-up. Purchase states come back through onStateChanged, which drives
 * the loading dialog, toasts, stat reports and finishing with a result. enterSource, read in
 * onCreate, tags both the selected state and each stat report.
 */
package com.next.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.activity.result.contract.ActivityResultContract
import com.next.base.common.extensions.FeatureCompatActivityResultLauncher
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.model.goods.VipGoodsInfo
import com.next.feature.assets.stat.VipStatReporter
import com.next.feature.assets.vip.PurchaseState
import com.next.feature.assets.vip.UpgradePlanState
import com.next.feature.assets.vip.UpgradePlanViewModel
import com.next.feature.assets.vip.VipComponentActivity
import com.next.feature.assets.vip.compose.UpgradePlanUIContent
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.lovey.R
import toast.AppToast
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.wallet.WalletDataCenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UpgradePlanActivity : VipComponentActivity() {

    /**
     * Stays empty until onCreate reads the "enter_source" extra; a missing extra also leaves it
     * empty through orEmpty.
     */
    private var enterSource: String = ""

    private val loadingDialogManager = LoadingDialogManager()

    private val viewModel by viewModels<UpgradePlanViewModel>()

    /**
     * Used by both the UI back action and onBackPressed. Finishing with RESULT_CANCELED makes
     * parseResult return null, so the launcher calls fail.
     */
    private val mOnCancel = {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The extra key must match the one parseResult reads, or callers get null and treat the
     * purchase as failed.
     */
    private val mOnSuccess: (VipGoodsInfo) -> Unit = {
        val intent = Intent()
        intent.putExtra("upgrade_plan_compat_result_data_flag", it)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    class UpgradePlanContract : ActivityResultContract<String?, VipGoodsInfo?>() {

        override fun createIntent(context: Context, input: String?): Intent {
            val intent = Intent(context, UpgradePlanActivity::class.java)
            intent.putExtra("enter_source", input)
            return intent
        }

        /**
         * Any result code other than RESULT_OK, or a missing intent, maps to null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): VipGoodsInfo? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getParcelableExtra<VipGoodsInfo>("upgrade_plan_compat_result_data_flag")
            } else {
                null
            }
        }
    }

    override fun initViews() {
        viewModel.postIntent(UpgradePlanState.UpgradePlanIdleState.INSTANCE)
    }

    @Composable
    override fun ScreenContent() {
        val componentState = viewModel.state
        UpgradePlanUIContent(componentState,
            RepoHiltAccessor.getInstance().commonRepo().currentLanguage(),
            onBack = mOnCancel,
            onSubscribe = { g, a ->
                val flag = WalletDataCenter.balance >= a.getCoinPrice()
                if (flag){
                    viewModel.postIntent(
                        UpgradePlanState.UpgradePlanSelectedState(g, a, enterSource)
                    )
                }else{
                    Router.showWalletTopUp(supportFragmentManager, "upgrade_plan_page_not_enough_tips")
                }
            }
        )
    }

    override fun getPageName(): String {
        return "upgrade_plan"
    }

    override fun getFrom(): String {
        return enterSource
    }

    override fun onBackPressed() {
        super.onBackPressed()
        mOnCancel.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterSource = intent.getStringExtra("enter_source").orEmpty()
    }

    override fun onStateChanged(it: UiMarker) {

        when (it) {
            is PurchaseState.PurchaseIdleState -> {
                TODO()
            }

            is PurchaseState.PurchaseLoadingState -> {
                // One state type both opens and closes the dialog, chosen by isLoading.
                if (it.isLoading) {
                    loadingDialogManager.show(supportFragmentManager)
                } else {
                    loadingDialogManager.dismiss()
                }
            }

            is PurchaseState.PurchaseSucceededState -> {
                val vipType = it.plan.vipType
                val vipName = it.goodsInfo.planType
                VipStatReporter.reportVipResult(
                    vipType = vipType,
                    planType = vipName,
                    isSuccess = true,
                    failureMessage = null,
                    from = enterSource
                )
                AppToast.showToast(R.string.premium_payment_success)
                // Finishes with RESULT_OK after the report and toast, so the caller's success
                // callback receives this goodsInfo.
                mOnSuccess.invoke(it.goodsInfo)
            }

            is PurchaseState.PurchaseFailedState -> {
                val errorMsg = it.error.message
                // A null or empty message shows no toast, but the failure is still reported below
                // with that same message.
                if (!errorMsg.isNullOrEmpty()) {
                    AppToast.showText(this, errorMsg)
                }

                // "10019": balance too low for the selected plan
                if (it.error.reason == "10019") {
                    // Opens top-up from a main-thread coroutine; the failure report below runs
                    // without waiting for it.
                    MainScope().launch {
                        Router.showWalletTopUp(
                            supportFragmentManager, "upgrade_plan_no_enough"
                        )
                    }
                }

                VipStatReporter.reportVipResult(
                    vipType = it.plan.vipType,
                    planType = it.goodsInfo.planType,
                    isSuccess = false,
                    failureMessage = errorMsg,
                    from = enterSource
                )
            }
        }
    }

    companion object {

        val defaultFlag = 0x00000000

        @JvmStatic
        fun createLauncher(
            fragment: ActivityResultCaller,
            owner: LifecycleOwner,
            success: (VipGoodsInfo) -> Unit,
            fail: () -> Unit = {}
        ): FeatureCompatActivityResultLauncher<String?, VipGoodsInfo?> {
            // onResult splits the nullable parsed result. Non-null goods go to success, while null
            // from a cancel or back press goes to fail, which does nothing by default.
            return FeatureCompatActivityResultLauncher(
                fragment,
                owner,
                UpgradePlanContract(),
                onResult = {
                if (it != null) {
                    success(it)
                } else {
                    fail()
                }
            })
        }
    }
}
