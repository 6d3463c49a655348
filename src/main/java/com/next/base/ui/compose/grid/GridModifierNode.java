package com.next.base.ui.compose.grid;

import androidx.compose.ui.AZ;
import androidx.compose.ui.node.b7i;

import c6Q.mZ;

public final class GridModifierNode extends AZ.mZ implements b7i {

    /**
     * 布局位置, 用于在水平或垂直方向上对齐
     */
    public androidx.compose.ui.fi alignment;

    public GridModifierNode(androidx.compose.ui.fi alignment) {
        this.alignment = alignment;
    }

    @Override // androidx.compose.ui.node.b7i
    public final Object akX(mZ density, Object parentData) {
        // An existing GridParentData is reused, so fields set by other modifiers are kept. Only
        // alignment is overwritten, and the last node to run wins.
        GridParentData gridParentData = parentData instanceof GridParentData ? (GridParentData) parentData : null;
        if (gridParentData == null) {
            gridParentData = new GridParentData(0);
        }
        gridParentData.alignment = this.alignment;
        return gridParentData;
    }
}
