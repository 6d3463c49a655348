/*
 * Shows the anchor center screen with Compose. initViews asks a lazily created
 * AnchorCenterViewModel to refresh, and the model's uiState flow drives AnchorCenterUi. User
 * actions go back to the model as intents or open other screens. Starting work first requests the
 * camera permission and shows a confirmation dialog that routes to "work_mode". onStateChanged
 * turns error states into toasts.
 */
package com.next.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionRequests
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.feature.anchor.center.AnchorCenterError
import com.next.feature.anchor.center.AnchorCenterEvent
import com.next.feature.anchor.center.AnchorCenterUi
import com.next.feature.anchor.center.AnchorCenterViewModel
import com.next.feature.anchor.center.CenterBaseActivity
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.route.Router
import com.next.lovey.R
import extensions.showToast
import app.diag.ArrayUtil

class Bbow : CenterBaseActivity() {

    override fun getPageName(): String = "anchor_center"

    /**
     * The owner, store, factory and extras are passed as lambdas, so they are read only when value
     * is first accessed.
     */
    private val viewModelProxy: ViewModelProxy.ViewModelLazy<AnchorCenterViewModel> =
        ViewModelProxy.ViewModelLazy(
            { this },
            AnchorCenterViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras },
        )

    override fun initViews() {
        // Posting Refresh here means the first state shown comes from a fresh load.
        viewModelProxy.value.apply {
            val event = AnchorCenterEvent.Refresh
            postIntent(event)
        }
    }

    @Composable
    override fun Content() {
        // Delegates to the same lazy proxy, so Content and initViews share one ViewModel instance.
        val viewModel by viewModelProxy
        // collectAsState recomposes AnchorCenterUi each time uiState emits.
        val uiState by viewModel.uiState.collectAsState()
        AnchorCenterUi(
            uiState,
            onBack = {
                finish()
            },
            onStartWork = {
                PermissionRequests.requestPermissionsFromActivity(
                    this,
                    arrayListOf(
                        PermissionCompat.camera
                    )
                ) { result ->
                    if (result.accessAll) {
                        // Shown only when every requested permission is granted; otherwise the tap
                        // does nothing. The flags turn off cancel by back and by touching outside,
                        // and no cancel text is given. showNow adds the dialog at once under the
                        // tag "Work Mode Tips".
                        CommonAlertDialog(
                            content = ArrayUtil.getStringResource(R.string.anchor_work_mode_content),
                            title = ArrayUtil.getStringResource(R.string.anchor_work_mode_title),
                            confirmText = ArrayUtil.getStringResource(R.string.common_ok),
                            onConfirm = {
                                Router.openWithExtras(this, "work_mode", null)
                            },
                            dialogCancelable = false,
                            cancelTouchOutside = false,
                            cancelText = null,
                        ).showNow(supportFragmentManager, "Work Mode Tips")
                    }
                }
            },
            onConfirmChange = {
                viewModel.postIntent(AnchorCenterEvent.OnDateSelected(it))
            },
        )
    }

    /**
     * Only ErrorCatch is handled; every other state is ignored here.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is AnchorCenterError.ErrorCatch -> {
                // throwable is called with this activity to get the error. A null or empty message
                // returns from onStateChanged without a toast.
                state.throwable.invoke(this).message.let {
                    if (it.isNullOrEmpty()) {
                        return
                    }
                    showToast(it)
                }
            }
        }
    }

    companion object {
        private const val PLACEHOLDER_INDEX = 0
    }
}
