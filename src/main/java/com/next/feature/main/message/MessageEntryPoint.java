/*
 * Obtained by MessageFragmentBase, which calls inject once on first attach.
 */
package com.next.feature.main.message;

public interface MessageEntryPoint {
    void inject();
}
