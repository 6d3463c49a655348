/*
 * Draws a filled triangle with its base along the bottom edge and its tip at the top centre, in
 * the white colour resource.
 */
package com.next.app

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.next.app.frame.base.ext.Res
import com.next.lovey.R

object DrawTriangleCanvas : (DrawScope) -> Unit {

    // Upward-pointing triangle spanning the whole canvas.
    override fun invoke(scope: DrawScope) {
        val path = Path()
        path.moveTo(0f, scope.size.height)
        path.lineTo(scope.size.width, scope.size.height)
        // For a 100×60 px canvas the vertices are (0,60), (100,60) and (50,0).
        path.lineTo(scope.size.width / 2, 0f)
        scope.drawPath(path, Color(Res.getColor(R.color.white)))
    }
}
