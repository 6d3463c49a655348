package com.next.feature.live.call.internal

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

internal suspend fun delayTenSeconds() {
  delay(TimeUnit.SECONDS.toMillis(10))
}
