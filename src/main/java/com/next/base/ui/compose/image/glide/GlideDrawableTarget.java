/*
 * Extends Glide's drawable request listener with one more callback, onPainterReady, which takes no
 * arguments.
 */
package com.next.base.ui.compose.image.glide;

import android.graphics.drawable.Drawable;

public interface GlideDrawableTarget extends com.bumptech.glide.request.RequestListener<Drawable> {
    void onPainterReady();
}
