/*
 * One no-argument callback, onBind; BaseActivityHost lists this among its interfaces.
 */
package com.next.app;

public interface Bindable {
    void onBind();
}
