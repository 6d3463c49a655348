/*
 * Lottie font delegate that answers every font request with one typeface loaded from the host
 * activity's assets.
 */
package com.next.app;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import app.glide.transcode.AssetFontLoader;

/**
 * Provides the Montserrat SemiBold typeface for Lottie animations.
 */
public final class MontserratTypefaceProvider extends com.airbnb.lottie.FontAssetDelegate {

    public final VideoCallActivity host;

    public MontserratTypefaceProvider(VideoCallActivity host) {
        this.host = host;
    }

    @Override
    public final Typeface fetchFont(String fontFamily) {
        // The asset manager is read from the host on each call. The same file is returned whatever
        // fontFamily is asked for.
        AssetManager assets = host.getAssets();
        
        // Load Montserrat-SemiBold-9.ttf from the assets
        Typeface typeface = AssetFontLoader.loadFromAssets(assets, "Montserrat-SemiBold-9.ttf");
        
        return typeface;
    }
}
