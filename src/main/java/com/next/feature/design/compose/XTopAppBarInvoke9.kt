/*
 * A composable lambda that starts and ends one empty replaceable group under its own key and
 * returns null.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

internal val XTopAppBarInvoke9: Function3<Context, Composer, Int, Any?> = { context: Context, composer: Composer, changed: Int ->
    composer.startReplaceableGroup(-1351581872)

    composer.endReplaceableGroup()
    null
}
