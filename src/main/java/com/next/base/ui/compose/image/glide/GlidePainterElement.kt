/*
 * This modifier element carries an image's node model and drawing options into a GlidePainterNode.
 * create builds the node once. On later recompositions Compose compares the new element with the
 * previous one by equals and calls update on the kept node when they differ. update copies every
 * option over but restarts loading only when the node model itself changes. equals and hashCode
 * cover the same fields, so a change in any of them reaches update.
 */
package com.next.base.ui.compose.image.glide

import android.util.Log

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw

class GlidePainterElement(
    val tag: String?,
    val nodeModel: GlideMarker,
    val loadingPainter: Painter?,
    val failurePainter: Painter?,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
) : ModifierNodeElement<GlidePainterNode>() {
    override fun create() = GlidePainterNode(
        label = tag,
        nodeModel = nodeModel,
        placeholder = loadingPainter,
        errorPainter = failurePainter,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )


    /**
     * This runs on the existing node in place of create, so the node's state outlives option
     * changes.
     */
    override fun update(node: GlidePainterNode) = node.run {
        label = this@GlidePainterElement.tag
        alignment = this@GlidePainterElement.alignment
        contentScale = this@GlidePainterElement.contentScale
        alpha = this@GlidePainterElement.alpha
        colorFilter = this@GlidePainterElement.colorFilter
        placeholder = this@GlidePainterElement.loadingPainter
        errorPainter = this@GlidePainterElement.failurePainter

        // Models are compared by equals, so an equal model keeps the running request and its
        // result.
        if (this@GlidePainterElement.nodeModel != this.nodeModel) {
            Log.d(
                "GlidePainterNode[${this.label}]",
                "[update] ${this.nodeModel} -> ${this@GlidePainterElement.nodeModel}"
            )
            // The model is swapped first, and the old request is cancelled before startAnimation
            // and the new startRequest run.
            this.nodeModel = this@GlidePainterElement.nodeModel
            this.cancelRequest()
            startAnimation()
            this.startRequest(this.nodeModel)
        }
        // The node redraws even when only drawing options changed, such as alpha or colorFilter.
        invalidateDraw()
        Unit
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is GlidePainterElement)
            return false

        if (tag != other.tag)
            return false

        if (nodeModel != other.nodeModel)
            return false

        if (loadingPainter != other.loadingPainter)
            return false

        if (failurePainter != other.failurePainter)
            return false

        if (alignment != other.alignment)
            return false

        if (contentScale != other.contentScale)
            return false

        // compareTo is used rather than ==, so NaN counts as equal to NaN and 0.0f differs from
        // -0.0f, which matches Float.hashCode in hashCode.
        if (alpha.compareTo(other.alpha) != 0)
            return false

        if (colorFilter != other.colorFilter)
            return false

        return true
    }

    override fun hashCode(): Int {
        // This uses the same fields as equals, with each null counted as 0. For example, with tag
        // null the first value is 0, and the next step gives 31 * 0 + nodeModel.hashCode().
        var result = tag?.hashCode() ?: 0
        result = 31 * result + nodeModel.hashCode()
        result = 31 * result + (loadingPainter?.hashCode() ?: 0)
        result = 31 * result + (failurePainter?.hashCode() ?: 0)
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GlidePainterElement(" +
                "tag=$tag, " +
                "nodeModel=$nodeModel, " +
                "loadingPainter=$loadingPainter, " +
                "failurePainter=$failurePainter, " +
                "alignment=$alignment, " +
                "contentScale=$contentScale, " +
                "alpha=$alpha, " +
                "colorFilter=$colorFilter" +
                ")"
    }
}
