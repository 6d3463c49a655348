// Missing composable, written from its caller (WeekDataSearchBar): the popup list of a selectable dropdown.
// (SelectableDropdownMenuKt.java beside it holds a compiled-form options menu under another name.)
package com.next.feature.design.compose.dropdowns

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.next.base.ui.compose.LocalAppColors

/**
 * A popup at offset from its anchor, at most maxMenuHeight tall, listing the items by their text
 * with the chosen one in bold. Tapping an item hands it to onOptionSelected; tapping outside
 * dismisses the menu.
 */
@Composable
fun <T> SelectableDropdownMenu(
    items: List<Selectable<T>>,
    optionText: (T) -> AnnotatedString,
    textStyle: TextStyle,
    onDismissRequest: () -> Unit,
    key: (T) -> Any,
    onOptionSelected: (Selectable<T>) -> Unit,
    modifier: Modifier = Modifier,
    offset: IntOffset = IntOffset.Zero,
    maxMenuHeight: Dp = Dp.Unspecified,
    menuPadding: PaddingValues = PaddingValues(),
) {
    Popup(offset = offset, onDismissRequest = onDismissRequest, properties = PopupProperties(focusable = true)) {
        LazyColumn(
            modifier = modifier
                .heightIn(max = maxMenuHeight)
                .background(LocalAppColors.current.cardBackground, RoundedCornerShape(8.dp))
                .padding(menuPadding)
        ) {
            items(items, key = { key(it.item) }) { option ->
                Text(
                    text = optionText(option.item),
                    style = if (option.selected) textStyle.copy(fontWeight = FontWeight.Bold) else textStyle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOptionSelected(option) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
    }
}
