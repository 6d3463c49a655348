/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package com.next.app;

public interface GraniteCallback {

    void onGranite();
}
