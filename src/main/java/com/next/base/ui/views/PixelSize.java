/*
 * Marker interface with no members to implement.
 */
package com.next.base.ui.views;

public interface PixelSize {
}
