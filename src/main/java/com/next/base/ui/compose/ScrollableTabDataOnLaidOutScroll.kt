package com.next.base.ui.compose

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls a scrollable tab row to the offset of a tab once the tabs have been laid out.
 */
private class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {
    fun onLaidOut(tabOffset: Int?) {
        // A null offset does nothing. Each non-null call launches its own animated scroll.
        tabOffset?.let {
            coroutineScope.launch {
                scrollState.animateScrollTo(it)
            }
        }
    }
}
