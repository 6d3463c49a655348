/*
 * Builds one centered, clickable line of text: a 16-unit feedback icon, an underlined contact
 * label, then a recharge-issues message, all in one Text so they wrap together. The first color of
 * pair tints the icon and the underlined label, and the second color is used for the rest of the
 * text. Taps pass through debounceClick with a 1000 ms interval before they reach onClick.
 */
package com.next.feature.assets.wallet.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.next.base.ui.compose.LocalColorView
import com.next.base.ui.compose.LocalTypographyToken
import com.next.base.ui.compose.debounceClick
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.string
import com.next.lovey.R

@Composable
fun ContactView(
    modifier: Modifier = Modifier,
    pair: Pair<Color, Color> = Pair(
        LocalColorView.current.textColorWhite80,
        colorResource(R.color.color_black_100)
    ),
    onClick: () -> Unit = {},
) {
    // Text with the feedback icon inlined at its start
    val annotatedText = buildAnnotatedString {
        // The "icon" id must match the key of the inlineContent map below, which supplies the
        // placeholder size and the Icon drawn into it.
        appendInlineContent("icon")
        append(" ")
        withStyle(style = SpanStyle(color = pair.first, textDecoration = TextDecoration.Underline)) {
            append(R.string.common_contact_us.string())
        }
        append(" ")
        append(R.string.wallet_recharge_issues.string())
    }

    // The placeholder is sized in sp, so it scales with the user's font scale, but the Icon inside
    // stays at 16.dp. At scale 1.0 both are 16 units; at 1.5 the slot is 24 units wide around the
    // same 16 dp icon.
    val inlineContent = mapOf(
        "icon" to InlineTextContent(
            Placeholder(
                width = 16.sp,
                height = 16.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            Icon(
                imageVector = vectorResource(R.drawable.icon_me_feedback),
                contentDescription = "contact us",
                modifier = Modifier.size(16.dp),
                tint = pair.first
            )
        }
    )
    // These settings apply to the whole string; the contact label's SpanStyle overrides only its
    // color and adds the underline.
    val textStyle = LocalTypographyToken.current
        .body.copy(
            color = Color(pair.second.value),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )

    // fillMaxWidth gives the Text the full row width, so TextAlign.Center centers the lines across
    // it.
    Text(
        text = annotatedText, modifier = modifier.fillMaxWidth().wrapContentHeight().debounceClick(intervalMillis = 1000, onClick = onClick), inlineContent = inlineContent, style = textStyle
    )
}
