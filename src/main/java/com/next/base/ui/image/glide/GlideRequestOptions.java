package com.next.base.ui.image.glide;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.ti;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import options.CacheKey;
import options.RequestOption;

/**
 *
 * 功　　能：是对 RequestOptions 的封装
 */
public final class GlideRequestOptions extends RequestOptions {

    /**
     * Every override here only narrows the return type to GlideRequestOptions so chained calls
     * keep this type; each cast fails if the parent returns another class.
     */
    public GlideRequestOptions() {
        super();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone shares its result with sx_4, so both must keep returning a GlideRequestOptions.
        return (GlideRequestOptions) super.sx_4();
    }

    @Override
    public GlideRequestOptions d(BaseRequestOptions<?> other) {
        // GlideRequestManager uses d to turn plain RequestOptions into this type.
        return (GlideRequestOptions) super.d(other);
    }

    @Override
    public BaseRequestOptions Gx() {
        return (GlideRequestOptions) super.Gx();
    }

    @Override
    public BaseRequestOptions IX() {
        return (GlideRequestOptions) super.IX();
    }

    @Override
    public BaseRequestOptions KO() {
        // Unlike the other overrides, KO sets beX and returns this without calling super.KO.
        this.beX = true;
        return this;
    }

    @Override
    public BaseRequestOptions Tg() {
        return (GlideRequestOptions) super.Tg();
    }

    @Override
    public BaseRequestOptions Ux() {
        return (GlideRequestOptions) super.Ux();
    }

    @Override
    public BaseRequestOptions a2O() {
        return (GlideRequestOptions) super.a2O();
    }

    @Override
    public BaseRequestOptions amO() {
        return (GlideRequestOptions) super.amO();
    }

    @Override
    public BaseRequestOptions dA() {
        return (GlideRequestOptions) super.dA();
    }

    @Override
    public BaseRequestOptions wO(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.wO(strategy);
    }

    @Override
    public BaseRequestOptions sx_4() {
        return (GlideRequestOptions) super.sx_4();
    }

    @Override
    public BaseRequestOptions aAO(RequestOption option, Object value) {
        return (GlideRequestOptions) super.aAO(option, value);
    }

    @Override
    public BaseRequestOptions gX(Class decodeClass) {
        return (GlideRequestOptions) super.gX(decodeClass);
    }

    @Override
    public BaseRequestOptions rg(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.rg(diskCacheStrategy);
    }

    @Override
    public BaseRequestOptions aOO(ti strategy) {
        // Goes through aXg with true rather than super.aOO, the same as in GlideRequestBuilder.
        return (GlideRequestOptions) this.aXg(strategy, true);
    }

    @Override
    public BaseRequestOptions aKx(CacheKey transformation) {
        return (GlideRequestOptions) super.aKx(transformation);
    }

    @Override
    public BaseRequestOptions aix(int width, int height) {
        return (GlideRequestOptions) super.aix(width, height);
    }

    @Override
    public BaseRequestOptions ahg(Drawable drawable) {
        return (GlideRequestOptions) super.ahg(drawable);
    }

    @Override
    public BaseRequestOptions WX(int resourceId) {
        return (GlideRequestOptions) super.WX(resourceId);
    }

    @Override
    public BaseRequestOptions aJg(Resources.Theme theme) {
        return (GlideRequestOptions) super.aJg(theme);
    }

    @Override
    public BaseRequestOptions ayX(boolean flag) {
        return (GlideRequestOptions) super.ayX(flag);
    }
}
