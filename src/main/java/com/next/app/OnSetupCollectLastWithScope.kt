package com.next.app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Collects the latest values of the flow and hands each one to OnSetupCollectBlock.
internal class OnSetupCollectLastWithScope(private val flow: Flow<*>, private val activity: EditProfileActivity) {
    suspend fun invokeSuspend() {
        // collectLatest cancels the block still running for an older value as soon as a newer one
        // arrives.
        flow.collectLatest(OnSetupCollectBlock(activity))
    }
}
