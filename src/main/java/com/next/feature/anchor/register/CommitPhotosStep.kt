/*
 * Commits photos inside a coroutineScope, which waits for its child coroutines before returning.
 */
package com.next.feature.anchor.register

import kotlinx.coroutines.coroutineScope

internal suspend fun AnchorRegisterViewModel.commitPhotosStep() {
    coroutineScope {
        commitPhotosBlock()
    }
}
