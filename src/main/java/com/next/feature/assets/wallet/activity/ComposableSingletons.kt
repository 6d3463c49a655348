/*
 * Holds one lambda for a lazy item scope, created once, that draws a 30-unit vertical spacer
 * unless the masked flags match and composer.Fg() lets it skip.
 */
package com.next.feature.assets.wallet.activity

import androidx.compose.foundation.lazy.cs
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.o5
import com.next.base.ui.compose.verticalSpacer

internal object ComposableSingletons {
    val spacerLambda = ComposableLambdaImpl(
        -1900799892,
        { itemScope: cs, composer: o5, changed: Int ->
            if ((changed and 81) == 16 && composer.Fg()) composer.a0X() else verticalSpacer(
                30, composer, 6
            )
        }, false
    )
}
