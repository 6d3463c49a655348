/*
 * Binds each integer in a list of gift counts to a count row and shows the add icon only on the
 * last row, where a click runs the onAddClick callback given at construction. createBinding
 * inflates a row and bindItem fills it.
 */
package com.next.feature.gift.ui.adapter;

import androidx.viewbinding.ViewBinding;
import app.gift.binding.GiftCountBinding;

import functions.Function0;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.next.base.ui.adapter.BindingAdapter;
import com.next.lovey.R;

import kotlin.Unit;

public final class GiftCountAdapter extends BindingAdapter<ViewBinding, Object> {
    public final Function0<Unit> onAddClick;
    
    public GiftCountAdapter(Function0<Unit> onAddClick) {
        this.onAddClick = onAddClick;
    }
    
    @Override
    public final void bindItem(ViewBinding binding, int position, Object item) {
        GiftCountBinding b = (GiftCountBinding) binding;
        int giftCount = ((Number) item).intValue();
        b.clearCount();
        b.setCount(giftCount);
        // With 5 rows, position 4 shows the icon and positions 0 to 3 hide it; GONE is set
        // explicitly because rows are reused.
        b.icon.setVisibility((position == getItemCount() - 1) ? View.VISIBLE : View.GONE);
        b.icon.setOnClickListener(v -> onAddClick.invoke());
    }
    
    @Override
    public final ViewBinding createBinding(ViewGroup recyclerView) {
        return (GiftCountBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_gift_count,
                recyclerView, false, null);
    }
}
