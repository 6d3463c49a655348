/*
 * Obtained by SwipeCardFragmentBase, which calls inject once on first attach.
 */
package com.next.feature.main.swipe;

public interface SwipeCardEntryPoint {
    void inject();
}
