/*
 * Creates download threads named from the pool id and a counter shared through
 * Downloader.threadCounter, so numbers keep rising across pools: pool 2 with counter 5 yields
 * "download-pool2-th5".
 */
package com.next.base.common.download;

import java.util.concurrent.ThreadFactory;

public final class DownloadThreadFactory implements ThreadFactory {
    public final int poolId;

    public DownloadThreadFactory(int poolId) {
        this.poolId = poolId;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // 获取自增的线程序号
        int threadId = Downloader.threadCounter.getAndIncrement();
        // 以[下载线程池ID]-[线程序号]设置新建线程名称
        String threadName = "download-pool" + poolId + "-th" + threadId;
        return new Thread(r, threadName);
    }
}
