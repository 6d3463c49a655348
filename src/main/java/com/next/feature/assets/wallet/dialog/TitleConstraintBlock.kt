/*
 * Sets the width via Q5.cs.d() and links the receiver's gX to the reference's iO with 15f.
 */
package com.next.feature.assets.wallet.dialog

import androidx.constraintlayout.compose.Q5
import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi

/**
 * 标题的约束：宽度填满约束，纵向接在参照组件上，横向按边距连接父布局两侧。
 */
internal class TitleConstraintBlock(
    private val reference: fi,
) : (cs) -> Unit {
    override fun invoke(constrainAs: cs) {
        constrainAs.Gx(Q5.cs.d())
        HOQ.cs.avg(constrainAs.gX, reference.iO, 15f, 4)
        // Unlike the button block, the margins passed here are 16f and 130f.
        cs.rg(
            constrainAs,
            constrainAs.iO.dA,
            constrainAs.iO.sx,
            16f,
            130f,
            0.0f,
            112,
        )
    }
}
