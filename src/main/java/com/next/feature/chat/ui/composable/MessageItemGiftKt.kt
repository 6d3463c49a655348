/*
 * Shows a gift message as a clickable row with a label, the shared MessageGift badge at a 36dp
 * icon size, and a trailing spacer for other users' messages. Whether the message is the user's
 * own decides the label's text and color. Taps and long presses are passed to the caller's
 * callbacks.
 */
package com.next.feature.chat.ui.composable


import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp


import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.clickableCombined
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.stringResource
import com.next.data.model.revenue.GiftInfo
import com.next.lovey.R

import app.im.message.GiftMessageContent

/**
 * 礼物消息内容的 Compose 实现。
 */
@Composable
fun MessageItemGift(
    content: GiftMessageContent,
    isSelf: Boolean,
    onGiftClick: (GiftInfo) -> Unit,
    onLongClick: () -> Unit
) {
    CompositionLocalProvider {
        // A tap calls onGiftClick only when giftInfo is non-null, while a long press always calls
        // onLongClick.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            // 响应点击与长按
            modifier = Modifier.clickableCombined(
                onClick = { content.giftInfo?.let(onGiftClick) },
                onLongClick = onLongClick
            )
        ) {
            // Own messages use gift_you_sent in the accent color, and others use common_send in
            // the primary color.
            Text(
                text = stringResource(
                    if (isSelf) R.string.gift_you_sent else R.string.common_send
                ),
                color = if (isSelf) LocalAppColors.current.textAccent else LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body
            )

            horizontalSpacer(8.dp)

            MessageGift(
                content = content,
                iconSize = 36.dp
            )

            // Only messages from other users get an 8dp spacer after the badge.
            if (!isSelf) {
                horizontalSpacer(8.dp)
            }
        }
    }
}
