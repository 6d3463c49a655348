package com.next.base.ui.framework;

/**
 * Written from its subclasses: the base of the actions a screen posts to its view model (an intent).
 */
public class UiAction extends Placeholder {
}
