/*
 * Supplies grid parent data for a child by writing this node's alignment into it.
 */
package com.next.base.ui.compose.grid;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class GridModifierNode extends Modifier.Node implements ParentDataModifierNode {

    /**
     * 布局位置, 用于在水平或垂直方向上对齐
     */
    public Alignment alignment;

    public GridModifierNode(Alignment alignment) {
        this.alignment = alignment;
    }

    @Override // androidx.compose.ui.node.ParentDataModifierNode
    public final Object modifyParentData(Density density, Object parentData) {
        // Existing GridParentData is reused and changed in place; otherwise a new one starts from
        // 1 and the default alignment. In either case, this node's alignment overwrites whatever
        // alignment was there.
        GridParentData gridParentData = parentData instanceof GridParentData ? (GridParentData) parentData : null;
        if (gridParentData == null) {
            gridParentData = new GridParentData(1, GridParentData.Companion.getDefaultAlignment());
        }
        gridParentData.setAlignment(this.alignment);
        return gridParentData;
    }
}
