/*
 * Declares an empty marker interface with no methods, used only as a type.
 */
package com.next.base.ui.compose.image.glide;

public interface GlideMarker {
}
