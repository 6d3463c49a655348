/*
 * Declares the binding for one gift receiver cell. It holds avatar and gift icon image views and
 * four variables: the selection flag, the owning GiftMemberAdapter, the gift provider and the
 * GiftReceiver. GiftReceiverBindingImpl reads these to draw the avatar, stroke, mic number and
 * icon visibility.
 */
package app.gift.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.next.data.model.revenue.GiftReceiver;
import com.next.feature.gift.GiftInfoProvider;
import com.next.feature.gift.ui.adapter.GiftMemberAdapter;

public abstract class GiftReceiverBinding extends androidx.databinding.OZ {

    public static final int DEFAULT_ID;

    public final ImageView avatarView;

    public final ImageView giftIcon;

    /**
     * This field is nullable, and GiftReceiverBindingImpl treats null as not selected.
     */
    public Boolean selected;

    public GiftMemberAdapter adapterItem;

    public GiftInfoProvider gift;

    public GiftReceiver receiver;

    static {
        DEFAULT_ID = 0;
    }

    public GiftReceiverBinding(Object view, View root,
            ImageView avatarView, ImageView giftIcon) {
        // The 1 matches the single id 0 that GiftReceiverBindingImpl passes to updateLiveDataRegistration for the
        // receivers list.
        super(view, root, 1);
        this.avatarView = avatarView;
        this.giftIcon = giftIcon;
    }

    public abstract void setSelected(Boolean selectedValue);

    public abstract void setAdapterItem(GiftMemberAdapter adapterItemModel);

    /**
     * Sets the gift field, whose presenter supplies the default avatar drawable and the stroke
     * colors.
     */
    public abstract void setGiftItem(GiftInfoProvider gift);

    public abstract void setReceiver(GiftReceiver receiverModel);
}
