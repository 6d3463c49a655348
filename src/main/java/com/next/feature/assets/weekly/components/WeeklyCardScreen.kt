// Stand-in: the weekly-card check-in page (card price and coins, the seven day items, rules, buy button).
package com.next.feature.assets.weekly.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkin.state.WeeklyViewState
import app.reward.WeeklyCardInfo
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.data.model.event.CheckInInfo
import com.next.feature.design.compose.AlertBrandButton
import com.next.lovey.R

/**
 * Before the card is bought (weekCardStatus != 1) the button buys it through onCheckInClick; once
 * bought, today's unclaimed day item claims its reward through onCheckIn. onReject is for the
 * host's cancel path and onDismiss closes the page.
 */
@Composable
fun WeeklyCardScreen(
    uiStateFlow: WeeklyViewState,
    autoCheckInState: WeeklyCardInfo,
    onCheckInClick: () -> Unit,
    onCheckIn: (CheckInInfo) -> Unit,
    onReject: () -> Unit,
    onDismiss: () -> Unit,
) {
    // checkInfos holds the card's purchase status, today's day number, the todayChecked flag and
    // the day items. All of the page below reads it; uiStateFlow is read only for the spinner at
    // the end.
    val checkInfos = autoCheckInState.checkInfos
    // Only a weekCardStatus of 1 counts as bought. Any other value shows the buy button and leaves
    // every day item unclickable.
    val bought = checkInfos.weekCardStatus == 1
    // The Box lets the spinner below be drawn after the scrolling column, so it sits centred on
    // top of it.
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
        // verticalScroll comes before padding, so the 16dp padding is part of the scrolled content
        // and scrolls with it.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The back icon only calls onDismiss; it never calls onReject.
            Icon(
                painterResource(R.drawable.ic_back),
                contentDescription = "back",
                modifier = Modifier.size(24.dp).clickable { onDismiss() },
            )
            Text(autoCheckInState.totalCoin, style = MaterialTheme.typography.headlineSmall)
            // The "+" is added only when extraCoin is non-empty, so an empty bonus shows no lone
            // "+".
            if (autoCheckInState.extraCoin.isNotEmpty()) Text("+" + autoCheckInState.extraCoin)
            if (autoCheckInState.offText.isNotEmpty()) Text(autoCheckInState.offText)
            // Each day item takes weight 1f, so the items share the row width equally whatever
            // their number.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                checkInfos.items.forEach { item ->
                    // Only today's item of a bought card can be claimed, and only once a day.
                    val claimable = bought && !checkInfos.todayChecked && item.day == checkInfos.day &&
                        item.checkState == CheckInInfo.CheckState.UNCLAIMED
                    // A claimable item gets a 2dp primary border, and every other item a 1dp
                    // outline. The click is disabled rather than removed, so the layout stays the
                    // same. Example: a bought card on day 3, with todayChecked false, makes only
                    // the UNCLAIMED day-3 item thick-bordered, and a tap on it calls onCheckIn
                    // with that item.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .border(
                                if (claimable) 2.dp else 1.dp,
                                if (claimable) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                                RoundedCornerShape(8.dp),
                            )
                            .clickable(enabled = claimable) { onCheckIn(item) }
                            .padding(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The item shows only its day number and reward count; its claim state
                        // shows only through the border.
                        Text(item.day.toString())
                        Text(item.rewardNum.toString())
                    }
                }
            }
            // The rules title is drawn only when there is at least one rule.
            if (autoCheckInState.rules.isNotEmpty()) {
                Text(stringResource(R.string.weekly_rules_title))
                autoCheckInState.rules.forEach { rule ->
                    Text(rule.title)
                    Text(rule.content, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            // The button goes away once the card is bought. Until then it shows the price as its
            // label and is enabled only while weekCardGoodsId is nonzero.
            if (!bought) {
                AlertBrandButton.Primary.SmallText(
                    text = autoCheckInState.price,
                    enabled = autoCheckInState.weekCardGoodsId != 0L,
                    onClick = onCheckInClick,
                )
            }
        }
        // The spinner is drawn after the column, so it lies over the content while isLoading is
        // true.
        if (uiStateFlow.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
