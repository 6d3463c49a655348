/*
 * Supplies defaults for a star rating bar: a settings holder with value equality, a factory with
 * default values, two star icons, and a shape that clips to a fraction of the width.
 * ratingBarProperties wraps its arguments into RatingBarProperties, whose alias getters expose
 * them under shorter names. RatedContent and UnratedContent draw the same filled star icon and
 * differ only in tint and content description.
 */
package com.next.feature.rate.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import androidx.compose.material.icons.Icons.Filled as movieSVG
import androidx.compose.material.icons.filled.Star

object RatingBarDefaults {
    /**
     * Clips to the leading part of the width, scaled by [scale].
     */
    class ScaledSizeShape(
        val scale: Float
    ) : Shape {
        /**
         * Keeps the full height and scales only the width from the left origin. With scale 0.5 on
         * a 32×32 box, the outline is a 16×32 rectangle, so a partly rated star shows its leading
         * half. layoutDirection is ignored, so the kept part is the left side even in
         * right-to-left layouts.
         */
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
            val width = size.width * scale
            val height = size.height
            return Outline.Rectangle(Rect(Offset.Zero, Size(width, height)))
        }
    }


    /**
     * 参数选项
     */
    class RatingBarProperties(
        val ratingStep: Float,
        val starCount: Int,
        val starSize: Dp,
        val starSpacing: Dp,
        val enableDragging: Boolean,
        val enableTapping: Boolean
    ) {
        // The names RatingBar reads these by.
        val stepSize: Float get() = ratingStep
        val count: Int get() = starCount
        val spaceBetween: Dp get() = starSpacing
        val dragging: Boolean get() = enableDragging
        val clickable: Boolean get() = enableTapping

        /**
         * Mixes the fields in the same order that equals compares them, using multiplier 31 and
         * booleans as 1 or 0, so equal instances hash alike.
         */
        override fun hashCode(): Int {
            var result = ratingStep.hashCode()
            result = 31 * result + starCount
            result = 31 * result + starSize.hashCode()
            result = 31 * result + starSpacing.hashCode()
            result = 31 * result + (if (enableDragging) 1 else 0)
            result = 31 * result + (if (enableTapping) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "RatingBarProperties(ratingStep=$ratingStep, starCount=$starCount, " +
                "starSize=$starSize, starSpacing=$starSpacing, enableDragging=$enableDragging, " +
                "enableTapping=$enableTapping)"
        }

        /**
         * ratingStep is compared with Float.compareTo, so two NaN steps count as equal while 0f
         * and -0f do not. All other fields use plain equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RatingBarProperties) return false
            if (ratingStep.compareTo(other.ratingStep) != 0) return false
            if (starCount != other.starCount) return false
            if (starSize != other.starSize) return false
            if (starSpacing != other.starSpacing) return false
            if (enableDragging != other.enableDragging) return false
            if (enableTapping != other.enableTapping) return false
            return true
        }
    }

    /**
     * Creates properties for a star rating bar composable.
     */
    @Composable
    fun ratingBarProperties(
        ratingStep: Float = 1f,
        starCount: Int = 5,
        starSize: Dp = 32.dp,
        starSpacing: Dp = 4.dp,
        enableDragging: Boolean = true,
        enableTapping: Boolean = true
    ) = RatingBarProperties(
        ratingStep,
        starCount,
        starSize,
        starSpacing,
        enableDragging,
        enableTapping
    )

    /**
     * The default tint is a fixed ARGB constant; callers pass another Color to restyle rated
     * stars.
     */
    @Composable
    fun RatedContent(
        /**
         * Tint color for a rated star.
         */
        tint: Color = Color(0xFFFFC107)
    ) {
        // fillMaxSize makes the icon take the whole slot the caller gives it, rather than the
        // icon's own default size.
        Icon(
            imageVector = movieSVG.Star,
            contentDescription = "Rated Star",
            modifier = Modifier.fillMaxSize(),
            tint = tint,
        )
    }

    @Composable
    fun UnratedContent(
        /**
         * Tint color for an unrated star.
         */
        tint: Color = Color(0xFFDCDCDC),
    ) {
        Icon(
            imageVector = movieSVG.Star,
            contentDescription = "Unrated Star",
            modifier = Modifier.fillMaxSize(),
            tint = tint,
        )
    }

}
