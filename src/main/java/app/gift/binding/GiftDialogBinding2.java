/*
 * Abstract data-binding holder for a gift dialog layout that keeps twelve final view references, a
 * gift provider and a GiftDialogViewModel. The constructor assigns every view exactly once and
 * passes 3 to the superclass. Subclasses must implement the two setters.
 */
package app.gift.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GiftDialogBinding2 extends androidx.databinding.OZ {


    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final TextView titleView;
    public final LinearLayout listContainer;
    public final View dividerView;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootLayout;
    public final CheckBox selectCheckBox;
    public final ImageView iconView;
    public final View overlayView;
    public final TextView footerView;
    public final RecyclerView recyclerView;
    /**
     * These are public and non-final, unlike the views, so any code can replace the item or the
     * view model after construction; their types match the parameters of the two abstract setters.
     */
    public com.next.feature.gift.GiftInfoProvider mGiftItem;
    public com.next.feature.gift.ui.viewmodel.GiftDialogViewModel mViewModel;

    /**
     * The parameters are positional and several share a type (three LinearLayouts, two TextViews,
     * two Views), so swapping two of them still compiles but assigns views to the wrong fields.
     */
    public GiftDialogBinding2(Object _bindingComponent, View _root, LinearLayout topContainer, LinearLayout bottomContainer, TextView titleView, LinearLayout listContainer, View dividerView, FragmentContainerView fragmentContainer, ConstraintLayout rootLayout, CheckBox selectCheckBox, ImageView iconView, View overlayView, TextView footerView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 3
        );
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.titleView = titleView;
        this.listContainer = listContainer;
        this.dividerView = dividerView;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.selectCheckBox = selectCheckBox;
        this.iconView = iconView;
        this.overlayView = overlayView;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
    }

    public abstract void setGiftItem(com.next.feature.gift.GiftInfoProvider giftItem);

    public abstract void setViewModel(com.next.feature.gift.ui.viewmodel.GiftDialogViewModel viewModel);

        public static final int DEFAULT_FLAG = 0;
}
