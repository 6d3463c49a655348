/*
 * Keeps a single composable lambda instance that emits no content, so callers reuse one object
 * instead of creating a new lambda.
 */
package com.next.feature.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the singleton instance of an empty composable lambda.
internal object `ComposableSingletons$AiConversationListFragmentKt` {
    val `lambda-1` = composableLambdaInstance(
        key = -1677017640,
        tracked = false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
