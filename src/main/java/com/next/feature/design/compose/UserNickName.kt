/*
 * Renders a trimmed nickname followed by inline icons: the premium emblem first when premium is
 * set, then one per inlineContent entry. One text measurer measures the full string and the icons
 * alone. When the full string is at least as wide as the room left after the icons, the name is
 * cut from its end, line by line, until each line fits, and then the icons are appended again. The
 * result goes to a non-wrapping Text with the merged icon map.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.textUnitToDp
import com.next.lovey.R

@Composable
fun UserNickName(
    premium: Boolean,
    name:String,
    textStyle: TextStyle,
    maxLines: Int = 1,
    inlineContent: Map<String, Painter> = emptyMap(),
    modifier: Modifier = Modifier,
    maxWidth:Float = Float.NaN,
) {
    // Every placeholder and image is sized from this font size, so each icon is a square one font
    // size wide.
    val spanStyle = textStyle.toSpanStyle()

    // The "PremiumIcon" key matches the key the text builders append; a custom entry with the same
    // key would replace it in putAll below.
    val allInlineContent: MutableMap<String, InlineTextContent> = if (premium) {
        mutableMapOf(
            "PremiumIcon" to InlineTextContent(
                Placeholder(spanStyle.fontSize, spanStyle.fontSize, PlaceholderVerticalAlign.TextCenter)
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_emblem_premium),
                    contentDescription = null,
                    modifier = Modifier.size(textUnitToDp(textStyle.toSpanStyle().fontSize)),
                    contentScale = ContentScale.Fit,
                )
            }
        )
    } else {
        LinkedHashMap()
    }
    val customInlineContent = LinkedHashMap<String, InlineTextContent>()
    if (inlineContent.isNotEmpty()) {
        for ((key, painter) in inlineContent) {
            customInlineContent[key] = InlineTextContent(
                Placeholder(spanStyle.fontSize, spanStyle.fontSize, PlaceholderVerticalAlign.TextCenter)
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(textUnitToDp(textStyle.toSpanStyle().fontSize)),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        allInlineContent.putAll(customInlineContent)
    }

    // This value is in dp: maxWidth when given, otherwise the screen width.
    val containerWidth:Float = if(maxWidth.isNaN()) LocalConfiguration.current.screenWidthDp.toFloat() else maxWidth
    val measurer = rememberTextMeasurer()
    // A space precedes each icon, and icons follow the map's iteration order.
    var text = buildAnnotatedString {
        append(name.trim())
        if(premium){
            append(" ")
            appendInlineContent("PremiumIcon")
        }
        if (inlineContent.isNotEmpty()) {
            inlineContent.forEach { (key, _) ->
                append(" ")
                appendInlineContent(key)
            }
        }
    }
    val iconText = buildAnnotatedString {
        //这里进行inlineContent设置以计算icon的范围
        if(premium){
            append(" ")
            appendInlineContent("PremiumIcon")
        }
        if (inlineContent.isNotEmpty()) {
            inlineContent.forEach { (key, _) ->
                append(" ")
                appendInlineContent(key)
            }
        }
    }

    val textLayoutResult = measurer.measure(text, textStyle, maxLines = maxLines)
    val iconOnlyResult = measurer.measure(iconText, textStyle, maxLines = maxLines)

    val iconWidth = iconOnlyResult.size.width
    // Converted to pixels so it can be compared with the measured widths.
    val availableWidth = with(LocalDensity.current){ if (!containerWidth.isNaN()) containerWidth.dp.roundToPx() else 0 }
    var actualWidth = availableWidth
    // actualWidth ends as availableWidth minus iconWidth; with no icons the two are equal.
    // Example: 360 px available and 40 px of icons leave 320 px for the name.
    if(availableWidth - iconWidth != actualWidth){
        actualWidth = availableWidth - iconWidth
    }

    val textWidth = textLayoutResult.size.width

    // The full width includes the icons but is compared with the width left after them.
    if (textWidth >= actualWidth) {
        //逐行截断昵称，最后一行要给图标留出宽度，末尾再拼接图标
        text = buildAnnotatedString {
            val trimmedName = name.trim()
            var line = 0
            var start = 0
            // Stops after maxLines lines or once start reaches the name's final character or
            // surrogate pair; the trimmed name must be non-empty because lastCharLength reads its
            // last char.
            while (line < maxLines && start < trimmedName.length - lastCharLength(trimmedName)) {
                var segment = trimmedName.substring(start, trimmedName.length)
                var segmentResult = measurer.measure(segment, textStyle, maxLines = maxLines)
                var cutLength = 0
                while (true) {
                    val lastLine = maxLines - 1
                    // Earlier lines may use all of availableWidth, but the last line must fit in
                    // actualWidth so the icons still fit. A segment of three chars or fewer is
                    // accepted as is, which ends the loop for names that cannot be cut further.
                    if (segmentResult.size.width < (if (line == lastLine) actualWidth else availableWidth) || segment.length <= 3) {
                        break
                    }
                    // The first pass has cutLength 0, so it only adds the suffix; each later pass
                    // drops one more character from the end. Example with maxLines 1 and
                    // "Alexandra": Alexandra…, Alexandr…, Alexand… until one fits.
                    segment = trimmedName.substring(start, trimmedName.length - cutLength) +
                            (if (line == lastLine) "\u2026" else "\n")
                    segmentResult = measurer.measure(AnnotatedString(segment), textStyle, maxLines = 1)
                    // cutLength grows by the length of the string just used, so a surrogate pair
                    // at its end is removed whole.
                    cutLength += lastCharLength(trimmedName.substring(start, trimmedName.length - cutLength))
                }
                append(segment)
                // The minus one discounts the appended newline or ellipsis, moving start to the
                // first character not yet emitted; for example, "Alexan…" (7 chars) moves start to
                // 6.
                start += segment.length - 1
                line++
            }
            // The icons go after the cut name so their keys still resolve in allInlineContent.
            append(iconText)
        }
    }
    // Premium names take their colour from R.color.color_F9D696; others keep textStyle unchanged.
    val finalTextStyle = if(premium)
    {
        textStyle.copy(
            color = colorResource(id = R.color.color_F9D696)
        )
    }  else
    {
        textStyle
    }
    // softWrap is off, so only the newlines added during truncation break lines; maxLines and the
    // ellipsis overflow still clip any excess.
    Text(
        modifier = modifier.widthIn(
            max = maxWidth.dp
        ).wrapContentWidth(Alignment.CenterHorizontally),
        maxLines = maxLines,
        text = text,
        style = finalTextStyle.copy(),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        inlineContent = allInlineContent,
    )
}

//末尾字符是代理对的一部分时占两个char
fun lastCharLength(text: String): Int {
    // Throws on an empty string. Example: for "a" followed by an emoji stored as two chars, the
    // last char is a low surrogate, so the result is 2.
    val lastChar = text[text.length - 1]
    return if (Character.isHighSurrogate(lastChar) || Character.isLowSurrogate(lastChar)) 2 else 1
}
