package com.next.base.ui.image.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * 动画结束时，把自身从 GIF 的回调列表中移除
 */
public final class ListTarget extends Animatable2Compat.AnimationCallback {
    public final GlideProvider provider;
    public final Object target ;

    public ListTarget(@NonNull GlideProvider provider,@NonNull Object target){
        super();
        this.provider = provider;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // getClass() here serves only to throw NullPointerException if provider is null.
        this.provider.getClass();
        // target is cast to GifDrawable, so any other target type throws
        // ClassCastException when the animation ends.
        ((GifDrawable) target).unregisterAnimationCallback(ListTarget.this);
    }
}
