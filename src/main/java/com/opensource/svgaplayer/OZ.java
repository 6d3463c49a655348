package com.opensource.svgaplayer;

import com.next.base.ui.anim.CustomSvgaView$playFile$4;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Defers the Q5.iO call to the executor's thread. The stream is read there, not on the caller's
 * thread.
 */
public final class OZ implements Runnable {
    public final Q5 d;
    public final InputStream amO;
    public final String awx;
    public final Q5.fi akX;
    public final boolean avg;
    public final String aAO;

    public OZ(Q5 parser, FileInputStream fileInputStream, String cacheKey, CustomSvgaView$playFile$4 callback, boolean closeStream, String fileName) {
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
