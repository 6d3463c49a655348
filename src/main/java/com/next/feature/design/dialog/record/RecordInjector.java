/*
 * Single inject call that RecordDialogFragment invokes once on first attach.
 */
package com.next.feature.design.dialog.record;

public interface RecordInjector {
    void inject();
}
