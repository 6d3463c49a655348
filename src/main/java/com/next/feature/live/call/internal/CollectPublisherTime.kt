package com.next.feature.live.call.internal

/**
 * 监听推流时长变化，交由 [PublisherTimeCollector] 处理。
 *
 * 当 [publisherState] 为 PUBLISHING 且推送时长未达最大时长时，
 * 置位远程静音标记并触发 [CallSessionEventListener.onStreamReady]。
 */
internal suspend fun CallSession.collectPublisherTime() {
    // Suspends while publisherTime emits. Cancel the calling coroutine to stop.
    rtmExpansion.flow.publisherTime.collect(PublisherTimeCollector(this@collectPublisherTime))
}
