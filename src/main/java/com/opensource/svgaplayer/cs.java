package com.opensource.svgaplayer;

/**
 * Single-method interface; o5.uX maps string keys to instances of it.
 */
public interface cs {
    void d();
}
