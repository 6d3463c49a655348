package com.next.base.ui.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 *
 * 功　　能：做为GlideRequestBuilder 的中介
 */
public final class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                               Context context) {
        super(glide,lifecycle,treeNode,context);
    }

    /**
     * The request manager of the view's screen. Glide builds GlideRequestManagers through the
     * request manager factory of the app's generated Glide module.
     */
    public static GlideRequestManager with(@NonNull View view) {
        return (GlideRequestManager) Glide.with(view);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Builders for any resource class are created as GlideRequestBuilder; the casts in load, asBitmap
        // and asDrawable hold only while super's builders come from here.
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Options stored through here are always GlideRequestOptions; any other options are first
        // copied into a new one through apply.
        if (options instanceof GlideRequestOptions){
            super.setRequestOptions(options);
        }else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
