/*
 * Declares the binding for one gift cell. It has image, name and price views and two variables:
 * the GiftInfo shown and the LiveRoomGiftAdapter that owns the cell. inflate goes through
 * DataBindingUtil with the item_live_room_gift layout, so the concrete binding comes from the
 * library rather than from a constructor here.
 */
package app.gift.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.next.data.model.revenue.GiftInfo;
import com.next.feature.gift.ui.adapter.LiveRoomGiftAdapter;

public abstract class GiftItemBinding extends androidx.databinding.OZ {

    public static final int DEFAULT_ID;

    public final ImageView giftImage;

    public final TextView nameText;

    public final TextView priceText;

    public GiftInfo giftInfo;

    public LiveRoomGiftAdapter adapter;

    static {
        DEFAULT_ID = 0;
    }

    public GiftItemBinding(Object view, View root,
            ImageView giftImage, TextView nameText, TextView priceText) {
        super(view, root, 0);
        this.giftImage = giftImage;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setGiftInfo(GiftInfo giftInfoModel);

    public abstract void setAdapter(LiveRoomGiftAdapter adapterModel);

    /** The generated-binding inflate: the layout's binding through DataBindingUtil (the module's DataBinderMapperImpl makes the Impl). */
    public static GiftItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass straight through. With a root given and attachToRoot false,
        // the root supplies layout params but the view is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.next.lovey.R.layout.item_live_room_gift, root, attachToRoot);
    }
}
