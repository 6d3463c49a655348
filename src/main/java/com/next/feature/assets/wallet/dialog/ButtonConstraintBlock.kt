/*
 * Constraint block applied to a cs receiver: it reads the parent from constrainAs.iO, passes the
 * parent's dA and sx with two 16f values to cs.rg, sets sizes, then links its gX to the
 * reference's gX with 12f.
 */
package com.next.feature.assets.wallet.dialog

import androidx.constraintlayout.compose.Q5
import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi

/**
 * 按钮区域的约束：在父布局中居中，宽度填满约束，高度固定，纵向接在参照组件上。
 */
internal class ButtonConstraintBlock(
    private val reference: fi,
) : (cs) -> Unit {
    override fun invoke(constrainAs: cs) {
        val parent = constrainAs.iO
        constrainAs.d(parent, 0.5f)
        cs.rg(
            constrainAs,
            parent.dA,
            parent.sx,
            16f,
            16f,
            0.0f,
            112,
        )
        constrainAs.Gx(Q5.cs.d())
        constrainAs.wO(Q5.cs.sx(354f))
        HOQ.cs.avg(constrainAs.gX, reference.gX, 12f, 4)
    }
}
