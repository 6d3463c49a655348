package com.next.feature.account.component

import androidx.constraintlayout.compose.cs

// Centers the background box vertically against the parent.
internal object GenderChooseItemCenterGuide : Function1<cs, Unit> {
    /**
     * Stateless singleton, so GenderChooseItemLayout passes it directly on every pass without slot
     * caching, unlike the icon and text constraints, which capture references.
     */
    override fun invoke(p1: cs) {
        val constrainScope = p1
        val parent = p1.iO
        val bias = 0.5f
        constrainScope.iO(parent, bias)
    }
}
