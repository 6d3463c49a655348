package com.next.feature.live.call.ui.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.singleClick
import com.next.base.ui.compose.intervalClickable
import com.next.base.ui.compose.thenIf
import com.next.feature.design.compose.SendButton
import com.next.feature.design.compose.TextField
import com.next.feature.design.compose.emoji.EmojiGrid
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import app.ui.state.ChatState

@Composable
fun ChatInputBar(
    modifier: Modifier = Modifier,
    chatState: ChatState,
    showEmojiPanel: Boolean,
    onInputChange: (String) -> Unit,
    onDiceClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onGiftClick: () -> Unit,
    onEmojiSelect: (String) -> Unit,
    onSend: () -> Unit,
    onEmojiClick: () -> Unit,
) {
    val panelBackground = colorRes(R.color.color_black_30)
    // The dark backdrop is drawn only while the emoji panel is open, and animateContentSize
    // smooths the height change when the grid below is added or removed.
    Column(
        modifier = modifier
            .animateContentSize()
            .thenIf(showEmojiPanel, { background(panelBackground) })
            .padding(8.dp),
    ) {
        // 第一行：输入框 + 发送按钮 + 钱币 + 礼物
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // When this check fails, a weight-1 spacer takes the place of the input box, and the
            // check below also fails, so the first row shows no input, no coin icon and no gift
            // icon.
            if (!BusinessUtils.isFirstOrFourthType()) {
                WeightSpacer(1f)
            } else {
                // 输入框
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 48.dp)
                        .background(colorRes(R.color.color_black_50), RoundedCornerShape(28.dp))
                        .padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The bar keeps no text of its own: it shows chatState.content, and edits
                    // reach the screen only once the caller updates that state from onInputChange.
                    // The keyboard send action calls onSend whatever the content holds, unlike the
                    // send button below.
                    TextField(
                        value = chatState.content,
                        onValueChange = onInputChange,
                        modifier = Modifier.weight(1f),
                        placeholder = { Text("互动玩法：说点什么…") },
                        maxLines = 2,
                        textColor = colorRes(R.color.color_white_100),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                        keyboardActions = KeyboardActions(onSend = { onSend() }),
                    )
                    // The emoji icon reports taps through onEmojiClick only, so the caller must
                    // flip showEmojiPanel for the panel to open or close.
                    Image(
                        painter = painterRes(R.drawable.icon_emoji),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp).singleClick(onClick = onEmojiClick),
                    )
                    // Dice taps go through intervalClickable with an interval of 1000, and they
                    // are ignored while chatState.diceEnabled is false.
                    Text(
                        "🎲",
                        modifier = Modifier.intervalClickable(
                            enabled = chatState.diceEnabled,
                            interval = 1000,
                            onClick = onDiceClick,
                        ),
                        fontSize = 22.sp,
                    )
                    // The send button is composed only for non-empty content, so the enabled flag
                    // passed to it is always true here.
                    if (chatState.isContentNotEmpty) {
                        SendButton(enabled = chatState.isContentNotEmpty, onClick = onSend)
                    }
                }
            }

            // The coin and gift icons share the input box's condition and are also hidden while
            // the panel is open or text is typed, and the weighted input takes the freed width.
            // For example, typing "hi" makes isContentNotEmpty true, so the send button appears
            // and both icons disappear.
            if (BusinessUtils.isFirstOrFourthType() && !showEmojiPanel && !chatState.isContentNotEmpty) {
                Image(
                    painter = painterRes(R.drawable.design_icon_coins),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp).singleClick(onClick = onCoinsClick),
                )
                Image(
                    painter = painterRes(R.drawable.icon_gift),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp).singleClick(onClick = onGiftClick),
                )
            }
        }

        // This spacer is added even when the panel is closed, so the bar always keeps 16dp of
        // space below the first row, on top of the 8dp padding.
        VerticalSpacer(16.dp)

        // 第二行：表情面板
        if (showEmojiPanel) {
            // The grid only reports the chosen emoji through onEmojiSelect. Adding it to the
            // content is left to the caller.
            EmojiGrid(onSelect = onEmojiSelect)
        }
    }
}
