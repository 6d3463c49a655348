/*
 * Placement block that puts one measured child at the origin, mirrored in right-to-left layouts.
 */
package com.next.base.ui.compose

import androidx.compose.ui.layout.Placeable

internal class PlaceableLambda(
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {


    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
