/*
 * Tab-selection listener that moves a ViewPager2 to the selected tab's position with smooth
 * scrolling; unselect and reselect do nothing.
 */
package com.next.feature.design.view;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerTabSelectedListener implements LottieTabLayout.OnTabSelectedListener {

    public final ViewPager2 pager;

    public ViewPagerTabSelectedListener(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final void onTabSelected(LottieTabLayout.Tab tab) {
        // A null tab is ignored, so the pager stays on its current page.
        if (tab != null) {
            this.pager.setCurrentItem(tab.getPosition(), true);
        }
    }

    @Override
    public final void onTabUnselected() {
    }

    @Override
    public final void onTabReselected() {
    }

}
