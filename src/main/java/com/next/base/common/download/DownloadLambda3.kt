/*
 * Posts a failure for its target file to Downloader's handler thread, which clears the pending
 * path and notifies listeners.
 */
package com.next.base.common.download

import java.io.File

internal class DownloadLambda3(private val file: File) : (DownloadState) -> Unit {
    override fun invoke(p1: DownloadState) {
        Downloader.handler.post { Downloader.callbackErrorState(p1, file) }
    }
}
