/*
 * Process-wide execution handles: a ThreadPoolExecutor taken from ThreadPoolProvider and a Handler
 * bound to the main looper. Loading the class also starts a HandlerThread named back_queue_thread.
 */
package com.next.app.common.utils.concurrent;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundExecutors {

    public static final ThreadPoolExecutor executor = (ThreadPoolExecutor) ThreadPoolProvider.threadPool.getValue();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        HandlerThread handlerThread = new HandlerThread("back_queue_thread");
        new HashMap<>();
        new ArrayList<>();
        handlerThread.start();
        new Handler(handlerThread.getLooper());
    }
}
