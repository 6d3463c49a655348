/*
 * Holds every TitleBar argument and, when invoked, calls MatchFragment.TitleBar again with them,
 * ignoring the flags argument and passing changed with its lowest bit set through C35.cs.bcx, e.g.
 * 262144 becomes 262145.
 */
package com.next.feature.main.match

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.next.data.model.user.Gender
import kotlin.jvm.internal.Lambda

internal class TitleBarBlock(
    val fragment: MatchFragment,
    val modifier: Modifier,
    val gender: Gender,
    val points: Int,
    val maxPoints: Int?,
    val style: MatchPageStyle,
    val changed: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        MatchFragment.TitleBar(
            fragment,
            modifier,
            gender,
            points,
            maxPoints,
            style,
            composer,
            C35.cs.bcx(changed or 1),
            defaultFlags,
        )
    }
}
