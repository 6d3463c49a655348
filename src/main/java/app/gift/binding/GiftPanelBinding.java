/*
 * Declares the gift panel layout's binding: a ViewPager2, its SlideIndicatorViewPager2 and a tab
 * container, with GiftPanelFragment and GiftPanelViewModel variables that subclasses set.
 */
package app.gift.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.next.base.ui.views.SlideIndicatorViewPager2;
import com.next.feature.gift.ui.fragment.GiftPanelFragment;
import com.next.feature.gift.ui.viewmodel.GiftPanelViewModel;

public abstract class GiftPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final ViewPager2 viewPager;

    public final SlideIndicatorViewPager2 indicator;

    public final LinearLayout tabContainer;

    public GiftPanelFragment fragment;

    public GiftPanelViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public GiftPanelBinding(Object view, View root,
            ViewPager2 viewPager, SlideIndicatorViewPager2 indicator,
            LinearLayout tabContainer) {
        // One observed-field slot is reserved, so an implementation can register a single
        // observable, under local id 0.
        super(view, root, 1);
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.tabContainer = tabContainer;
    }

    public abstract void setFragment(GiftPanelFragment fragmentModel);

    public abstract void setViewModel(GiftPanelViewModel viewModel);
}
