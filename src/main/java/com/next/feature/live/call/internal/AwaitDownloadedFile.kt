package com.next.feature.live.call.internal

import android.net.Uri
import android.os.SystemClock
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CallSession.awaitDownloadedFile(
  downloadedFile: File?,
  beginMillis: Long,
  failureThresholdMillis: Long,
  fakeJob: Deferred<Unit>,
  url: String,
) {
  val durationMillis = SystemClock.uptimeMillis() - beginMillis
  if (downloadedFile == null) {
    if (invitation.callInfo.targetPath == url && callState.value == CallState.CALLING_CONNECTING) {
      postError(null)
    }
    fakeJob.cancel()
    return
  }

  // Keep the connecting phase going for at least the chosen threshold
  if (durationMillis < failureThresholdMillis && !isDestroyed) {
    delay(failureThresholdMillis - durationMillis)
  }

  if (invitation.callInfo.targetPath == url && callState.value == CallState.CALLING_CONNECTING) {
    scope.launch {
      postFakeStartInternal(Uri.fromFile(downloadedFile))
    }
  }
  fakeJob.cancel()
}
