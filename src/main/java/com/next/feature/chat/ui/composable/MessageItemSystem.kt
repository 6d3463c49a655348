/*
 * Shows a system notice as a centered, rounded bubble of small light caption text, rendered by
 * RichText. The String overload builds two resolvers for RichText: a tag resolver that turns known
 * inline tags into localized text or an icon, and an id resolver that maps nothing. The
 * StringMapMessage overload localizes the message with the value from UserIdChecker and passes the
 * result on. If localization yields null, nothing is drawn.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import appcontext.AppContextHolder
import com.next.base.corelib.log.AppLog
import com.next.base.ui.compose.appColors
import com.next.base.ui.util.richtext.RichTextElement
import com.next.feature.chat.ext.UserIdChecker
import com.next.feature.design.compose.RichText
import com.next.lovey.R
import res.DrawableResources
import app.im.message.StringMapMessage

@Composable
fun MessageItemSystem(text: String) {
    // Two tags are handled. "privacy_notice" becomes a text element with the app name formatted
    // into the notice string, and "retry_icon" becomes a 14dp image element.
    val tagResolver = { tag: String ->
        when (tag) {
            "privacy_notice" -> RichTextElement.TextElement(
                AppContextHolder.context.getString(R.string.chat_privacy_notice, AppContextHolder.context.getString(R.string.app_name)),
                null,
                null
            )
            "retry_icon" -> RichTextElement.ImageElement(
                "retry",
                DrawableResources.getDrawable(AppContextHolder.context, R.drawable.ic_retry),
                null,
                null,
                14.dp
            )
            else -> {
                // Any other tag is logged and resolved to null.
                AppLog.log("TagResolver", "Unknown tag received: $tag")
                null
            }
        }
    }

    // 创建我们的 IdResolver 实现
    val idResolver = { id: Int ->
        // 目前没有根据ID解析的标签，所以直接返回 null
        AppLog.log("IdResolver", "Unknown ID received: $id")
        null
    }
    // Both colors come from the current theme palette: LeftBubble fills the bubble and Caption
    // colors the text.
    val bubbleColor = appColors.current.LeftBubble
    val textColor = appColors.current.Caption
    val alignment: Alignment.Horizontal = Alignment.CenterHorizontally
    val bubbleShape = RoundedCornerShape(8.dp)
    // The width is capped at 353dp. Background comes before padding in the chain, so the fill also
    // covers the 12dp by 6dp inner padding.
    Column(
        modifier = Modifier
            .widthIn(max = 353.dp)
            .background(bubbleColor, bubbleShape)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalAlignment = alignment
    ) {
        // The text is 12sp at weight 300 on a 14sp line height, and it starts at the leading edge
        // within the centered column.
        RichText(
            richText = text,
            tagResolver = tagResolver,
            idResolver = idResolver,
            textColor = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight(300),
            textAlign = TextAlign.Start,
            lineHeight = 14.sp
        )
    }
}

@Composable
fun MessageItemSystem(message: StringMapMessage) {
    // The elvis `return` leaves the composable before anything is emitted when localize gives
    // null, so a message with no localized text leaves no empty bubble.
    MessageItemSystem(text = message.localize(UserIdChecker.getCommonRepoValue()) ?: return)
}

@Preview(
    name = "WEB_WRAP (≤600, Auto)",
    widthDp = 520,
    heightDp = 300,
    device = Devices.DESKTOP,
    showBackground = true
)
@Composable
private fun MessageItemSystemPreview() {
    MessageItemSystem(text = "test")
}
