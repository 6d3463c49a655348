/*
 * Describes an image load as empty, failed, or loaded with a painter; Empty and Failure are
 * singletons, so only Success carries data.
 */
package com.next.base.ui.compose.image.glide

import androidx.compose.ui.graphics.painter.Painter

sealed interface ImageState {
    object Empty : ImageState

    /** The load failed; the node then shows its error painter. */
    object Failure : ImageState

    class Success(val painter: Painter) : ImageState {
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is Success)
                return false
            // Equality rests on the painter's own equals, so two Success values match only when
            // their painters compare equal.
            if (painter != other.painter)
                return false
            return true
        }

        override fun hashCode(): Int {
            return painter.hashCode()
        }

        override fun toString(): String {
            val painterIntrinsic = painter.intrinsicSize.toString()
            return "Success($painter={ painterIntrinsic: $painterIntrinsic})"
        }
    }
}
