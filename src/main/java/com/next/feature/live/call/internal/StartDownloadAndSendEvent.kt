package com.next.feature.live.call.internal

import android.media.MediaPlayer
import android.os.SystemClock
import java.util.concurrent.TimeUnit
import kotlin.random.Random

internal suspend fun CallSession.downloadAndSendEvent(url: String) {
  val beginMillis = SystemClock.uptimeMillis()
  val failureThresholdMillis = TimeUnit.SECONDS.toMillis(Random.nextLong(3L, 11L))
  mediaPlayer = MediaPlayer().apply {
    surfaceTextureListener.seekPosition = 0
    setOnPreparedListener(
      VideoPreparedListener(
        this@downloadAndSendEvent,
        this,
      ),
    )
    setOnCompletionListener(CallCompletionListener(this@downloadAndSendEvent))
    setOnErrorListener(CallErrorListener(this@downloadAndSendEvent))
  }

  downloadAndSend(beginMillis, failureThresholdMillis, url)
}
