package com.opensource.svgaplayer;

/**
 * Separate from SVGAParser.ParseCompletion. Implementers must supply all three methods, since none has a default.
 */
public interface SVGACallback {
    void onFinished();

    void gX();

    void onRepeat();
}
