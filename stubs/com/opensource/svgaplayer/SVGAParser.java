// Stand-in for the SVGA player library's parser (not served by Maven Central): reads an .svga file
// (zip of movie.spec and images, or zlib-deflated MovieEntity) off the main thread into an SVGAVideoEntity.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class SVGAParser {

    /** Numbers the network threads that NetThreadFactory names. */
    public static final AtomicInteger iO = new AtomicInteger(0);

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new LocalThreadFactory());
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Context d;

    public SVGAParser(Context context) {
        this.d = context == null ? null : context.getApplicationContext();
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        EXECUTOR.execute(new DecodeAssetTask(this, name, callback));
    }

    public void decodeFromInputStream(InputStream stream, String cacheKey, ParseCompletion callback) {
        EXECUTOR.execute(new DecodeStreamTask(this, stream, cacheKey, callback, true, null));
    }

    /** Parses the stream on the calling thread and reports on the main thread. */
    public void iO(InputStream stream, String cacheKey, ParseCompletion callback, boolean closeStream, String name) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            final SVGAVideoEntity entity = SVGAVideoEntity.parse(out.toByteArray(), cacheKey);
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onComplete(entity);
                    }
                }
            });
        } catch (Exception e) {
            gX(e, callback);
        } finally {
            if (closeStream) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static void gX(Exception e, ParseCompletion callback) {
        e.printStackTrace();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }
}
