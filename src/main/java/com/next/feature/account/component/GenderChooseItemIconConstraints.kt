/*
 * Places the icon by linking its sx and wO anchors to the dA and gX anchors of ref, both with zero
 * margin; ref is the background box.
 */
package com.next.feature.account.component

import anchors.HorizontalAnchors
import androidx.compose.foundation.Hi
import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi

internal class GenderChooseItemIconConstraints(val ref: fi) : Function1<cs, Unit> {
    override fun invoke(p1: cs) {
        val constrainScope = p1
        Hi.Tg(constrainScope.sx, ref.dA, 0f, 6)
        HorizontalAnchors.linkTo(constrainScope.wO, ref.gX, 0f, 6)
    }
}
