// Written from its caller (ChatInputBar's emoji panel): a grid of emoji; tapping one hands its text to onSelect.
package com.next.feature.design.compose.emoji

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The faces and gestures offered, in panel order (Unicode code points). */
private val emojiCodePoints = (0x1F600..0x1F64F) + listOf(0x1F44D, 0x1F44F, 0x1F64F, 0x1F525, 0x1F496, 0x1F339, 0x1F381, 0x1F389)

/** Eight emoji a row in a 200dp panel that scrolls; each cell is the emoji at 24sp. */
@Composable
fun EmojiGrid(modifier: Modifier = Modifier, onSelect: (String) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(8),
        modifier = modifier.fillMaxWidth().height(200.dp),
    ) {
        items(emojiCodePoints.distinct()) { codePoint ->
            val emoji = String(Character.toChars(codePoint))
            Text(
                text = emoji,
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.clickable { onSelect(emoji) }.padding(vertical = 6.dp),
            )
        }
    }
}
