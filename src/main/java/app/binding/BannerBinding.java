/*
 * Sets up a banner carousel from a BannerViewPager2, a CardView and a CircleIndicatorView, which
 * are stored in BaseBannerBinding's fields. The constructor marks bit 2 dirty and calls
 * requestRebind. executeBindings then takes and clears the flags under the lock. When bit 2 was
 * set, it links the pager to the banner_indicator view, sets a 4000 ms scroll interval and sets
 * the indicator's colors and lengths.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.misc.AppCallbacks;

import com.next.base.ui.views.pager.banner.BannerViewPager2;
import com.next.base.ui.views.pager.banner.CircleIndicatorView;
import com.next.base.ui.views.pager.banner.PageScrollListener;
import com.next.lovey.R;

public final class BannerBinding extends BaseBannerBinding {
    public long dirtyFlags;

    public BannerBinding(DataBindingComponent component, View root) {
        // Three slots are requested with no id table, so the card, pager and indicator are read by
        // position only.
        this(component, root, mapBindings(null, root, 3, null, null));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private BannerBinding(DataBindingComponent component, View root, Object[] views) {
        // The base constructor's order differs from slot order: slot 1 is the pager, slot 0 the
        // card and slot 2 the indicator.
        super(component, root, (BannerViewPager2) views[1], (CardView) views[0], (CircleIndicatorView) views[2]);
        this.dirtyFlags = -1L;
        this.bannerPager.setTag(null);
        this.cardView.setTag(null);
        this.indicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the one executeBindings tests, so the first executeBindings call applies the pager and indicator
            // setup.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so the views below are
            // configured from this copy outside the lock.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Without bit 2 set, executeBindings only clears the flags and touches no views.
        if ((flags & 2) != 0) {
            BannerViewPager2 bannerPager2 = this.bannerPager;
            View rootView = bannerPager2.getRootView();
            // The indicator is looked up by id from the pager's root view rather than taken from
            // the indicator field; if nothing is found, or the view is not a PageScrollListener,
            // setIndicator is skipped.
            View viewFindViewById = rootView != null ? rootView.findViewById(R.id.banner_indicator) : null;
            if (viewFindViewById instanceof PageScrollListener) {
                bannerPager2.setIndicator((PageScrollListener) viewFindViewById);
            }
            BannerViewPager2 bannerPager3 = this.bannerPager;
            Number scrollIntervalInMillis = 4000L;
            if (scrollIntervalInMillis != null) {
                bannerPager3.setScrollIntervalInMillis(scrollIntervalInMillis.longValue());
            }
            CircleIndicatorView circleIndicatorView = this.indicator;
            // Both colors are resolved from the indicator's context on every pass that has bit 2
            // set.
            Number unselectedColor = circleIndicatorView.getContext().getColor(R.color.color_white_40);
            Number selectedColor = this.indicator.getContext().getColor(R.color.color_white_80);
            Number indicatorLength = 4;
            Number indicatorSelectedLengthInDp = 6;
            Number indicatorSpacerLengthInDp = 5;
            if (unselectedColor != null) {
                circleIndicatorView.setUnselectedColor(unselectedColor.intValue());
            }
            if (selectedColor != null) {
                circleIndicatorView.setSelectedColor(selectedColor.intValue());
            }
            if (indicatorLength != null) {
                // Each of the three lengths (4, 6 and 5) goes through AppCallbacks.dpToPx and is
                // cast to int, which drops any fraction, so a result of 10.5 becomes 10.
                circleIndicatorView.setIndicatorLength((int) AppCallbacks.dpToPx(indicatorLength.intValue()));
            }
            if (indicatorSelectedLengthInDp != null) {
                circleIndicatorView.setIndicatorSelectedLength((int) AppCallbacks.dpToPx(indicatorSelectedLengthInDp.intValue()));
            }
            if (indicatorSpacerLengthInDp != null) {
                circleIndicatorView.setIndicatorSpace((int) AppCallbacks.dpToPx(indicatorSpacerLengthInDp.intValue()));
            }
        }
    }

    /**
     * Has no body, because no binding variables feed this layout.
     */
    @Override
    public final void bindVariables() {}

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
