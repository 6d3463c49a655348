/*
 * Empty concrete class with no members, usable only as a type or plain instance.
 */
package com.next.base.ui.framework;

public class Placeholder {
}
