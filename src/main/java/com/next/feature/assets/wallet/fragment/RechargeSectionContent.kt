/*
 * Lays out the recharge options as a two-column grid with a recharge button drawn over its bottom
 * edge. The grid items get the shared selectedAmount state, so a selection made there reaches the
 * caller's derived selectedRechargeInfo. The button reads that derived value when clicked and
 * passes it to onRechargeClick.
 */
package com.next.feature.assets.wallet.fragment

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.props.RechargeInfo
import com.next.base.ui.compose.stringResource
import com.next.data.model.wallet.SkuInfo
import com.next.feature.assets.wallet.components.IntStateHolder
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.lovey.R

@Composable
internal fun AnimatedVisibilityScope.RechargeSectionContent(
    rechargeInfos: List<RechargeInfo>?,
    selectedAmount: MutableLongState,
    coinSymbol: String,
    changedFlags: Int,
    selectedRechargeInfo: State<RechargeInfo?>,
    onRechargeClick: (RechargeInfo, SkuInfo) -> Unit,
    rechargeBarState: IntStateHolder
) {
    val context = LocalContext.current
    Box(Modifier) {
        Column(Modifier) {
            // The 150dp bottom padding lets the last row scroll clear of the button that overlaps
            // the grid in the same Box.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(bottom = 150.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally)
            ) {
                // Inside the grid lambda the receiver is the grid scope, so the enclosing
                // AnimatedVisibilityScope has to be passed by qualified this.
                coinDetailItems(rechargeInfos, selectedAmount, this@RechargeSectionContent, coinSymbol, changedFlags)
            }
        }

        // clickIntervalMillis 1000 spaces out repeated taps. With no selection, a click does
        // nothing.
        PrimaryBrandButton.Content(
            modifier = Modifier.align(Alignment.BottomCenter).padding(horizontal = 16.dp),
            text = stringResource(R.string.common_recharge),
            clickIntervalMillis = 1000,
            onClick = {
                selectedRechargeInfo.value?.apply {
                    // A newly built default SkuInfo is passed along with the selected recharge
                    // info.
                    onRechargeClick(this, SkuInfo())
                }
            }
        )
    }
}
