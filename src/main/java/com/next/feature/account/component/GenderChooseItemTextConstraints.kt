/*
 * Links the text's sx anchor to startRef's sx with zero margin, then passes endRef to iO with bias
 * 0.5f; GenderChooseItemLayout supplies the icon and the background.
 */
package com.next.feature.account.component

import androidx.compose.foundation.Hi
import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi

internal class GenderChooseItemTextConstraints(
    val startRef: fi,
    val endRef: fi,
) : Function1<cs, Unit> {
    override fun invoke(p1: cs) {
        val constrainScope = p1
        Hi.Tg(constrainScope.sx, startRef.sx, 0f, 6)
        constrainScope.iO(endRef, 0.5f)
    }
}
