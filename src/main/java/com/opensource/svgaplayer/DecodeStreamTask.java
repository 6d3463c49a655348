package com.opensource.svgaplayer;

import java.io.InputStream;

/**
 * Defers the SVGAParser.iO call to the executor's thread. The stream is read there, not on the caller's
 * thread.
 */
public final class DecodeStreamTask implements Runnable {
    public final SVGAParser d;
    public final InputStream amO;
    public final String awx;
    public final SVGAParser.ParseCompletion akX;
    public final boolean avg;
    public final String aAO;

    public DecodeStreamTask(SVGAParser parser, InputStream fileInputStream, String cacheKey, SVGAParser.ParseCompletion callback, boolean closeStream, String fileName) {
        this.d = parser;
        this.amO = fileInputStream;
        this.awx = cacheKey;
        this.akX = callback;
        this.avg = closeStream;
        this.aAO = fileName;
    }

    @Override
    public final void run() {
        // All arguments are the ones captured at construction, passed unchanged.
        this.d.iO(this.amO, this.awx, this.akX, this.avg, this.aAO);
    }
}
