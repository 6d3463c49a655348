package com.next.feature.live.call.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select

internal suspend fun CallSession.downloadAndSend(
  beginMillis: Long,
  failureThresholdMillis: Long,
  url: String,
) = coroutineScope {
  val fileDeferred = async(Dispatchers.IO) { downloadVideo(url) }
  val delayJob = async { delayTenSeconds() }

  // Whichever finishes first wins: the download or the ten-second timeout
  select {
    fileDeferred.onAwait { downloadedFile ->
      awaitDownloadedFile(downloadedFile, beginMillis, failureThresholdMillis, delayJob, url)
    }
    delayJob.onAwait { fileDeferred.cancel() }
  }
}
