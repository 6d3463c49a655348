/*
 * Unmutes the call by setting the isMuted state to false.
 */
package com.next.feature.live.call.viewmodel

private suspend fun VideoCallViewModel.`flowOfIntent$9`() {
    isMuted.value = false
}
