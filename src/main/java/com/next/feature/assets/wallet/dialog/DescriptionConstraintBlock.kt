/*
 * Its only state is the reference: the receiver's sx is linked to reference.dA, and its gX to
 * reference.gX with an 8f margin.
 */
package com.next.feature.assets.wallet.dialog

import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi

/**
 * 描述文字的约束：横向与纵向都对齐到参照组件。
 */
internal class DescriptionConstraintBlock(
    private val reference: fi,
) : (cs) -> Unit {
    override fun invoke(constrainAs: cs) {
        androidx.compose.foundation.Hi.Tg(constrainAs.sx, reference.dA, 0.0f, 6)
        HOQ.cs.avg(constrainAs.gX, reference.gX, 8f, 4)
    }
}
