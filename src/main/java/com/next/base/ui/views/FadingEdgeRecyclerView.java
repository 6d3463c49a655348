/*
 * RecyclerView whose top and bottom fading edges can be switched off one at a time: each strength
 * getter returns 0 when its flag is false and otherwise uses the RecyclerView value.
 */
package com.next.base.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class FadingEdgeRecyclerView extends RecyclerView {
    public boolean bottomFading;
    public boolean topFading;

    public final boolean getTopFading() {
        return this.topFading;
    }

    @Override
    public float getTopFadingEdgeStrength() {
        // The flags can only suppress an edge; whether one is drawn at all still depends on the
        // view's fading-edge settings.
        return this.topFading ? super.getTopFadingEdgeStrength() : 0.0f;
    }

    public final boolean getBottomFading() {
        return this.bottomFading;
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        return this.bottomFading ? super.getBottomFadingEdgeStrength() : 0.0f;
    }

    /**
     * No invalidate is called, so the new value shows at the next draw.
     */
    public final void setTopFading(boolean topFading) {
        this.topFading = topFading;
    }

    public final void setBottomFading(boolean bottomFading) {
        this.bottomFading = bottomFading;
    }

    public FadingEdgeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Both edges start enabled.
        this.topFading = true;
        this.bottomFading = true;
    }
}
