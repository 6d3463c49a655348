/*
 * Suspends for 2000 ms, then sets the given flow to true.
 */
package com.next.feature.main.swipe

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun setFlowAfterDelay(animated: MutableStateFlow<Boolean>) {
    delay(2000 )
    animated.value = true
}
