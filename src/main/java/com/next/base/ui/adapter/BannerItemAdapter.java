/*
 * Base list adapter for banner items. Each item is bound by loading its banner URL into the
 * layout's banner image view with center-crop, a loading placeholder, cross-fade and bitmap
 * decoding, and the view gets a click listener built from this adapter and the item.
 */
package com.next.base.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import banner.BannerItem;

import com.next.base.ui.image.NImageView;
import com.next.base.ui.image.glide.GlideProvider;
import com.next.feature.design.view.ItemAdapter;
import com.next.feature.design.view.ItemClickListener;
import com.next.lovey.R;

public abstract class BannerItemAdapter<T> extends DataBindingListAdapter<T> {

    public BannerItemAdapter() {

        super(null);
    }

    @Override
    public final void prepare() {

    }

    @Override
    public final void bindData(Object data, ViewDataBinding binding) {
        // These casts require the subclass to also implement ItemAdapter and each item to be a
        // BannerItem; the layout must contain R.id.banner_iv as an NImageView.
        ItemAdapter itemAdapter = (ItemAdapter) this;
        BannerItem item = (BannerItem) data;
        View ui= binding.getRoot();
        final NImageView switchToView = (NImageView) ui.findViewById(R.id.banner_iv) ;

        switchToView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // load returns a provider that is configured first and starts its request only when load()
        // is called below; it must be a GlideProvider.
        GlideProvider provider = (GlideProvider) switchToView.load(item.getBannerUrl());
        provider.setPlaceholderResId(R.drawable.placeholder_img_loading);
        provider.setCrossFade(true);
        provider.setAsBitmap(true);
        provider.load();

        switchToView.setOnClickListener(new ItemClickListener(itemAdapter,item));
    }
}
