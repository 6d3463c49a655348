/*
 * Holds two composable lambdas that emit no UI. Each lambda only skips its group when the composer
 * reports that it is skipping.
 */
package com.next.feature.design.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Empty composable content: it only skips to the group end when nothing changed
val videoPlayLambda1 = ComposableLambdaImpl(-1926167509, { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }, false)
/**
 * This lambda has the same no-op body as the first one but is a separate instance with its own
 * key.
 */
val videoPlayLambda2 = ComposableLambdaImpl(-1320392727, { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }, false)
