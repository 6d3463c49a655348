/*
 * Theme configuration choices; Default is the only one declared.
 */
package com.next.feature.design.theme;

public enum ThemeConfig {
    Default
}
