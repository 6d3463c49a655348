/*
 * Shows a scrolling, paged list of WdRecordInfo entries beneath a top bar with a back button. The
 * activity gets its view model through ViewModelProxy.Delegate and posts ViewState.Empty.INSTANCE
 * from initViews and from the retry callback. It copies paging load states from onStateChanged
 * into the view model's PagingController. WdAccountRecordPageUi holds no state of its own: it
 * renders the record list and loading flag from the flows passed in, through
 * ContentWithLoadingFlow and PagingList. A preview feeds it fixed sample records.
 */
package com.next.feature.wd.activity

import androidx.compose.runtime.Composable
import appstate.PagingState
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.feature.wd.viewmodel.WdAccountRecordViewModel
import app.state2.ViewState
import app.props.WdRecordInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.paging.PagingList
import com.next.base.ui.compose.statusBarSpacer
import com.next.feature.design.compose.ContentWithLoadingFlow
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.defaultPagingSlots
import com.next.feature.wd.components.WdRecordInfoEntry
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.lovey.R
import kotlinx.coroutines.flow.MutableStateFlow

class WdAccountRecordActivity : WdAccountRecordActivityBase() {
    /**
     * Owner, store, factory and creation extras are passed as lambdas rather than values, so each
     * is read only when the delegate invokes it.
     */
    val viewModel: WdAccountRecordViewModel by ViewModelProxy.Delegate(
        { this },
        WdAccountRecordViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun getPageName() = "wd_account_record"

    override fun initViews() {
        // The retry callback in ScreenContent posts this same intent, so the first request and a
        // retry send identical input to the view model.
        viewModel.postIntent(ViewState.Empty.INSTANCE)
    }

    @Composable
    override fun ScreenContent() {
        WdAccountRecordPageUi(
            viewModel.pagingController,
            viewModel.recordsFlow,
            viewModel.loadingFlow,
            ::finish,
            { viewModel.postIntent(ViewState.Empty.INSTANCE) }
        )
    }

    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is PagingState.LoadStateHolder -> {
                // Only LoadStateHolder states are handled and other UiMarker states pass through
                // the when with no effect. Writing into the controller shared with PagingList lets
                // the list reflect the new load state.
                viewModel.pagingController.loadState.value = state.loadState
            }
        }
    }
}

// Sample records shown by the preview
private val sampleL = 1000L
/**
 * Dividing the millisecond clock by sampleL gives seconds; statusInt values 0, 1 and 2 give the
 * preview one row per value.
 */
private val sampleRecords = listOf(
    WdRecordInfo(amount = 5000, statusInt = 0, time = System.currentTimeMillis() / sampleL, _id = "1"),
    WdRecordInfo(amount = 5000, statusInt = 1, time = System.currentTimeMillis() / sampleL, _id = "2"),
    WdRecordInfo(amount = 5000, statusInt = 2, time = System.currentTimeMillis() / sampleL, _id = "3")
)

@Composable
fun WdAccountRecordPageUi(
    controller: PagingController,
    uiState: MutableStateFlow<List<WdRecordInfo>>,
    loadingState: MutableStateFlow<Boolean>,
    onNavigationClickCallback: () -> Unit = {},
    onLoadData: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
    ) {
        //bar
        statusBarSpacer()
        XTopAppBar(title = { stringResource(id = R.string.wd_record) }, navigationIcon = {
            painterResource(R.drawable.ic_return_white, false, false, true)
        }, backgroundColor = LocalAppColors.current.titleBar,
            onBack = {
                onNavigationClickCallback()
            })

        // The list is drawn from whatever uiState holds, and a retry only forwards to onLoadData.
        ContentWithLoadingFlow(
            dataFlow = uiState,
            loaderFlow = loadingState,
            onRetry = {
                onLoadData()
            },
        ) { dataToList ->
            PagingList(
                controller = controller,
                slots = defaultPagingSlots(),
            ) {
                // Keys join id and position, for example "3#2", so two records sharing an _id
                // still get distinct keys.
                itemsIndexed(dataToList, key = { index: Int, item: WdRecordInfo -> item._id + "#" + index }) { index: Int, item: WdRecordInfo ->
                    WdRecordInfoEntry(info = item)
                    // Dividers go only between rows: with three items, indices 0 and 1 get one and
                    // index 2, the lastIndex, does not.
                    if (index != dataToList.lastIndex) {
                        Divider(thickness = 1.dp, color = LocalAppColors.current.divider)
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    val controller = PagingController({}, true)
    WdAccountRecordPageUi(
        controller = controller,
        uiState = MutableStateFlow(sampleRecords),
        loadingState = MutableStateFlow(false),
        onLoadData = {}
    )
}
