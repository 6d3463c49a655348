package com.next.base.ui.image;

/**
 * Marker interface; its one member, load, does nothing unless overridden.
 */
public interface ShapeOption {
    /** Starts the load that the option describes; GlideProvider does it, the others have none. */
    default void load() {
    }
}
