/*
 * One abstract method, onLoad, so a lambda can implement this interface.
 */
package com.next.app;

public interface Loadable {
    void onLoad();
}
