package com.opensource.svgaplayer;

import java.util.concurrent.ThreadFactory;

/**
 * Each thread takes the next value of the shared counter, giving "SVGAParser-Thread-Net-0", then
 * "-1", and so on.
 */
public final class NetThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "SVGAParser-Thread-Net-" + SVGAParser.iO.getAndIncrement());
    }
}
