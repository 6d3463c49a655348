/*
 * Single-method callback that receives a UiMarker when some state changes.
 */
package com.next.base.ui.framework;

public interface StateListener {
    void onStateChanged(UiMarker marker);
}
