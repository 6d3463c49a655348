package com.opensource.svgaplayer;

import android.content.Context;
import android.content.res.AssetManager;

import app.glide.transcode.AssetFontLoader;

import java.io.InputStream;

/**
 * Loads an SVGA asset by name and parses it on whichever thread runs this task.
 */
public final class Gx_2 implements Runnable {
    public final Q5 d;
    public final String amO;
    public final Q5.fi awx;

    public Gx_2(Q5 parser, String assetName, Q5.fi callback) {
        this.d = parser;
        this.amO = assetName;
        this.awx = callback;
    }

    @Override
    public final void run() {
        Q5 parser = this.d;
        String assetName = this.amO;
        Q5.fi callback = this.awx;
        try {
            Context context = parser.d;
            // If the context, the asset manager or the stream is missing, run returns without
            // invoking the callback.
            if (context != null) {
                AssetManager assets = context.getAssets();
                if (assets != null) {
                    InputStream stream = AssetFontLoader.openAsset(assets, assetName);
                    if (stream != null) {
                        parser.iO(stream, SVGACache.dA("file:///assets/".concat(assetName)), callback, true, assetName);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception thrown while opening or parsing goes to Q5.gX together with the
            // callback.
            Q5.gX(e, callback);
        }
    }
}
