/*
 * Shows a bottom dialog with gifts laid out in a paged grid, either the wallet balance or the
 * selected gift's diamond value, and a button that sends the chosen gift through IMGiftViewModel.
 * onViewCreated first subscribes to the view model's view state, then posts an Init intent built
 * from the "key_info" argument, then slides the view up into place. onCreateContentView hosts the
 * Compose tree, whose send callback posts SendGift intents. Send results come back through
 * onStateChanged: errors show a toast and close the dialog, and both failures and successes are
 * reported to GiftPanelStatReporter. UIContent owns the selected gift id and passes it down to
 * GiftGridContent and GiftCard, which report taps back through onSelect.
 */
package com.next.feature.gift.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.compose.AppTheme
import com.next.base.ui.compose.CollectScope
import com.next.base.ui.compose.HeightSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.WidthSpacer
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.observeViewState
import com.next.base.ui.framework.viewModels
import com.next.data.model.revenue.GiftDialogInfo
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.revenue.GiftScene
import com.next.data.model.wallet.WalletScene
import com.next.feature.design.compose.CustomGradientButton
import com.next.feature.design.compose.themeBackground
import com.next.feature.design.route.Router
import com.next.feature.design.theme.ThemeMode
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.gift.GiftDialogManager
import com.next.feature.gift.stat.GiftPanelStatReporter
import com.next.feature.gift.ui.viewmodel.GiftDialogAction
import com.next.feature.gift.ui.viewmodel.GiftSendState
import com.next.feature.gift.ui.viewmodel.IMGiftViewModel
import com.next.lovey.R
import com.next.repository.repo.config.AppConfigHelper
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.glide.transcode.AssetFontLoader

/**
 * Bottom-anchored gift panel; all send outcomes arrive as UiMarker events in onStateChanged rather
 * than as return values of the intents posted to the view model.
 */
class IMGiftDialog : HiltIMGiftDialog() {
    /**
     * Shared by the state observer in onViewCreated and the Compose callbacks, which read
     * balanceFlow, giftListFlow and loadingState from it.
     */
    val viewModel: IMGiftViewModel by viewModels()

    /**
     * Dispatches on the marker's runtime type; SendFlag and any marker not listed fall through
     * with no effect.
     */
    override fun onStateChanged(event: UiMarker) {
        when (event) {
            is GiftSendState.SendFlag -> {
            }

            is GiftSendState.SendError -> {
                // The error message is built with the fragment's context, so this branch needs the
                // fragment to still be attached.
                val context = requireContext()
                event.error(context).apply {
                    getAppLog().error("IMGiftDialog", this)
                    // The toast is shown only when the message is non-empty, but the error is
                    // always logged and the dialog always dismissed.
                    if (!message.isNullOrEmpty())
                        AssetFontLoader.showToastText(this@IMGiftDialog, this@apply.message!!)
                }
                dismiss()
            }

            is GiftSendState.SentFail -> {
                // Missing data falls back to defaults: a null info makes gid the string "null"
                // (Kotlin's toString on a null receiver), and receiver and money stay 0.
                val info = event.info
                val gid = info?.id.toString()
                var receiver = 0L
                with(event.receiver?.userInfo) {
                    if (this != null) {
                        receiver = uid
                    }
                }
                var money = 0
                with(info?.price) {
                    if (this != null) {
                        money = price
                    }
                }
                // The failure is reported with success false and the event's msg, so the dialog
                // stays open after a failed send.
                GiftPanelStatReporter.reportGiftSent(
                    receiver,
                    gid,
                    money,
                    false,
                    event.from,
                    event.msg
                )
            }

            is GiftSendState.SentSuccess -> {
                // Dismisses before routing, so a successful send always closes the panel.
                dismiss()
                val reiceiver = event.receiver

                // Only in GIFT_SCENE_NONE, and only when the receiver carries user info, does a
                // success also open that user's room, using the user info's roomId.
                if (event.scene == GiftScene.GIFT_SCENE_NONE && reiceiver != null) {
                    val roomEntity = reiceiver.userInfo
                    if (roomEntity != null)
                        Router.jumpToRoom(requireContext(), roomEntity.roomId, roomEntity)
                }

                val info = event.info
                val gid = info?.id.toString()
                var receiver: Long = 0
                var money = 0
                with(reiceiver?.userInfo) {
                    if (this != null) {
                        receiver = uid
                    }
                }
                with(info?.price) {
                    if (this != null) {
                        money = price
                    }
                }

                // Successes take the same defaults as failures (receiver 0, money 0, gid "null"
                // when info is absent), and the message slot is null.
                GiftPanelStatReporter.reportGiftSent(receiver, gid, money, true, event.from, null)
            }
        }
    }

    /**
     * Anchors the dialog window to the bottom edge; its height wraps the Compose content.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogName(): String = "gift"

    override fun onViewCreated(view: View) {
        // Subscription is set up before the Init intent below is posted, and every state goes to
        // onStateChanged under the "IMGiftDialog" tag.
        viewModel.observeViewState({ onStateChanged(it) }, this, "IMGiftDialog")
        arguments?.let {
            // Without a GiftDialogInfo under "key_info", neither the panel-show event nor the Init
            // intent is sent, and the grid stays empty.
            it.getParcelable<GiftDialogInfo?>("key_info")?.let {
                // 上报礼物面板展示
                val from = it.from
                with(GiftPanelStatReporter.report) {
                    // The map holds "from" only when it is non-empty; otherwise gift_panel_show is
                    // reported with an empty map.
                    val params = buildMap<String, String> {
                        if (!from.isNullOrEmpty()) {
                            put("from", from)
                        }
                    }
                    reportEventWithStringMap("gift_panel_show", params, false)
                }
                val action = GiftDialogAction.Init(it)
                viewModel.postIntent(intent = action)
            }
        }
        // The Y offset runs from 1.0 to 0.0 of the view's own height, so the panel slides up from
        // just below its final position.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        ).apply {
            setAnimationListener(EmptyAnimationListener())
            // 100 ms at constant speed; fillAfter keeps the view at its end position after the
            // animation finishes.
            duration = 100
            fillAfter = true
            interpolator = LinearInterpolator()
        }.let {
            view.startAnimation(it)
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = UnifiedDensityComposeView(requireContext()).apply {
        setContent {
            // Balance is collected here, so a balance change recomposes UIContent, while the gift
            // list is passed as a flow that the children collect.
            UIContent(
                balance = viewModel.balanceFlow.collectAsState().value,
                list = viewModel.giftListFlow,
                gotoWallet = {
                    Router.openWallet(
                        requireActivity().supportFragmentManager,
                        "gift_im_panel_btn",
                        WalletScene.GIFT_SCENE
                    )
                },
                sendGift = { gift ->
                    if (gift != null) {
                        // While loadingState is true (a send is in flight), a second tap shows the
                        // send-limit toast instead of posting another SendGift.
                        if (!viewModel.loadingState.value)
                            viewModel.postIntent(
                                intent = GiftDialogAction.SendGift(
                                    requireActivity(), gift
                                )
                            )
                        else AssetFontLoader.showToast(
                            this@IMGiftDialog, R.string.revenue_send_limit_tips
                        )
                    } else {
                        // A null gift reaches this branch when the selected id matches no gift in
                        // the current list; the blocked-tips toast is shown.
                        AssetFontLoader.showToast(
                            this@IMGiftDialog, R.string.revenue_been_blocked_tips
                        )
                    }
                })
        }
    }

    // 礼物弹窗内容
    @Composable
    fun UIContent(
        balance: Long,
        list: StateFlow<List<GiftInfo>>,
        gotoWallet: () -> Unit,
        sendGift: (GiftInfo?) -> Unit,
    ) {
        // 当前选中的礼物 id，默认第一个
        val selectedId = remember { mutableLongStateOf(list.value.firstOrNull()?.id ?: 0L) }
        // selectedId is taken once from the first gift, or 0 if the list is empty at first
        // composition; it has no key, so it stays 0 when the list arrives later, until the user
        // taps a card.
        Column(
            modifier = Modifier.fillMaxWidth()
                .themeBackground(ThemeMode.Light)
                .padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // 余额区域
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In value mode the title switches to the gift-value string, and the right side
                // shows the selected gift's diamonds instead of the coin balance.
                Text(
                    text = stringRes(
                        if (BusinessUtils.isGiftValueMode()) R.string.common_gift_value else R.string.common_gift
                    ),
                    style = AppTheme.typography.titleMedium1.copy(
                        color = AppTheme.colors.textTitle,
                        fontWeight = FontWeight.SemiBold
                    )
                )

                if (BusinessUtils.isGiftValueMode()) {
                    // Keyed on the selected id, so the lookup reruns on each new selection; it
                    // yields 0 when no gift in the list has that id.
                    val diamonds by remember(selectedId.longValue) {
                        derivedStateOf {
                            list.value.firstOrNull { it.id == selectedId.longValue }?.diamonds ?: 0L
                        }
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    Row(
                        modifier = Modifier.height(32.dp)
                            .background(AppTheme.colors.surface, RoundedCornerShape(20.dp))
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterRes(R.drawable.icon_reward_diamond),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                        WidthSpacer(8.dp)
                        Text(
                            text = diamonds.toString(),
                            style = AppTheme.typography.titleMedium1.copy(
                                color = AppTheme.colors.onPrimary,
                                fontWeight = FontWeight(400)
                            )
                        )
                    }
                } else {
                    // The weight pushes the balance pill to the right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // The click is attached before the background, so the whole rounded pill is
                    // tappable; it opens the wallet only when recharge is enabled and otherwise
                    // does nothing.
                    Row(
                        modifier = Modifier.height(30.dp)
                            .appClickable(onClick = {
                                if (AppConfigHelper.isRechargeEnabled()) {
                                    gotoWallet()
                                }
                            })
                            .background(AppTheme.colors.primary, RoundedCornerShape(20.dp))
                            .padding(3.dp)
                    ) {
                        Image(
                            painter = painterRes(R.drawable.design_icon_coins),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                        WidthSpacer(6.dp)
                        Text(
                            text = balance.toString(),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            style = AppTheme.typography.bodyMedium.copy(
                                color = AppTheme.colors.onPrimary,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        // 开启充值时显示 "+"
                        if (AppConfigHelper.isRechargeEnabled()) {
                            WidthSpacer(6.dp)
                            Box(
                                modifier = Modifier.size(30.dp, 24.dp)
                                    .background(AppTheme.colors.accent, RoundedCornerShape(20.dp))
                                    .align(Alignment.CenterVertically)
                            ) {
                                Text(
                                    text = "+",
                                    modifier = Modifier.align(Alignment.Center),
                                    style = AppTheme.typography.bodySmall.copy(
                                        color = AppTheme.colors.textTitle,
                                        fontWeight = FontWeight.Bold,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }
                        }
                    }
                }
            }
            HeightSpacer(16.dp)
            // 礼物列表
            if (list.collectAsState().value.isNotEmpty()) {
                // Reading the flow with collectAsState makes this block recompose when the list
                // changes from empty to filled, so the grid and send button appear at that point.
                GiftGridContent(
                    selectedId = selectedId.longValue,
                    list = list,
                    onSelect = { selectedId.longValue = it }
                )
                HeightSpacer(20.dp)
                // Value mode hides the send button entirely, so gifts can only be browsed there.
                if (!BusinessUtils.isGiftValueMode()) {
                    // The click resolves the selected id against the latest list value; if nothing
                    // matches, sendGift receives null and the host shows the blocked toast.
                    CustomGradientButton.LargeText(
                        text = stringRes(R.string.intimacy_donate),
                        brush = Brush.linearGradient(
                            listOf(
                                Color(0xFFFADB51),
                                Color(0xFFFA4DEC),
                                Color(0xFF5B00E5),
                                Color(0xFF00A8F5)
                            )
                        ),
                        textColor = AppTheme.colors.onPrimary,
                        onClick = {
                            sendGift(list.value.firstOrNull { it.id == selectedId.longValue })
                        }
                    )
                }
            }
        }
    }

    /**
     * Draws one gift tile: icon, localized name, and coin price. The tile gets a gradient border
     * only when it is selected.
     */
    @Composable
    fun GiftCard(
        selected: Boolean,
        info: GiftInfo,
        onClick: () -> Unit
    ) {
        // Remembered without a key, so it is computed when the card first enters composition. Any
        // exception from getUiConfig makes the language null, and that null is passed on to
        // getLocalizedName.
        val lan by remember {
            derivedStateOf {
                try {
                    GiftDialogManager.getUiConfig().language
                } catch (e: Exception) {
                    null
                }
            }
        }
        // Clickable comes before the border and padding, so the tap area covers the whole tile,
        // including the bordered edge.
        var modifier = Modifier.fillMaxWidth().appClickable(onClick = { onClick() })
        if (selected) {
            modifier = modifier.border(
                2.5.dp,
                Brush.linearGradient(LocalAppColors.current.borderGradient),
                RoundedCornerShape(16.dp)
            )
        }
        Column(
            modifier = modifier.padding(vertical = 8.dp)
        ) {
            //礼物相关信息
            GlideAsyncImage(
                model = info.assets?.icon.orEmpty(),
                modifier = Modifier.size(94.dp).align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center
            )
            HeightSpacer(4.dp)
            Text(
                text = info.getLocalizedName(lan),
                modifier = Modifier.heightIn(min = 32.dp).align(Alignment.CenterHorizontally),
                maxLines = 2,
                style = LocalAppTypography.current.bodyMedium.copy(
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center
                )
            )
            HeightSpacer(6.dp)
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Image(
                    painter = painterRes(R.drawable.design_icon_coins),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                WidthSpacer(4.dp)
                // A gift without price data shows 0 coins.
                Text(
                    text = (info.price?.price ?: 0).toString(),
                    maxLines = 2,
                    style = LocalAppTypography.current.bodySmall.copy(
                        color = colorRes(R.color.color_FFBB4D),
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }

    /**
     * Splits the collected gift list into pages of six in a horizontal pager, draws each page as a
     * three-column grid, and shows a tappable page indicator below it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun GiftGridContent(
        selectedId: Long,
        list: StateFlow<List<GiftInfo>>,
        onSelect: (Long) -> Unit
    ) {
        // Tied to this composition, so an indicator scroll launched from it is cancelled if the
        // grid leaves the screen.
        val scope = rememberCoroutineScope()
        CollectScope(list) { dataList ->
            val pagerState = rememberPagerState(initialPage = 0, pageCount = { (dataList.size + 5) / 6 })
            // The page count is the item count divided by six, rounded up: 13 gifts give (13+5)/6
            // = 3 pages, and 0 gifts give 0 pages.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().heightIn(342.dp, 374.dp)
            ) { page ->
                // 每页 6 个礼物，3 列
                val pageGifts = dataList.drop(page * 6).take(6)
                // Each page holds at most six items, so two rows of three; for 13 gifts, page 2
                // drops 12 and keeps the single last gift.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalArrangement = Arrangement.spacedBy(15.dp)
                ) {
                    // Selection is matched by gift id rather than position, so it survives paging
                    // and list refreshes as long as the id is still present.
                    itemsIndexed(pageGifts) { _, info ->
                        GiftCard(
                            selected = info.id == selectedId,
                            info = info,
                            onClick = { onSelect(info.id) }
                        )
                    }
                }
            }

            HeightSpacer(20.dp)
            // 页码指示器，点击切换到对应页
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Draws one indicator per page; tapping one animates to that page, and tapping the
                // current page is ignored.
                repeat(pagerState.pageCount) { iteration ->
                    val itemModifier = Modifier.padding(horizontal = 4.dp)
                        .appClickable(onClick = {
                            if (pagerState.currentPage != iteration) {
                                scope.launch { pagerState.animateScrollToPage(iteration) }
                            }
                        })
                    // The current page's bar is 36 dp wide in full primary color, while other
                    // pages show 12 dp bars at 30% alpha.
                    val indicatorModifier = if (pagerState.currentPage == iteration) {
                        itemModifier.width(36.dp).height(4.dp).background(
                            LocalAppColors.current.primary,
                            RoundedCornerShape(2.dp)
                        )
                    } else {
                        itemModifier.width(12.dp).height(4.dp).background(
                            LocalAppColors.current.primary.copy(alpha = 0.3f),
                            RoundedCornerShape(2.dp)
                        )
                    }
                    Box(modifier = indicatorModifier)
                }
            }
        }
    }

}
