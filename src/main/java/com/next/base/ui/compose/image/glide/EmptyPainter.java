package com.next.base.ui.compose.image.glide;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Holds no state, so the single INSTANCE can be shared everywhere.
 */
public final class EmptyPainter extends Painter {
    public static final EmptyPainter INSTANCE = new EmptyPainter();

    // Draws nothing.
    @Override
    public final void uX(androidx.compose.ui.graphics.drawscope.DrawScope scope) {
    }

    @Override
    public final long Gx() {
        return b8D.AZ.iO;
    }
}
