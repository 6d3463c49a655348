/*
 * Callback that CheckInDialogBase calls once, on first attach, through its component.
 */
package com.next.feature.campaign;

public interface DialogInjectionCallback {
    void onCheckedIn();
}
