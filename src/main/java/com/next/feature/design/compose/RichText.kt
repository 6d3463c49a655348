// Stand-in: renders text through RichTextParser (styled spans plus inline images), as MessageItemSystem calls it.
package com.next.feature.design.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.next.base.ui.util.richtext.RichTextElement
import com.next.base.ui.util.richtext.RichTextParser

/**
 * Parses richText once per text, color and size and draws it with its inline content; the base span uses
 * textColor and fontSize, like the Text around it.
 */
@Composable
fun RichText(
    richText: String,
    tagResolver: ((String) -> RichTextElement?)?,
    idResolver: ((Int) -> RichTextElement?)?,
    textColor: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    textAlign: TextAlign,
    lineHeight: TextUnit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val result = remember(richText, textColor, fontSize) {
        RichTextParser.parse(context, richText, SpanStyle(color = textColor, fontSize = fontSize), tagResolver, idResolver)
    }
    Text(
        text = result.annotatedString,
        modifier = modifier,
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        lineHeight = lineHeight,
        inlineContent = result.inlineContent,
    )
}
