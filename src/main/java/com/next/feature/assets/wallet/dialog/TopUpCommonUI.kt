// The top-up dialogs' shared content (TopUpFirstDialog): the recharge channels of the tier for this show count, each
// with its price, a pay button for the selected channel and a close button.
package com.next.feature.assets.wallet.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bean.RechargeDialogData
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.data.model.wallet.PType
import com.next.feature.design.compose.AlertBrandButton
import com.next.lovey.R

/**
 * Holds only the composable; every bit of state lives inside TopUpDialogUi.
 */
object TopUpCommonUI {

    /**
     * The tier is the one keyed by the largest count not above topUpDialogCount, else the smallest
     * key. Its default channel starts selected. Pay hands on the selected channel's pay type, goods id
     * and price; close hands on the selected pay type. isHasWalletFlow changes nothing in this
     * layout.
     */
    @Composable
    fun TopUpDialogUi(
        isHasWalletFlow: Boolean = false,
        topUpDialogCount: Int,
        rechargeData: RechargeDialogData,
        onPayBtnClick: (PType, Long, String) -> Unit,
        onCloseBtnClick: (PType) -> Unit,
    ) {
        // Null data becomes an empty map. Then tierKey and tier are null, and only the close icon
        // and a disabled pay button are shown.
        val tiers = rechargeData.data.orEmpty()
        // With keys 0, 3 and 5 and a count of 4, the tier is 3. With a count of -1, no key is
        // small enough, so the smallest key, 0, is used.
        val tierKey = tiers.keys.filter { it <= topUpDialogCount }.maxOrNull() ?: tiers.keys.minOrNull()
        val tier = tierKey?.let { tiers[it] }
        // Keyed on tier: a different tier resets the selection to its default channel, while the
        // user's pick survives recompositions within the same tier. A tier without a default
        // starts at 0.
        var selected by remember(tier) { mutableIntStateOf(tier?.defChannelId ?: 0) }
        // Rows are sorted by ascending channelSort. sortedBy is stable, so channels with equal
        // sorts keep the map's order.
        val channels = tier?.channels.orEmpty().entries.sortedBy { it.value.channelSort }
        Column(
            modifier = Modifier
                .width(315.dp)
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(20.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Close hands on the selected channel id as a PType, whether or not anything was paid.
            Icon(
                painterResource(R.drawable.ic_close),
                contentDescription = "close",
                modifier = Modifier
                    .align(androidx.compose.ui.Alignment.End)
                    .size(24.dp)
                    .clickable { onCloseBtnClick(PType.Companion.fromValue(selected)) },
            )
            // The selected row gets a 2 dp primary border and the others a 1 dp outline. A tap
            // only changes the selection, which redraws every border.
            channels.forEach { (channelId, channel) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            if (channelId == selected) 2.dp else 1.dp,
                            if (channelId == selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                            RoundedCornerShape(12.dp),
                        )
                        .clickable { selected = channelId }
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // A channel without a description shows an empty label; the price is always
                    // shown.
                    Text(channel.channelDesc ?: "", color = MaterialTheme.colorScheme.onSurface)
                    Text(channel.price, color = MaterialTheme.colorScheme.onSurface)
                }
            }
            // Looked up by the selected id. If the default id, or the fallback 0, is not a channel
            // key, this is null and the pay button stays disabled until a row is tapped.
            val channel = tier?.channels?.get(selected)
            // The let inside onClick checks for a channel again, so a tap without one does
            // nothing.
            AlertBrandButton.Primary.SmallText(
                enabled = channel != null,
                text = stringResource(R.string.common_get_coins),
                onClick = {
                    channel?.let { onPayBtnClick(PType.Companion.fromValue(selected), it.goodsId, it.price) }
                },
            )
        }
    }
}
