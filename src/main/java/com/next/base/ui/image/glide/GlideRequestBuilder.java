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
import com.bumptech.glide.load.resource.bitmap.ti;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import CMD.CacheKeySignature;
import options.CacheKey;
import options.RequestOption;

/**
 * Overrides narrow the return types to GlideRequestBuilder for chaining; each cast relies on the
 * parent returning this same class.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder{

    public GlideRequestBuilder(@NonNull Glide glide,
                               @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass,
                               @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> rg(DiskCacheStrategy hi) {
        return (GlideRequestBuilder<TranscodeType>)super.rg(hi);
    }

    @Override
    public BaseRequestOptions Gx() {
        return (GlideRequestBuilder<TranscodeType>)super.Gx();
    }

    @Override
    public BaseRequestOptions IX() {
        return (GlideRequestBuilder<TranscodeType>)super.IX();
    }

    @Override
    public BaseRequestOptions KO() {
        // Sets beX and returns this without calling super.KO.
        this.beX = true;
        return this;
    }

    @Override
    public BaseRequestOptions Tg() {
        return (GlideRequestBuilder<TranscodeType>)super.Tg();
    }

    @Override
    public BaseRequestOptions Ux() {
        return (GlideRequestBuilder<TranscodeType>)super.Ux();
    }

    @Override
    public BaseRequestOptions a2O() {
        return (GlideRequestBuilder<TranscodeType>)super.a2O();
    }

    @NonNull
    public final GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return  (GlideRequestBuilder<TranscodeType>)super.bcx(requestListener);
    }

    @Override
    public BaseRequestOptions sx_4() {
        // sx_4 and clone both go through bqx_3 and must return the same kind of object.
        return (GlideRequestBuilder<TranscodeType>)super.bqx_3();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (GlideRequestBuilder<TranscodeType>)super.bqx_3();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d(BaseRequestOptions<?> other) {
        return (GlideRequestBuilder<TranscodeType>)super.d(other);
    }

    @Override
    public final RequestBuilder bIO(Object o) {
        // bIO and bSx call bGX directly, not the parent method of their own name.
        return (GlideRequestBuilder<TranscodeType>)bGX(o);
    }


    @Override
    public RequestBuilder bqx_3() {
        return (GlideRequestBuilder<TranscodeType>)super.bqx_3();
    }


    @Override
    public RequestBuilder bEx(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>)super.bEx(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> bSx(String string) {
        return (GlideRequestBuilder<TranscodeType>)bGX(string);
    }

    @Override
    public BaseRequestOptions wO(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>)super.wO(strategy);
    }

    @NonNull
    @SuppressLint({"CheckResult"})
    public final GlideRequestBuilder dontAnimate() {
        // Always passes true to super.ayX, whatever the caller intends.
        return (GlideRequestBuilder<TranscodeType>)super.ayX(true);
    }

    @Override
    public final<Y> GlideRequestBuilder<TranscodeType> aAO(RequestOption<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>)super.aAO(option,value);
    }

    @NonNull
    @SuppressLint({"CheckResult"})
    public final GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>)super.buO(requestListener);
    }

    @NonNull
    @SuppressLint({"CheckResult"})
    public final GlideRequestBuilder<TranscodeType> applyIntOptionSafely(int index) {
        BaseRequestOptions options;
        // If building or applying the CacheKeySignature throws anything, Errors included, the
        // builder is returned unchanged and the failure is not reported.
        try {
            options = aKx(new CacheKeySignature(index));
        } catch (Throwable e) {
            options = this;
        }
        return (GlideRequestBuilder<TranscodeType>)options;
    }


    public BaseRequestOptions gX(Class decodeClass) {
        return (GlideRequestBuilder<TranscodeType>)super.gX(decodeClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> ahg(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>)super.ahg(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> aix(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>)super.aix(width,height);
    }

    @Override
    public BaseRequestOptions iO() {
        return (GlideRequestBuilder<TranscodeType>)super.iO();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> bDg(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>)super.bDg(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> WX(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>)super.WX(resourceId);
    }

    @Override
    public BaseRequestOptions aJg(Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>)super.aJg(theme);
    }

    @Override
    public BaseRequestOptions aKx(CacheKey transformation) {
        return (GlideRequestBuilder<TranscodeType>)super.aKx(transformation);
    }

    @Override
    public BaseRequestOptions ayX(boolean flag) {
        // Any flag value ends up as super.ayX(true) by way of dontAnimate.
        return this.dontAnimate();
    }

    @Override
    public BaseRequestOptions amO() {
        return (GlideRequestBuilder<TranscodeType>)super.amO();
    }

    @Override
    public BaseRequestOptions aOO(ti strategy) {
        // Goes through aXg with true rather than super.aOO, the same as in GlideRequestOptions.
        return (GlideRequestBuilder<TranscodeType>)this.aXg(strategy, true);
    }

}
