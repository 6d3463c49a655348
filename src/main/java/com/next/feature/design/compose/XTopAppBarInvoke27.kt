/*
 * Opens and closes an empty replaceable group, then returns null. Callers of this Context-based
 * provider get no value.
 */
package com.next.feature.design.compose

import android.content.Context
import androidx.compose.runtime.Composer

internal object XTopAppBarInvoke27 : Function3<Context, Composer, Int, Nothing?> {
    public override fun invoke(context: Context, composer: Composer, changed: Int): Nothing? {
        composer.startReplaceableGroup(-1798331379)
        composer.endReplaceableGroup()
        return null
    }

}
