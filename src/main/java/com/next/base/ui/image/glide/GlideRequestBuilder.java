/*
 * Glide request builder whose chainable methods are overridden only to narrow the return type to
 * GlideRequestBuilder, so extra methods such as applyIntOptionSafely stay reachable while
 * chaining. Each override calls the parent method and casts the result. The cast relies on the
 * parent returning this builder or a clone of it, which keeps the runtime class.
 * GlideRequestManager.as is what creates these builders.
 */
package com.next.base.ui.image.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import android.graphics.Bitmap;
import com.bumptech.glide.request.RequestListener;

import CMD.CacheKeySignature;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * transcodeClass is the resource type the finished request delivers, such as Drawable or
     * Bitmap.
     */
    public GlideRequestBuilder(@NonNull Glide glide,
                               @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass,
                               @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy hi) {
        return (GlideRequestBuilder<TranscodeType>)super.diskCacheStrategy(hi);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>)super.centerCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder<TranscodeType>)super.centerInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> lock() {
        return (GlideRequestBuilder<TranscodeType>)super.lock();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        return (GlideRequestBuilder<TranscodeType>)super.circleCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder<TranscodeType>)super.fitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> dontTransform() {
        return (GlideRequestBuilder<TranscodeType>)super.dontTransform();
    }

    /**
     * Replaces every listener already set, unlike addListener, which appends; a null argument
     * clears them.
     */
    @NonNull
    public final GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return  (GlideRequestBuilder<TranscodeType>)super.listener(requestListener);
    }

    /**
     * Use this to branch a configured builder into separate requests; super.clone keeps the
     * runtime class, so the cast holds.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>)super.clone();
    }

    /**
     * Merges the given options over this builder's own, and values set in other win where both set
     * one.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> other) {
        return (GlideRequestBuilder<TranscodeType>)super.apply(other);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object o) {
        return (GlideRequestBuilder<TranscodeType>)super.load(o);
    }


    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>)super.load(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>)super.load(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>)super.downsample(strategy);
    }

    @NonNull
    @SuppressLint({"CheckResult"})
    public final GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>)super.dontAnimate();
    }

    @Override
    public final<Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>)super.set(option,value);
    }

    @NonNull
    @SuppressLint({"CheckResult"})
    public final GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>)super.addListener(requestListener);
    }

    /**
     * Sets a CacheKeySignature built from index as the request signature, which Glide mixes into
     * the cache key. Any Throwable from building or applying it is swallowed, and the builder
     * comes back unchanged, so the chain and the load continue without the signature.
     */
    @NonNull
    @SuppressLint({"CheckResult"})
    public final GlideRequestBuilder<TranscodeType> applyIntOptionSafely(int index) {
        BaseRequestOptions options;
        try {
            options = signature(new CacheKeySignature(index));
        } catch (Throwable e) {
            options = this;
        }
        return (GlideRequestBuilder<TranscodeType>)options;
    }


    /**
     * Sets the resource class Glide decodes into before transcoding to TranscodeType.
     */
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        return (GlideRequestBuilder<TranscodeType>)super.decode(decodeClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>)super.placeholder(drawable);
    }

    /**
     * Fixes the target size in pixels instead of measuring the view; Target.SIZE_ORIGINAL keeps
     * the source size.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>)super.override(width,height);
    }

    /**
     * Optional variants apply the transformation only to resource types that have one and skip
     * other types instead of failing.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>)super.optionalCenterInside();
    }

    /**
     * The Integer is treated as an Android resource id.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>)super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>)super.placeholder(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>)super.theme(theme);
    }

    /**
     * The key is combined into the request's cache keys, so changing it forces a fresh load
     * instead of a cache hit.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key transformation) {
        return (GlideRequestBuilder<TranscodeType>)super.signature(transformation);
    }

    /**
     * true bypasses only the memory cache; disk caching still follows diskCacheStrategy.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>)super.skipMemoryCache(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>)super.optionalCenterCrop();
    }

    /**
     * Replaces any earlier transformation, including one set by centerCrop or fitCenter.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> strategy) {
        return (GlideRequestBuilder<TranscodeType>)super.transform(strategy);
    }

}
