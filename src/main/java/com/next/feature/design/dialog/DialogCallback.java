/*
 * Single onReady hook, called once when InjectableDialogFragment first attaches.
 */
package com.next.feature.design.dialog;

public interface DialogCallback {
    void onReady();
}
