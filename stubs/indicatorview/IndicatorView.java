// Stand-in for the ViewPager tab-indicator library (MagicIndicator-like): only what SlideIndicatorViewPager2 uses.
package indicatorview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import indicatorapi.PagerNavigator;

/** A FrameLayout holding the navigator view; page events are passed to pagerNavigator. */
public class IndicatorView extends FrameLayout {
    public PagerNavigator pagerNavigator;

    public boolean smoothScroll;

    public int itemCount;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(PagerNavigator navigator) {
        if (pagerNavigator == navigator) {
            return;
        }
        removeAllViews();
        pagerNavigator = navigator;
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setItemCount(int count) {
        this.itemCount = count;
    }
}
