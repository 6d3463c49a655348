/*
 * Shows a popup action menu for one chat message, driven by a MutableStateFlow<Boolean> that both
 * opens and closes it. MessageActionMenu watches the flow and, while it is true, opens a Popup
 * whose content is MenuLayout: a row of actions plus a small pointer triangle, stacked in an order
 * set by alignEnd. Menu always offers delete, and puts a copy action first for text messages, or
 * for activity messages whose content is non-empty. Tapping an action, or dismissing the popup,
 * sets the flow back to false, which removes the popup.
 */
package com.next.feature.chat.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.next.app.frame.base.ext.Res
import com.next.base.common.utils.ClipboardUtil
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.rongcloud.DeleteMessagesCallback
import com.next.base.ui.compose.StatefulWidget
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.preventRapidClick
import com.next.base.ui.compose.stringResource
import com.next.feature.chat.ext.UserIdChecker
import com.next.lovey.R
import app.im.model.Message2
import app.im.message.ActivityMapMessage
import app.im.message.TextMessageContent
import appcontext.AppContextHolder
import toast.showToast
import dimens.dpToPx
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun MessageActionMenu(
    menuState: MutableStateFlow<Boolean>,
    alignEnd: Boolean,
    message: Message2
) {
    StatefulWidget(menuState) { visible ->
        if (visible) {
            Popup(
                alignment = if (alignEnd) Alignment.TopEnd else Alignment.TopStart,
                offset = IntOffset(0, dpToPx(if (alignEnd) -50 else 50).toInt()),
                onDismissRequest = {
                    menuState.value = false
                },
                content = {
                    MenuLayout(menuState, alignEnd, message)
                },
            )
        }
    }
}

@Composable
internal fun MenuLayout(
    menuState: MutableStateFlow<Boolean>,
    alignEnd: Boolean,
    message: Message2,
) {
    Column(Modifier) {
        // With alignEnd the menu sits above the triangle, and Triangle(true) points downward;
        // otherwise the triangle comes first, pointing up, with the menu below it.
        if (alignEnd) {
            Menu(menuState, message)
        }
        Triangle(alignEnd)
        if (!alignEnd) {
            Menu(menuState, message)
        }
    }
}

@Composable
internal fun Menu(
    menuState: MutableStateFlow<Boolean>,
    message: Message2
) {
    // The list is mutable so a copy action can be inserted at index 0, ahead of delete.
    val dialogActions = mutableListOf(
        DialogAction(R.string.common_delete) {
            val messageImpl = IMClientManager.instance.rongClient.messageImpl
            val messages = listOf(message)
            getAppLog().i(messageImpl.tag, "deleteLocalMessages: count = ${messages.size}")
            // Messages are deleted by messageId; the callback receives the same messageImpl and
            // message list used in the log line above.
            RongIMClient.getInstance().deleteMessages(
                messages.map { it.messageId }.toIntArray(),
                DeleteMessagesCallback(messageImpl, messages)
            )
        }
    )
    if (message.msgContent is TextMessageContent) {
        dialogActions.add(
            0,
            DialogAction(R.string.common_copy) {
                ClipboardUtil.copyToClipboard(
                    "Message",
                    (message.msgContent as TextMessageContent).text
                )
                showToast(R.string.common_copied, AppContextHolder.context)
            })
    }
    // The activity is chosen with the current user value, and copy is offered only when its
    // content is non-null and non-empty.
    if (message.msgContent is ActivityMapMessage) {
        val activity =
            (message.msgContent as ActivityMapMessage).activityFor(UserIdChecker.getCommonRepoValue())
        val text = activity?.content
        if (activity != null && text != null && text.isNotEmpty()) {
            dialogActions.add(
                0,
                DialogAction(R.string.common_copy) {
                    // Content is read again at click time, so a null there is copied as an empty
                    // string.
                    val content = activity.content
                    ClipboardUtil.copyToClipboard(
                        "Message",
                        content ?: ""
                    )
                    showToast(R.string.common_copied, AppContextHolder.context)
                }
            )
        }
    }
    // Width grows by 50 dp per action, e.g. copy plus delete gives 27 + 100 = 127 dp.
    val width = 27 + 50 * dialogActions.size
    Row(
        Modifier
            .size(width.dp, 32.dp)
            .background(colorResource(R.color.color_CC282828), RoundedCornerShape(8.dp))
            .padding(top = 6.dp)
    ) {
        // Each one-dp divider is subtracted before splitting the width; integer division gives
        // (127 - 1) / 2 = 63 dp per item for two actions, and 77 dp for one.
        val itemWidth =
            (width - (dialogActions.size - 1) * 1) / dialogActions.size
        dialogActions.forEachIndexed { index, action ->
            Text(
                stringResource(action.textRes),
                Modifier
                    .width(itemWidth.dp)
                    .preventRapidClick {
                        // The action runs before the flow is set to false, so the menu closes only
                        // after the copy or delete call returns.
                        action.onClick()
                        menuState.value = false
                    },
                colorResource(R.color.white),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Dividers go only between items, so n actions get n - 1 dividers.
            if (index < dialogActions.size - 1) {
                Divider()
            }
        }
    }
}

@Composable
internal fun Divider() {
    Box(
        Modifier
            .size(1.dp, 19.dp)
            .background(colorResource(R.color.color_BA979797))
    )
}


@Composable
internal fun Triangle(expanded: Boolean) {
    Canvas(
        modifier = Modifier.size(10.dp, 6.dp),
        onDraw = remember(expanded) {
            {
                val path = Path()
                val width = size.width
                val height = size.height
                if (expanded) {
                    path.moveTo(0f, 0f) // Starting point at top left corner
                    path.lineTo(width, 0f) // Right corner at top right
                    path.lineTo(width / 2, height) // Bottom point for the triangle
                } else {
                    path.moveTo(0f, height) // Starting point at bottom left corner
                    path.lineTo(width, height) // Right corner at bottom right
                    path.lineTo(width / 2, 0f) // Top point for the triangle
                }
                // The triangle uses the same color resource as the menu background, so the pointer
                // and the menu read as one shape.
                drawPath(path, SolidColor(Color(Res.getColor(R.color.color_CC282828))))
            }
        })
}
