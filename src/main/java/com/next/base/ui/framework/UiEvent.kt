// Written from its callers: the base of the events a screen posts to its view model (an intent).
package com.next.base.ui.framework

abstract class UiEvent : Placeholder()
