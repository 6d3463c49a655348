/*
 * Forwards a progress state to Downloader's listeners through its background handler thread.
 */
package com.next.base.common.download

internal object DownloadLambda1 : (DownloadState2) -> Unit {
    override fun invoke(p1: DownloadState2) {
        Downloader.handler.post { Downloader.callbackDownloadState(p1) }
    }
}
