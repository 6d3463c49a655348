/*
 * Empty marker interface implemented by CircleShaper, CornerShaper and RoundCornersShaper.
 */
package com.next.base.ui.image;

public interface Shaper {
}
