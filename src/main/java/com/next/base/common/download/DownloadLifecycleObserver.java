/*
 * Removes a DownloadCallback from Downloader's static listener list once the observed lifecycle
 * owner is destroyed; the other five lifecycle callbacks do nothing.
 */
package com.next.base.common.download;

import androidx.lifecycle.LifecycleOwner;

public final class DownloadLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final DownloadCallback callback;

    public DownloadLifecycleObserver(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Downloader mDownloader = Downloader.INSTANCE;
        DownloadCallback callback = this.callback;

        // The removal locks Downloader.INSTANCE, the same monitor that UrlDownloadTask holds while
        // it updates pendingPaths.
        synchronized (mDownloader) {
            Downloader.listeners.remove(callback);
        }
    }


    @Override
    public final void onCreate(LifecycleOwner owner) {
        
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        
    }

    @Override
    public final void onStart(LifecycleOwner g) {
        
    }

    @Override
    public final void onStop(LifecycleOwner g) {
        
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        
    }
}
