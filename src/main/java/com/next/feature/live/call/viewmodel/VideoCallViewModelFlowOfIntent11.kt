package com.next.feature.live.call.viewmodel

/**
 * Takes no arguments, so dispatching this intent changes no state.
 */
internal suspend fun flowOfIntent11() {
    // This intent triggers no action
}
