// Written for the build (data binding's generated class; the build runs no annotation processor): the binding of
// layout dialog_gift_count. The layout binds no expression, so the variables are only kept for the popup to read.
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.binding.GiftDialogBinding;

import com.next.feature.gift.GiftInfoProvider;
import com.next.feature.gift.ui.dialog.GiftCountPopup;
import com.next.lovey.R;

public final class DialogGiftCountBindingImpl extends GiftDialogBinding {

    public DialogGiftCountBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    // Slot 0 is the root card, slot 1 the list (tag binding_1).
    private DialogGiftCountBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (RecyclerView) views[1]);
        root.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setDialog(GiftCountPopup dialogModel) {
        this.dialog = dialogModel;
    }

    @Override
    public void setGift(GiftInfoProvider giftProvider) {
        this.gift = giftProvider;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
