/*
 * Receiver for download results: a bare failure signal, or each new DownloadState2.
 */
package com.next.base.common.download;

public interface DownloadCallback {

    void onFailure();

    void onStateChanged(DownloadState2 state);
}
