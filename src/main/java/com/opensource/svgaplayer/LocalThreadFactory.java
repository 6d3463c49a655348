package com.opensource.svgaplayer;

import java.util.concurrent.ThreadFactory;

/**
 * Every thread gets the same name, so names cannot tell these threads apart.
 */
public final class LocalThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "SVGAParser-Thread-Local");
    }
}
