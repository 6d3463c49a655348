/*
 * Obtained by StreamFragmentBase, which calls inject once on first attach.
 */
package com.next.feature.main.stream;

public interface StreamEntryPoint {
    void inject();
}
