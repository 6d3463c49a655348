/*
 * Draws one cell of a code-entry field: a 45dp square inside 8dp of padding, with the current
 * value centred in it. When the cell is enabled and still empty, a thin vertical bar is centred in
 * its place as a cursor. An optional colour tints both the text and that bar.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.next.base.ui.compose.colorResource
import com.next.lovey.R

@Composable
fun SingleCharNumberField(
    value: String,
    enabled: Boolean,
    modifier: (@Composable (Modifier) -> Modifier?)? = null,
    color : Color? = null
) =
    Box(
        modifier = Modifier
            .padding(8.dp)
    )
    {
        val sizeModifier = Modifier.size(45.dp)
        // Caller may decorate the 45dp cell; without a result the default grey background is used
        val fieldModifier = modifier?.invoke(sizeModifier)
            ?: sizeModifier.background(colorResource(R.color.color_f3f3f3))
        ConstraintLayout(modifier = fieldModifier) {
            val (text, cursor) = createRefs()
            // Color.Unspecified lets Text take its usual colour when no colour is passed.
            Text(
                text = value,
                color = color ?: Color.Unspecified,
                modifier = Modifier.constrainAs(text) { centerTo(parent) }
            )
            // The bar appears only while the cell waits for input, so once a character is typed,
            // or when the cell is disabled, only the text is drawn.
            if (enabled && value.isEmpty()) {
                Box(
                    modifier = Modifier
                        .constrainAs(cursor) { centerTo(parent) }
                        .size(width = 1.dp, height = 20.dp)
                        .background(color ?: Color.Black)
                )
            }
        }
    }
