/*
 * Constraint block that the content composable remembers per layout reference and applies through
 * constrainAs to place its save button relative to that reference.
 */
package com.next.app

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class VoiceRecordSaveConstraints(
    val constraintSet: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val scope = constrainScope
        ConstrainScope.sx(scope, constraintSet)
        val anchor = constraintSet.sx
        // Places the save button 20 below the referenced element
        androidx.compose.foundation.Hi.Tg(scope.sx, anchor, 20f, 4)
    }
}
