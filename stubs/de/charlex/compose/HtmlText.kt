// Stand-in for the html-text Compose library (de.charlex.compose, not served by the registry): text given as HTML,
// shown with its markup through Compose's own AnnotatedString.fromHtml.
package de.charlex.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

@Composable
fun HtmlText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default) {
    val annotated = remember(text) { AnnotatedString.fromHtml(text) }
    Text(text = annotated, modifier = modifier, style = style)
}
