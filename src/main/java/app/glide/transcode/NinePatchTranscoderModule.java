/*
 * A Glide library module that registers a transcoder from decoded Bitmap resources to
 * NinePatchDrawable, so NinePatchDrawable requests can be served from bitmap decoding.
 */
package app.glide.transcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;

import com.bumptech.glide.module.LibraryGlideModule;

public final class NinePatchTranscoderModule extends LibraryGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        registry.register(Bitmap.class, NinePatchDrawable.class, new NinePatchDrawableTranscoder());
    }
}
