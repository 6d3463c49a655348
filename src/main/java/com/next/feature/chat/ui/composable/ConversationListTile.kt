/*
 * Draws one conversation row inside a SwipeBox, with a single delete label as its only end item;
 * the swipe state lives in the SwipeBoxControl the caller passes in. The row shows the peer's
 * nickname, or the raw target id when no nickname is loaded, followed by the unread count. A tap
 * or long press on the row, and a tap on the delete label, go straight to the caller's lambdas;
 * the tile keeps no state of its own.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.SwipeBox
import com.next.base.ui.compose.SwipeBoxControl
import com.next.feature.chat.viewmodel.ConversationInfo
import com.next.lovey.R

/**
 * One row of a conversation list: the peer's name and the unread count. A tap opens the chat, a
 * long press asks for the actions, and swiping reveals the delete button (onAction).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConversationListTile(
    control: SwipeBoxControl,
    item: ConversationInfo,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onAction: () -> Unit,
) {
    SwipeBox(
        control = control,
        buttonWidth = 80.dp,
        endItems = listOf({
            // Only the label text itself is clickable, so a tap elsewhere in the revealed area
            // does nothing.
            Text(
                text = stringResource(R.string.common_delete),
                modifier = Modifier.align(Alignment.Center).clickable(onClick = onAction)
            )
        }),
    ) {
        // combinedClickable is why the function opts in to ExperimentalFoundationApi. The padding
        // comes after it, so the whole padded row responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The target id is shown when userInfo or its nickname is null. weight 1f with
            // maxLines 1 keeps a long name from pushing the count off the row.
            Text(
                text = item.userInfo?.nickname?.nickname ?: item.conversation.targetId,
                modifier = Modifier.weight(1f),
                maxLines = 1
            )
            val unread = item.conversation.unreadMsgCount
            // A count of 0 or less shows nothing. 7 shows "7", and 100 or more shows "99+".
            if (unread > 0) {
                Text(text = if (unread > 99) "99+" else unread.toString())
            }
        }
    }
}
