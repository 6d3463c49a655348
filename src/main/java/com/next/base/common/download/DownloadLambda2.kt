/*
 * Posts a completed state and its target file to Downloader's handler thread, which clears the
 * pending path and notifies listeners.
 */
package com.next.base.common.download

import java.io.File

internal class DownloadLambda2(private val file: File) : (DownloadState2) -> Unit {
    override fun invoke(p1: DownloadState2) {
        Downloader.handler.post { Downloader.callbackFinishedState(p1, file) }
    }
}
