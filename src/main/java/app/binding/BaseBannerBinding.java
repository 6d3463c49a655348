/*
 * Holds the three banner views as final public fields that BannerBinding configures in
 * executeBindings. A static inflate builds the binding from layout_banner_view through
 * DataBindingUtil. bindVariables stays abstract, so each concrete subclass must supply it.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.OZ;

import com.next.base.ui.views.pager.banner.BannerViewPager2;
import com.next.base.ui.views.pager.banner.CircleIndicatorView;

public abstract class BaseBannerBinding extends OZ {
    public static final int defaultFlags;
    public final BannerViewPager2 bannerPager;
    public final CardView cardView;
    public final CircleIndicatorView indicator;

    static {
        defaultFlags = 0;
    }

    /**
     * BannerBinding implements this as an empty method.
     */
    public abstract void bindVariables();

    /**
     * The views are stored as public fields that subclasses configure in executeBindings.
     */
    public BaseBannerBinding(Object obj, View root, BannerViewPager2 bannerViewPager2, CardView cardView, CircleIndicatorView circleIndicatorView) {
        super(obj, root, 0);
        this.bannerPager = bannerViewPager2;
        this.cardView = cardView;
        this.indicator = circleIndicatorView;
    }

    /** Inflates layout layout_banner_view and binds it (the generated-binding entry point BannerView calls). */
    public static BaseBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return type of DataBindingUtil.inflate is inferred as BaseBannerBinding, so
        // callers get the concrete binding through this base type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.next.lovey.R.layout.layout_banner_view, root, attachToRoot);
    }
}
