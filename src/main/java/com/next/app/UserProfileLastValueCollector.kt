/*
 * Collects homepage responses from the flow and passes each one to a new floating video collector.
 * collectLatest cancels unfinished handling when a newer response arrives.
 */
package com.next.app

import app.data.response.VisitHomepageRsp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class UserProfileLastValueCollector(
    private val flow: Flow<VisitHomepageRsp>,
    private val activity: UserProfileActivity
) {

    suspend operator fun invoke() {
        flow.collectLatest { UserProfileFloatingVideoCollector(activity)(it) }
    }
}
