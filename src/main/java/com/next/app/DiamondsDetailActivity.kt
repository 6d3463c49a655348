/*
 * Shows a wallet balance screen. The activity asks its WalletDetailViewModel to load balances.
 * Content then picks the coin or token balance State by currency type and hands it, with two
 * action rows, to DiamondsDetailContent. That composable lays out a top bar whose end text opens
 * the transactions route, an animated balance figure, and a rounded card of DetailItem rows
 * separated by dividers. Navigation lambdas are built in Content with this activity as context, so
 * the layout functions only forward clicks.
 */
package com.next.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.model.wallet.CurrencyType
import com.next.feature.assets.wallet.viewmodel.WalletDetailViewModel
import com.next.feature.design.compose.AnimatedNumber
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.pageBackground
import com.next.feature.design.feedback.FeedbackType
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import dimension.nonScaledSp
import app.diamonds.DiamondsAction
import app.diamonds.ScreenBaseActivity
import app.pay.ui.WalletQuery

/**
 * Screen activity whose page body comes from the Content override and whose startup work runs in
 * initViews.
 */
class DiamondsDetailActivity :
    ScreenBaseActivity() {

    /**
     * Each delegate argument is a lambda returning this activity's own owner, viewModelStore,
     * factory or creation extras, so the model comes from this activity's store.
     */
    private val viewModel: WalletDetailViewModel by ViewModelProxy.Delegate(
        { this },
        WalletDetailViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    /**
     * Only the LoadBalance intent is posted here. Content reads the view model's balance states
     * directly rather than any result of this call.
     */
    override fun initViews() {
        // 加载余额数据
        viewModel.postIntent(WalletQuery.LoadBalance())
    }

    @Composable
    override fun Content() {
        // The list and its click lambdas are rebuilt on every recomposition of Content. The
        // exchange row opens the "wallet_exchange" route with null extras, and the service row
        // opens feedback of the EXCHANGE type.
        val diamondsActions = listOf(
            DiamondsAction(
                iconRes = com.next.lovey.R.drawable.icon_me_exchange,
                nameRes = com.next.lovey.R.string.common_exchange,
                onClick = {
                    Router.openWithExtras(this, "wallet_exchange", null)
                },
            ),
            DiamondsAction(
                iconRes = com.next.lovey.R.drawable.icon_me_feedback,
                nameRes = com.next.lovey.R.string.setting_customer_service,
                onClick = {
                    Router.openFeedback(this, FeedbackType.EXCHANGE)
                },
            ),
        )

        // Only COIN shows coinBalance; every other currency type, diamonds included, shows
        // tokenBalance.
        val balance = when (viewModel.currencyType) {
            CurrencyType.CURRENCY_TYPE_COIN -> viewModel.coinBalance
            else -> viewModel.tokenBalance
        }
        // The transactions click passes a "type" extra of 3 with the "wallet_transactions" route.
        // Back delegates to onBackPressed.
        DiamondsDetailContent(
            actions = diamondsActions,
            diamondsBalance = balance,
            onTransactionClick = {
                Router.openWithExtras(this, "wallet_transactions", null, "type" to 3)
            },
            onBack = {
                onBackPressed()
            },
        )
    }

    /**
     * Takes the balance as State<Long> rather than a plain Long and passes that State to
     * AnimatedNumber. Both callbacks default to no-ops so the preview can omit them.
     */
    @Composable
    fun DiamondsDetailContent(
        actions: List<DiamondsAction>,
        diamondsBalance: State<Long>,
        onTransactionClick: () -> Unit = {},
        onBack: () -> Unit = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .pageBackground(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Adds status bar height first so the top bar is not drawn beneath the system bar.
            statusBarSpacer()
            // The end text fires onEndClick, which Content wires to the transactions route, and
            // the navigation icon fires onBack.
            XTopAppBar(
                title = { stringResource(id = com.next.lovey.R.string.anchor_center_diamond) },
                navigationIcon = { painterResource(com.next.lovey.R.drawable.ic_return_white, autoMirror = true) },
                endText = stringResource(id = com.next.lovey.R.string.wallet_transactions),
                endTextColor = colorResource(id = com.next.lovey.R.color.color_black_100),
                navigationIconColor = colorResource(id = com.next.lovey.R.color.color_black_40),
                titleColor = colorResource(id = com.next.lovey.R.color.color_black_100),
                centerTitle = true,
                onBack = onBack,
                onEndClick = onTransactionClick,
            )

            verticalSpacer(50.dp)

            // 54 dp diamond image above the balance, separated from it by a 4 dp spacer.
            Image(
                painter = painterResource(com.next.lovey.R.drawable.icon_reward_diamond),
                contentDescription = "diamonds",
                modifier = Modifier.size(54.dp),
            )

            verticalSpacer(4.dp)

            // 显示钻石余额（动态数据）
            Text(
                text = AnimatedNumber(targetValue = diamondsBalance).toString(),
                style = TextStyle(
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(id = com.next.lovey.R.color.color_black_100),
                ),
            )

            verticalSpacer(4.dp)

            Text(
                text = stringResource(com.next.lovey.R.string.common_balance),
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight(300),
                    color = colorResource(id = com.next.lovey.R.color.color_black_40),
                ),
            )

            // In the card below this gap, clip runs before border and background, so the light
            // fill is cut to the same 12 dp corners the border draws.
            verticalSpacer(44.dp)

            // 白色圆角容器
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .clip(
                        RoundedCornerShape(12.dp)
                    )
                    .border(
                        width = 0.3.dp,
                        color = colorResource(id = com.next.lovey.R.color.color_C5C5C5),
                        shape = RoundedCornerShape(12.dp),
                    )
                    .background(
                        color = colorResource(id = com.next.lovey.R.color.color_white_5)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 操作选项列表
                actions.forEachIndexed { index, action ->
                    DetailItem(action)
                    // A divider is drawn after every row except the last. With two actions, index
                    // 0 gets one and index 1 does not. An empty list draws an empty card.
                    if (index != actions.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            thickness = 0.3.dp,
                            color = colorResource(id = com.next.lovey.R.color.color_C5C5C5),
                        )
                    }
                }
            }

            verticalSpacer(30.dp)
        }
    }

    /**
     * One 68 dp full-width row: icon, label taking the remaining width, and a click on the whole
     * row that runs action.onClick.
     */
    @Composable
    fun DetailItem(action: DiamondsAction) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp)
                .appClickable(onClick = action.onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 20 dp gaps sit before and after the icon, matching the 20 dp horizontal padding of
            // the dividers.
            Spacer(modifier = Modifier.width(20.dp))
            // 图标
            Icon(
                imageVector = vectorResource(id = action.iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(id = com.next.lovey.R.color.color_black_100),
            )
            // The cache lookup is remembered, so it is read once when the row enters composition
            // and later cache changes are not seen by that row.
            Spacer(modifier = Modifier.width(20.dp))
            // 由 BusinessUtils 中 "common_wd" 项给出的字符串资源 id
            val commonWd = remember { BusinessUtils.cache["common_wd"] }
            // 文字
            Text(
                modifier = Modifier.weight(1f),
                text = if (commonWd != null && action.nameRes == commonWd) {
                    // This branch only runs after commonWd equals nameRes, so the cast receives
                    // that same Int.
                    stringResource(commonWd as Int)
                } else {
                    // Used when the cache has no "common_wd" entry or it differs from this row's
                    // nameRes.
                    stringResource(action.nameRes)
                },
                fontSize = 16.nonScaledSp,
                fontWeight = FontWeight.Normal,
                color = colorResource(id = com.next.lovey.R.color.color_black_100),
            )
        }
    }

    /**
     * Renders the content with the same two actions as Content but with no-op clicks and a fixed
     * balance.
     */
    @Preview(showBackground = true)
    @Composable
    private fun TaskCenterPreview() {
        val diamondsActions = listOf(
            DiamondsAction(
                iconRes = com.next.lovey.R.drawable.icon_me_exchange,
                nameRes = com.next.lovey.R.string.common_exchange,
                onClick = {},
            ),
            DiamondsAction(
                iconRes = com.next.lovey.R.drawable.icon_me_feedback,
                nameRes = com.next.lovey.R.string.setting_customer_service,
                onClick = {},
            ),
        )

        // Remembered derivedStateOf gives a constant State<Long> of 100 to satisfy the State
        // parameter without a view model.
        val balance = remember { derivedStateOf { 100L } }

        DiamondsDetailContent(
            actions = diamondsActions,
            diamondsBalance = balance,
        )
    }

    /**
     * Returns the fixed page name "diamonds_detail".
     */
    override fun getPageName(): String {
        return "diamonds_detail"
    }

    /**
     * Every state is ignored here.
     */
    override fun onStateChanged(marker: UiMarker) {}

}
