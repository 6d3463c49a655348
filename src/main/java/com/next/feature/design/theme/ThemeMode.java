/*
 * Declares two theme modes, Light and Dark.
 */
package com.next.feature.design.theme;

public enum ThemeMode {
    Light,
    Dark
}
