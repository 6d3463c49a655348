/*
 * LinearLayout subclass shaped like BroadcastFrameLayout, with a DEFAULT constant of 0 and a
 * protected no-argument constructor.
 */
package com.next.feature.design.view.broadcastview;

import android.widget.LinearLayout;

public final class BroadcastLinearLayout extends LinearLayout {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    protected BroadcastLinearLayout() {
        super(null);
    }
}
