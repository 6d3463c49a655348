/*
 * Suspends, handing each publish-start flag to a collector that may begin publishing.
 */
package com.next.feature.live.call.internal

import kotlinx.coroutines.flow.Flow

internal suspend fun collectPublishStart(
    flow: Flow<Boolean>,
    session: CallSession,
) {
    flow.collect(PublishStartCollector(session))
}
