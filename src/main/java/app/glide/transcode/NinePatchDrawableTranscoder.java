// Missing class, written from its caller NinePatchTranscoderModule: turns a decoded Bitmap into a NinePatchDrawable.
package app.glide.transcode;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Stretches the bitmap by the nine-patch chunk it was decoded with; a bitmap without a chunk gives
 * no drawable, so the request fails instead of showing an unstretched image.
 */
public final class NinePatchDrawableTranscoder implements ResourceTranscoder<Bitmap, NinePatchDrawable> {
    @Override
    public final Resource<NinePatchDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
        Bitmap bitmap = toTranscode.get();
        byte[] chunk = bitmap.getNinePatchChunk();
        if (chunk == null || !android.graphics.NinePatch.isNinePatchChunk(chunk)) {
            return null;
        }
        return new SimpleResource<>(new NinePatchDrawable(null, bitmap, chunk, new Rect(), null));
    }
}
