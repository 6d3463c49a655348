package com.next.base.ui.framework;

/**
 * Written from its subclasses: the base of the states and events a view model posts to its screen.
 */
public class UiMessage extends UiMarker {
}
