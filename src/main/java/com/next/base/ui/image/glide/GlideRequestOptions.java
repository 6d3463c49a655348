/*
 * RequestOptions subclass that overrides the chainable option methods only to return
 * GlideRequestOptions, each calling the parent and casting the result. The cast holds because the
 * parent returns this object or a clone of it, and clone keeps the runtime class.
 * GlideRequestManager stores only this type as its default options.
 */
package com.next.base.ui.image.glide;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import android.graphics.Bitmap;
import com.bumptech.glide.request.RequestOptions;


/**
 *
 * 功　　能：是对 RequestOptions 的封装
 */
public final class GlideRequestOptions extends RequestOptions {

    public GlideRequestOptions() {
        super();
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> other) {
        // GlideRequestManager uses apply to turn plain RequestOptions into this type.
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    /**
     * Marks the options as fixed; later changes throw IllegalStateException unless auto-clone is
     * on.
     */
    @Override
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    /**
     * Applied only to resource types with a registered transformation; other types load
     * untransformed instead of failing.
     */
    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    /**
     * Stores a typed option value read by decoders, as CustomGlideModule does for DECODE_FORMAT.
     */
    @Override
    public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions decode(Class<?> decodeClass) {
        return (GlideRequestOptions) super.decode(decodeClass);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions transform(Transformation<Bitmap> strategy) {
        return (GlideRequestOptions) super.transform(strategy);
    }

    /**
     * The key is mixed into the cache key, so a new key misses earlier cache entries.
     */
    @Override
    public GlideRequestOptions signature(Key transformation) {
        return (GlideRequestOptions) super.signature(transformation);
    }

    /**
     * Width and height are in pixels; Target.SIZE_ORIGINAL keeps the source's own size.
     */
    @Override
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    /**
     * Shown while the load runs; the int overload takes a resource id instead.
     */
    @Override
    public GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    public GlideRequestOptions placeholder(int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    /**
     * Theme used when resolving resource ids such as the placeholder.
     */
    @Override
    public GlideRequestOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }
}
