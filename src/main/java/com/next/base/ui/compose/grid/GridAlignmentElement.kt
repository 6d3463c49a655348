/*
 * Modifier element that creates a GridModifierNode with its alignment and copies that alignment
 * into an existing node on update; the alignment is always Center.
 */
package com.next.base.ui.compose.grid

import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ModifierNodeElement

class GridAlignmentElement : ModifierNodeElement<GridModifierNode>() {
    val alignment: Alignment = Alignment.Center

    override fun create(): GridModifierNode = GridModifierNode(alignment)

    override fun update(node: GridModifierNode) {
        node.alignment = alignment
    }

    /**
     * Equality rests on alignment alone, so all instances compare equal and Compose skips update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is GridAlignmentElement) return false
        return alignment == other.alignment
    }

    override fun hashCode(): Int = alignment.hashCode()
}
