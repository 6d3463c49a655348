/*
 * Holds one composable lambda, kept as a static field on a singleton object, that renders no
 * content when it is invoked.
 */
package com.next.feature.contact.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal object `ComposableSingletons$ContactListFragmentKt` {

    // Empty content; skips its group when nothing has changed.
    @JvmField
    val emptyContent = ComposableLambdaImpl(-1862588443, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }, false)
}
