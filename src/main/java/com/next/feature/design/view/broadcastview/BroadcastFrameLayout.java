/*
 * FrameLayout subclass that exposes only a DEFAULT constant of 0 and a protected no-argument
 * constructor.
 */
package com.next.feature.design.view.broadcastview;

import android.widget.FrameLayout;

public final class BroadcastFrameLayout extends FrameLayout {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    protected BroadcastFrameLayout() {
        super(null);
    }
}
