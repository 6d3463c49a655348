package com.next.base.ui.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import lifecycle.RequestLifecycle;
import lifecycle.RequestTreeNode;

/**
 *
 * 功　　能：做为GlideRequestBuilder 的中介
 */
public final class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, RequestLifecycle lifecycle, RequestTreeNode treeNode,
                               Context context) {
        super(glide,lifecycle,treeNode,context);
    }

    @Override
    public GlideRequestBuilder<Drawable> aix(String string) {
        return (GlideRequestBuilder<Drawable>) super.aix(string);
    }

    @Override
    public GlideRequestBuilder<Bitmap> wO() {
        return (GlideRequestBuilder<Bitmap>) super.wO();
    }

    @Override
    public GlideRequestBuilder<Drawable> Gx() {
        return (GlideRequestBuilder<Drawable>) super.Gx();
    }

    @Override
    public RequestBuilder sx(Class resourceClass) {
        // Builders for any resource class are created as GlideRequestBuilder; the casts in aix, wO
        // and Gx hold only while super's builders come from here.
        return new GlideRequestBuilder<>(this.d, this, resourceClass, this.amO);
    }

    @Override
    public void amO(@NonNull RequestOptions options) {
        // Options stored through here are always GlideRequestOptions; any other options are first
        // copied into a new one through d.
        if (options instanceof GlideRequestOptions){
            super.amO(options);
        }else {
            super.amO(new GlideRequestOptions().d(options));
        }
    }
}
