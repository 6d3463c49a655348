/*
 * Runnable that invokes the stored callback with StatThreadPoolManager.semaphore as its only
 * argument and discards the return value.
 */
package com.next.app.statistics.utils;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.Semaphore;

public final class ThreadTask implements Runnable {


    public final Function1 callback;

    public ThreadTask(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void run() {
        Semaphore semaphore = StatThreadPoolManager.semaphore;
        this.callback.invoke(StatThreadPoolManager.semaphore);
    }
}
