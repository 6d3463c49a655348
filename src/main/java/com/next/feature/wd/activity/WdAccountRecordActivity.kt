package com.next.feature.wd.activity

import androidx.compose.runtime.Composable
import appstate.PagingState
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.feature.wd.viewmodel.WdAccountRecordViewModel
import app.state2.ViewState

class WdAccountRecordActivity : WdAccountRecordActivityBase() {
    val viewModel: WdAccountRecordViewModel by ViewModelProxy.Delegate(
        { this },
        WdAccountRecordViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun getPageName() = "wd_account_record"

    override fun initViews() {
        // The page UI's last callback posts this same ViewState.Empty intent, so the first load
        // and that callback take one path.
        viewModel.postIntent(ViewState.Empty)
    }

    @Composable
    override fun ScreenContent() {
        accountRecordPageUi(
            viewModel.pagingController,
            viewModel.recordsFlow,
            viewModel.loadingFlow,
            ::finish,
            { viewModel.postIntent(ViewState.Empty) }
        )
    }

    override fun onStateChanged(state: UiMarker) {
        // Only paging load states are handled here; every other UiMarker is ignored.
        when (state) {
            is PagingState.LoadStateHolder -> {
                viewModel.pagingController.loadState.value = state.loadState
            }
        }
    }
}
