package com.next.feature.live.call.internal

import kotlinx.coroutines.flow.Flow

internal suspend fun CallSession.collectBlackScreen(fake: Flow<String>) {
  fake.collect { downloadAndSendEvent(it) }
}
