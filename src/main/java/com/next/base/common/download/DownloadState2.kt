/*
 * Immutable snapshot of one download's URL, save path, optional file and progress.
 */
package com.next.base.common.download

import java.io.File

// State class to track download progress
data class DownloadState2(
    val url: String,
    val savePath: String,
    val downloadFile: File?,
    val progress: Float
) {
    /**
     * Prints the name DownloadState, not DownloadState2.
     */
    override fun toString(): String =
        "DownloadState(url=$url, savePath=$savePath, downloadFile=$downloadFile, progress=$progress)"
}
