package com.opensource.svgaplayer;

import android.content.Context;
import android.content.res.AssetManager;

import app.glide.transcode.AssetFontLoader;

import java.io.InputStream;

/**
 * Loads an SVGA asset by name and parses it on whichever thread runs this task.
 */
public final class DecodeAssetTask implements Runnable {
    public final SVGAParser d;
    public final String amO;
    public final SVGAParser.ParseCompletion awx;

    public DecodeAssetTask(SVGAParser parser, String assetName, SVGAParser.ParseCompletion callback) {
        this.d = parser;
        this.amO = assetName;
        this.awx = callback;
    }

    @Override
    public final void run() {
        SVGAParser parser = this.d;
        String assetName = this.amO;
        SVGAParser.ParseCompletion callback = this.awx;
        try {
            Context context = parser.d;
            // If the context, the asset manager or the stream is missing, run returns without
            // invoking the callback.
            if (context != null) {
                AssetManager assets = context.getAssets();
                if (assets != null) {
                    InputStream stream = AssetFontLoader.openAsset(assets, assetName);
                    if (stream != null) {
                        parser.iO(stream, SVGACache.buildCacheKey("file:///assets/".concat(assetName)), callback, true, assetName);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception thrown while opening or parsing goes to SVGAParser.gX together with the
            // callback.
            SVGAParser.gX(e, callback);
        }
    }
}
