package com.next.base.ui.image;

/**
 * Written from its caller GlideProvider: the shaper that crops the image to its irregular mask
 * shape (GlideProvider applies IrregularCrop for it).
 */
public final class CircleTransform implements Shaper {
}
