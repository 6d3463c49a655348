/*
 * Renders a chat text message whose inline tags can become dice images, optionally followed by a
 * translation. The main overload parses the text once per text and color pair into an annotated
 * string with inline content, then shows it in a Text. When a translation is given, it also shows
 * the translation under a spacer and overlays a thin centered vertical divider sized to the
 * column. The TextMessageContent overload chooses the translation for the value from
 * UserIdChecker, and only for messages that are not the user's own.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import appcontext.AppContextHolder
import com.next.base.corelib.log.AppLog
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.appColors
import com.next.base.ui.util.richtext.RichTextElement
import com.next.base.ui.util.richtext.RichTextParser
import com.next.feature.chat.ext.UserIdChecker
import com.next.lovey.R
import res.DrawableResources
import app.im.message.TextMessageContent

@Composable
fun MessageItemText(text: String?, isMine: Boolean, translateText: String? = null) {
    // This is the composition-local context, and only the parser uses it. The tag resolver reads
    // AppContextHolder.context instead.
    val context = LocalContext.current

    // Only "dice_1" through "dice_6" are recognized. Each one maps to a 20dp image of the matching
    // drawable, and any other tag is logged and resolved to null.
    val tagResolver = { tag: String ->
        when (tag) {
            "dice_1" -> RichTextElement.ImageElement(
                "dice_1",
                DrawableResources.getDrawable(AppContextHolder.context, R.drawable.dice_1),
                null,
                null,
                20.dp
            )
            "dice_2" -> RichTextElement.ImageElement(
                "dice_2",
                DrawableResources.getDrawable(AppContextHolder.context, R.drawable.dice_2),
                null,
                null,
                20.dp
            )
            "dice_3" -> RichTextElement.ImageElement(
                "dice_3",
                DrawableResources.getDrawable(AppContextHolder.context, R.drawable.dice_3),
                null,
                null,
                20.dp
            )
            "dice_4" -> RichTextElement.ImageElement(
                "dice_4",
                DrawableResources.getDrawable(AppContextHolder.context, R.drawable.dice_4),
                null,
                null,
                20.dp
            )
            "dice_5" -> RichTextElement.ImageElement(
                "dice_5",
                DrawableResources.getDrawable(AppContextHolder.context, R.drawable.dice_5),
                null,
                null,
                20.dp
            )
            "dice_6" -> RichTextElement.ImageElement(
                "dice_6",
                DrawableResources.getDrawable(AppContextHolder.context, R.drawable.dice_6),
                null,
                null,
                20.dp
            )
            else -> {
                AppLog.log("TagResolver", "Unknown tag received: $tag")
                null
            }
        }
    }

    // The sender decides the palette entry: Me for the user's own messages and YouOnline for the
    // other side. The same color goes to the parsed spans, the Text and the translation.
    val textColor = if (isMine) appColors.current.Me else appColors.current.YouOnline
    Box {
        Column {
            // 仅在文本或颜色变化时重新解析富文本
            val richText = remember(text, textColor) {
                // The base SpanStyle repeats the 16sp size and color so that parsed spans match
                // the surrounding Text.
                RichTextParser.parse(
                    context,
                    text,
                    SpanStyle(color = textColor, fontSize = 16.sp),
                    tagResolver,
                    null
                )
            }
            // Passing inlineContent alongside the annotated string is what lets the image
            // placeholders created for dice tags actually draw.
            Text(
                text = richText.annotatedString,
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                inlineContent = richText.inlineContent
            )
            // A null translation skips both the spacer and the second Text. An empty string still
            // shows them.
            if (translateText != null) {
                VerticalSpacer(20.5.dp)
                Text(text = translateText, color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
            }
        }
        if (translateText != null) {
            // 有译文时，在内容区域中央绘制竖向分隔线
            Box(modifier = Modifier.matchParentSize()) {
                // matchParentSize makes the overlay take the Column's measured size without
                // enlarging the Box, so the 0.5dp divider spans the full height of the original
                // and translated text.
                VerticalDivider(
                    modifier = Modifier.align(Alignment.Center),
                    thickness = 0.5.dp,
                    color = appColors.current.BottomNavigationSelectText
                )
            }
        }
    }
}

@Composable
fun MessageItemText(isMine: Boolean, message: TextMessageContent) {
    // Own messages never get a translation. For others, the result is null, and no translation is
    // shown, when translation info, its map or the entry for the UserIdChecker key is missing.
    MessageItemText(text = message.text, isMine = isMine,
        translateText = if (isMine) null else message.getTranslationInfo()?.translateMap?.get(
            UserIdChecker.getCommonRepoValue()
        ))
}
