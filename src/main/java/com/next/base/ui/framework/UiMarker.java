/*
 * Empty class whose instances are passed to StateListener.onStateChanged.
 */
package com.next.base.ui.framework;

public class UiMarker {
}
