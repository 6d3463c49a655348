/*
 * Single void onLaunch() callback, part of BaseActivityHost's interface list.
 */
package com.next.app;

public interface Launchable {
    void onLaunch();
}
