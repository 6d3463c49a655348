/*
 * A composable lambda that opens and closes one empty replaceable group, emits nothing and returns
 * null.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

internal val XTopAppBarInvoke8: Function3<Context, Composer, Int, Any?> = { context: Context, composer: Composer, changed: Int ->
    composer.startReplaceableGroup(42841646)

    composer.endReplaceableGroup()
    null
}
