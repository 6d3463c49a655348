/*
 * Click handler attached to each tab title. Tapping the tab of the page already shown runs the
 * indicator's clickOnRepeat callback, passing the indicator. Tapping any other tab moves the
 * linked ViewPager2 to that position.
 */
package com.next.base.ui.views;

import functions.UnaryFunction;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

public final class IndicatorClickListener implements View.OnClickListener
{
    public final SlideIndicatorViewPager2 indicator;

    /**
     * Page index of the tab this listener was built for.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        SlideIndicatorViewPager2 indicator = this.indicator;
        ViewPager2 viewPager = indicator.getViewPager();
        // With no pager linked this is false, and the else branch then does nothing either.
        boolean currentSelection = (viewPager != null) && (viewPager.getCurrentItem() == this.position);

        if (currentSelection) {
            UnaryFunction<View, Unit> callback = indicator.getClickOnRepeat();
            if (callback != null) {
                callback.invoke(indicator);
            }
        } else {
            ViewPager2 viewPager2 = indicator.getViewPager();
            if (viewPager2 != null) {
                // setCurrentItem(int) moves to the page with a smooth scroll.
                viewPager2.setCurrentItem(this.position);
            }
        }
    }

    public IndicatorClickListener(SlideIndicatorViewPager2 ind, int position) {
        this.indicator = ind;
        this.position = position;
    }
}
