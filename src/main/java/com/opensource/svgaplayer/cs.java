package com.opensource.svgaplayer;

/**
 * Single-method interface; SVGADynamicEntity.uX maps string keys to instances of it.
 */
public interface cs {
    void d();
}
