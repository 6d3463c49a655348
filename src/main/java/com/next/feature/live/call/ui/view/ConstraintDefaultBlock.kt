/*
 * Stateless singleton that, when invoked, passes the scope's iO entry to scope.dA.
 */
package com.next.feature.live.call.ui.view

internal object ConstraintDefaultBlock : (androidx.constraintlayout.compose.cs) -> Unit {
  override fun invoke(scope: androidx.constraintlayout.compose.cs) {
        scope.dA(scope.iO)
    }
}
