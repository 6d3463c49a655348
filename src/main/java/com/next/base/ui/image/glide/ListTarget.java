package com.next.base.ui.image.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import animation.DrawableAnimationCallback;
import gif.GifAnimationDrawable;

/**
 * 动画结束时，把自身从 GIF 的回调列表中移除
 */
public final class ListTarget extends DrawableAnimationCallback {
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
        // target is cast to GifAnimationDrawable, so any other target type throws
        // ClassCastException when the animation ends.
        ArrayList callbacks = ((GifAnimationDrawable) target).animationCallbacks;
        if (callbacks != null){
            // Removes only the first occurrence of this callback; the null check covers a list
            // that was never created.
            callbacks.remove(ListTarget.this);
        }
    }
}
