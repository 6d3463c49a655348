/*
 * Holds every argument of one ActionButton call and replays them into ActionButton whenever it is
 * invoked with a composer, so the same button can be drawn again with identical inputs.
 */
package com.next.feature.main.me.profile

import androidx.compose.foundation.lazy.grid.n
import androidx.compose.runtime.e_2
import androidx.compose.ui.g_2
import kotlin.jvm.internal.Lambda

internal class ActionButtonContentLambda(
    private val `$modifier`: g_2,
    private val `$size`: Float,
    private val `$iconRes`: Int,
    private val `$labelRes`: Int,
    private val `$enabled`: Boolean,
    private val `$onClick`: () -> Unit,
    private val `$changedFlags`: Int,
    private val `$defaultFlags`: Int
) : Lambda<Unit>(2), (e_2, Int) -> Unit {
    override operator fun invoke(composer: e_2, changed: Int) {
        // The changed argument of invoke is ignored; the stored flags go through n.A with their
        // lowest bit forced on by `or 1`, while `$defaultFlags` passes unchanged.
        ActionButton(
            /* modifier = */ `$modifier`,
            /* size = */ `$size`,
            /* iconRes = */ `$iconRes`,
            /* labelRes = */ `$labelRes`,
            /* enabled = */ `$enabled`,
            /* onClick = */ `$onClick`,
            /* composer = */ composer,
            /* changedFlags = */ n.A(`$changedFlags` or 1),
            /* defaultFlags = */ `$defaultFlags`
        )
        return
    }
}
