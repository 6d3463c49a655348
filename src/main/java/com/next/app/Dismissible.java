/*
 * Declares onDismiss2 only; BaseActivityHost implements it alongside DismissListener.
 */
package com.next.app;

public interface Dismissible {
    void onDismiss2();
}
