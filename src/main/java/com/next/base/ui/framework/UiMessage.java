package com.next.base.ui.framework;

/**
 * Written from its subclasses: the base of the media and session messages that view models take as intents.
 */
public class UiMessage extends Placeholder {
}
