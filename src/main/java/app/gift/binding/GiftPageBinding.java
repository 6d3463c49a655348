/*
 * Declares the gift page layout's binding: a FrameLayout container, a FadingEdgeRecyclerView and a
 * NestedScrollView, plus the owning GiftPageFragment variable.
 */
package app.gift.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.next.base.ui.views.FadingEdgeRecyclerView;
import com.next.feature.gift.ui.fragment.GiftPageFragment;

public abstract class GiftPageBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final FrameLayout container;

    public final FadingEdgeRecyclerView pageList;

    public final NestedScrollView scrollView;

    public GiftPageFragment fragment;

    static {
        DEFAULT_ID = 0;
    }

    public GiftPageBinding(Object view, View root,
            FrameLayout container, FadingEdgeRecyclerView pageList,
            NestedScrollView scrollView) {
        // No observed-field slots are reserved; the fragment variable is set only through
        // setFragment.
        super(view, root, 0);
        this.container = container;
        this.pageList = pageList;
        this.scrollView = scrollView;
    }

    public abstract void setFragment(GiftPageFragment fragmentModel);

    /** Inflates layout fragment_gift_page and binds it (the generated-binding entry point its fragment calls). */
    public static GiftPageBinding inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent, so the caller must attach or return the root view
        // itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.next.lovey.R.layout.fragment_gift_page, null, false);
    }
}
