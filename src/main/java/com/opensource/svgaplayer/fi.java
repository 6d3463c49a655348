package com.opensource.svgaplayer;

/**
 * Separate from Q5.fi. Implementers must supply all three methods, since none has a default.
 */
public interface fi {
    void dA();

    void rg();

    void wO();
}
