package com.next.base.ui.image;

/**
 * Empty marker interface that declares no members.
 */
public interface ShapeOption {
}
