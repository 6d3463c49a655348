package com.next.base.ui.anim;

/**
 * getKey gives the key of the SVGA dynamic image that the extra fills.
 */
public interface Keyed {
    String getKey();
}
