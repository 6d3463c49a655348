/*
 * Keeps a LottieTabLayout's selected tab in step with a ViewPager2 by selecting the tab that
 * matches each newly selected page. The layout is held through a WeakReference, so the callback
 * does not keep it reachable; once it is collected, callbacks do nothing.
 */
package com.next.feature.design.view;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final WeakReference<LottieTabLayout> layoutRef;

    public TabPageChangeListener(LottieTabLayout layout) {
        this.layoutRef = new WeakReference<>(layout);
    }

    @Override
    public final void onPageScrollStateChanged(int position) {

    }

    @Override
    public final void onPageSelected(int position) {
        LottieTabLayout layout = layoutRef.get();
        if (layout == null) return;
        Integer currentPosition = layout.getSelectedTabPosition();
        // Returns early when the matching tab is already selected, so it is not selected again.
        if (currentPosition != null && currentPosition == position) return;

        // Pages past the last tab are ignored; for example, page 4 with 4 tabs selects nothing.
        if (position < layout.getTabCount()) {
            layout.selectTab(layout.getTab(position));
        }
    }

}
