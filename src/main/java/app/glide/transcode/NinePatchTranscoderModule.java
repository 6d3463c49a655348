package app.glide.transcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;

import com.bumptech.glide.Registry;
import com.bumptech.glide.mZ;

import imagemodule.ImageLibraryModule;

/**
 * Glide module whose registerComponents passes the registry a NinePatchDrawableTranscoder for the
 * Bitmap to NinePatchDrawable pair.
 */
public final class NinePatchTranscoderModule extends ImageLibraryModule {
    @Override
    public final void registerComponents(Context context, mZ glide, Registry registry) {
        registry.Ux(Bitmap.class, NinePatchDrawable.class, new NinePatchDrawableTranscoder());
    }
}
