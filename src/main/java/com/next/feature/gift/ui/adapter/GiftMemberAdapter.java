/*
 * Binds gift receivers into list rows and marks a row selected when its user's uid equals the
 * giftId given at construction. Each row binding receives the adapter itself, the receiver, the
 * selection flag and GiftDialogManager's UI config. Each binding is tied to the lifecycle owner
 * when it is created.
 */
package com.next.feature.gift.ui.adapter;

import androidx.viewbinding.ViewBinding;
import app.gift.binding.GiftReceiverBinding;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import android.view.ViewGroup;

import com.next.base.ui.adapter.BindingAdapter;
import com.next.base.ui.image.CircleShaper;
import com.next.base.ui.image.ScaleType;
import com.next.data.model.revenue.GiftReceiver;
import com.next.feature.gift.GiftDialogManager;
import com.next.feature.gift.ui.viewmodel.GiftDialogViewModel;
import com.next.lovey.R;

public final class GiftMemberAdapter extends BindingAdapter<ViewBinding, Object> {
    public final GiftDialogViewModel viewModel;
    public final Long giftId;
    public final LifecycleOwner lifecycleOwner;
    public final ScaleType scaleType;
    public final CircleShaper imageOptions;
    
    public GiftMemberAdapter(GiftDialogViewModel viewModel, Long giftId, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.giftId = giftId;
        this.lifecycleOwner = lifecycleOwner;
        // These values are fixed for every row; rows reach these public fields through the adapter
        // passed to setAdapterItem.
        this.scaleType = ScaleType.CENTER_CROP;
        this.imageOptions = new CircleShaper(0);
    }
    
    @Override
    public final void bindItem(ViewBinding binding, int position, Object item) {
        GiftReceiverBinding b = (GiftReceiverBinding) binding;
        GiftReceiver data = (GiftReceiver) item;
        b.setAdapterItem(this);
        b.setReceiver(data);
        long uid = data.getUserInfo().getUid();
        // The null check avoids unboxing a missing giftId; with giftId 1001 only the row whose uid
        // is 1001 is selected.
        b.setSelected(giftId != null && giftId.longValue() == uid);
        b.setGiftItem(GiftDialogManager.getUiConfig());
    }
    
    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        GiftReceiverBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gift_member,
                parent, false, null);
        // Lets LiveData bound in the row layout update the row while the owner is active.
        binding.setLifecycleOwner(lifecycleOwner);
        return binding;
    }
}
