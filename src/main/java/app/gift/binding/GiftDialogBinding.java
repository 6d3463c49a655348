/*
 * Declares the dialog layout's binding: a RecyclerView plus GiftCountPopup and GiftInfoProvider
 * variables that subclasses set through setDialog and setGift. It extends ViewDataBinding directly
 * and reserves no observed-field slots.
 */
package app.gift.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.next.feature.gift.GiftInfoProvider;
import com.next.feature.gift.ui.dialog.GiftCountPopup;

public abstract class GiftDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public GiftCountPopup dialog;

    public GiftInfoProvider gift;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_ID = 0;
    }

    public GiftDialogBinding(Object view, View root, RecyclerView recyclerView) {
        super(view, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setDialog(GiftCountPopup dialogModel);

    public abstract void setGift(GiftInfoProvider giftProvider);
}
