/*
 * Shows a paged list of wallet income and expense records, in diamonds or coins depending on
 * currencyMode. initViews asks the view model to load the records. Paging load states that arrive
 * through onStateChanged are copied into the view model's paging controller. Content then draws
 * the records, the loading flag and that controller through ContentWithLoadingFlow and PagingList.
 * Both the first load and the retry read currencyMode, so a value set after initViews changes only
 * the retry.
 */
package com.next.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.paging.PagingList
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.model.wallet.CurrencyType
import com.next.feature.assets.wallet.activity.WalletComponentActivityThree as WalletComponentActivity
import com.next.feature.assets.wallet.viewmodel.WalletDetailViewModel
import com.next.feature.design.compose.ContentWithLoadingFlow
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.autoClearFocus
import com.next.feature.design.compose.autoCloseKeyboard
import com.next.feature.design.compose.defaultPagingSlots
import com.next.lovey.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import app.paging2.PagingState.PagingLoadState
import app.pay.ui.WalletQuery.LoadTransactionsDetail
import app.props.WalletRecordInfo

/**
 *
 * 钱包收支记录
 */
class WalletTransactionsPage : WalletComponentActivity() {

    // 3 loads diamond records, any other value coin records
    @JvmField var currencyMode = 2

    /**
     * Holds the records, the loading flag and the paging controller that the lifecycle callbacks
     * and the composables below all work on.
     */
    val viewModel: WalletDetailViewModel by viewModels()

    override fun initViews() {
        // Only a currencyMode of exactly 3 picks diamonds, so the default of 2 loads coins. The
        // same mapping is repeated in the retry lambda in Content, and the two must change
        // together.
        viewModel.postIntent(LoadTransactionsDetail(
            if (currencyMode == 3) CurrencyType.CURRENCY_TYPE_DIAMOND else CurrencyType.CURRENCY_TYPE_COIN
        ))
    }

    override fun onStateChanged(loadState: UiMarker) {
        // Only PagingLoadState markers are handled, and any other marker is ignored. Copying their
        // inner state into pagingController.loadState is how PagingList learns about paging
        // progress.
        when (loadState) {
            is PagingLoadState -> viewModel.pagingController.loadState.value = loadState.loadState
            else -> {}
        }
    }

    // ── 钱包收支页 → 子项 TransactionItem ──────────────────────────────────
    @Composable
    fun TransactionItem(title: String, time: Long, change: Int) {
        // Only a strictly positive change gets "+", so a zero change renders as "- 0". For
        // example, 15 gives "+ 15" and -15 gives "- 15", since abs keeps the sign out of the
        // digits.
        val sign = if (change > 0) "+" else "-"
        val changeText = "$sign ${abs(change)}"
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column {
                Text(
                    text = title,
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.body.copy(fontWeight = FontWeight(550))
                )
                // Multiplying by 1000 turns seconds into the milliseconds Date expects, so
                // 1700000000 becomes 1700000000000. The text is formatted in the device's default
                // time zone, and the US locale fixes the digit style.
                verticalSpacer(8.dp)
                // time is given in seconds
                Text(
                    text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(time * 1000)),
                    color = LocalAppColors.current.textPrimary.copy(alpha = 0.3f),
                    style = LocalAppTypography.current.caption
                )
            }
            // The weighted spacer takes all free width, which pushes the amount to the right edge
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The colour uses the same strictly positive test as the sign, so a zero change is
            // drawn in the expense colour.
            Text(
                text = changeText,
                color = if (change > 0) LocalAppColors.current.incomeText else LocalAppColors.current.expenseText,
                textAlign = TextAlign.Right,
                style = LocalAppTypography.current.body.copy(fontWeight = FontWeight(600))
            )
        }
    }

    // ── 页面入口 ─────────────────────────────────────────────────────────
    @Composable
    override fun Content() {
        Column(
            modifier = Modifier
                .background(LocalAppColors.current.background)
                .fillMaxSize()
                .autoCloseKeyboard()
                .autoClearFocus()
        ) {
            statusBarSpacer()
            // The back action finishes the activity, leaving this page.
            XTopAppBar(
                title = { stringResource(R.string.wallet_transactions) },
                navigationIcon = { painterResource(R.drawable.ic_return_white) },
                titleColor = LocalAppColors.current.textPrimary,
                navigationIconColor = LocalAppColors.current.textPrimary,
                onBack = { finish() }
            )
            // On retry, the same load intent as in initViews is posted again, with the currency
            // type chosen by currencyMode.
            WalletTransactionsContent(
                records = viewModel.records,
                loadingState = viewModel.loadingState,
                pagingController = viewModel.pagingController,
                onRetry = {
                    viewModel.postIntent(
                        LoadTransactionsDetail(if (currencyMode == 3) CurrencyType.CURRENCY_TYPE_DIAMOND else CurrencyType.CURRENCY_TYPE_COIN),
                    )
                }
            )
        }
    }

    /**
     * 钱包收支页内容：支持初次加载、失败重试、空数据和正常列表分页映射。
     */
    @Composable
    fun WalletTransactionsContent(
        records: MutableStateFlow<List<WalletRecordInfo>>,
        loadingState: MutableStateFlow<Boolean>,
        pagingController: PagingController,
        onRetry: () -> Unit = {},
    ) {
        // The content lambda receives the current value of the records flow as list, while the
        // loading flow and onRetry drive the loading and failure states around it.
        ContentWithLoadingFlow(
            dataFlow = records,
            loaderFlow = loadingState,
            onRetry = { onRetry() },
            content = { list ->
                PagingList(
                    controller = pagingController,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    slots = defaultPagingSlots(),
                ) {
                    // A 16dp gap is added as its own item, ahead of the first record.
                    item { verticalSpacer(16.dp) }
                    itemsIndexed(list) { index, item ->
                        TransactionItem(
                            title = item.desc,
                            time = item.createTime,
                            change = item.changeValue
                        )
                        // The last record gets a 74dp bottom gap instead of a divider. Every other
                        // record is followed by 30dp of top padding, a 1dp divider and a 30dp
                        // spacer, so neighbours are 61dp apart. A single record gets only the
                        // bottom gap.
                        if (index == list.size - 1) {
                            verticalSpacer(74.dp)
                        } else {
                            // divider between two records
                            Spacer(
                                modifier = Modifier
                                    .padding(top = 30.dp)
                                    .alpha(0.1f)
                                    .height(1.dp)
                                    .fillMaxWidth()
                                    .background(LocalAppColors.current.divider)
                            )
                            // Matches the 30dp padding above the divider, so the divider sits
                            // centred between two records.
                            verticalSpacer(30.dp)
                        }
                    }
                }
            }
        )
    }

    /**
     * Returns a fixed name for this page to the base activity.
     */
    override fun getPageName(): String = "wallet_transactions"
}
