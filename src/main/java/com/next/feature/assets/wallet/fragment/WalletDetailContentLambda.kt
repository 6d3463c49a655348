/*
 * Builds the wallet detail body for the current recharge tab. It takes that tab's channel data
 * from panelData, derives the recharge list and an initial selection from it, and hands both to
 * RechargeSectionContent. The selection lives in selectedAmount and selectedRechargeInfo is
 * derived from it, so a grid tap changes what the recharge button sends. Optional tips and the tab
 * bar sit above the grid, which fills the remaining column height.
 */
package com.next.feature.assets.wallet.fragment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.bean.RechargePanelData
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.rememberVisibleState
import com.next.data.model.wallet.SkuInfo
import com.next.feature.assets.wallet.components.RechargeTab
import com.next.feature.assets.wallet.components.rememberRechargeBarState
import com.next.feature.assets.wallet.components.toTabItems
import com.next.repository.repo.config.AppConfigHelper
import app.props.RechargeInfo

@Composable
internal fun ColumnScope.WalletDetailContentLambda(
    panelData: RechargePanelData,
    onTextClick: (String) -> Unit,
    coinSymbol: String,
    changedFlags: Int,
    onSkuSelected: (RechargeInfo, SkuInfo) -> Unit
) {
    val rechargeBarState = rememberRechargeBarState(panelData.defaultTab)
    // This is recomputed when the tab state or panelData changes. The data lookup by tab value may
    // yield null, which empties everything below.
    val channelData by remember(rechargeBarState.valueState, panelData) {
        mutableStateOf(panelData.data?.get(rechargeBarState.valueState))
    }
    val rechargeInfos = remember(channelData) {
        channelData?.rechargeInfoList
    }
    // A positive defaultSelectedId wins, otherwise the first item's goodsId, else 0. For example,
    // defaultSelectedId 0 and a first goodsId of 7 select 7.
    val initialSelectedAmount = if ((channelData?.defaultSelectedId ?: 0L) > 0L) {
        channelData!!.defaultSelectedId
    } else {
        rechargeInfos?.firstOrNull()?.goodsId ?: 0L
    }
    // Keyed on channelData, so switching tabs resets the selection to that tab's initial amount
    // instead of keeping the old goodsId.
    val selectedAmount = remember(channelData) {
        mutableLongStateOf(initialSelectedAmount)
    }
    // The lookup re-runs whenever selectedAmount's value changes, and the whole derived state is
    // rebuilt with the list when channelData changes.
    val selectedRechargeInfo = remember(channelData) {
        derivedStateOf {
            selectedRechargeInfoLookup(rechargeInfos, selectedAmount)
        }
    }
    // Whenever new panelData arrives, the tab bar returns to its default tab.
    LaunchedEffect(panelData) {
        rechargeBarState.select(panelData.defaultTab)
    }

    if (!channelData?.tips.isNullOrEmpty()) {
        // Tips are laid out left to right whatever the app's layout direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            WalletDetailItems(channelData, onTextClick)
        }
        VerticalSpacer(16.dp)
    }
    // The tab bar is drawn only when isRwEnabled returns false. Otherwise no control is shown here
    // for switching channels.
    if (!AppConfigHelper.isRwEnabled()) {
        RechargeTab(
            tabItems = panelData.toTabItems(),
            tabHolder = rechargeBarState,
        )
        VerticalSpacer(8.dp)
    }

    // weight(1f) gives the grid all the height left after the tips and tabs. With no transitions,
    // visibility changes happen at once.
    AnimatedVisibility(
        visibleState = rememberVisibleState(),
        modifier = Modifier.weight(1f, fill = true),
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        RechargeSectionContent(
            rechargeInfos = rechargeInfos,
            selectedAmount = selectedAmount,
            coinSymbol = coinSymbol,
            changedFlags = changedFlags,
            selectedRechargeInfo = selectedRechargeInfo,
            onRechargeClick = onSkuSelected,
            rechargeBarState = rechargeBarState,
        )
    }
}
