/*
 * Enumerates two disable modes, Opacity and Grey, as a closed set.
 */
package com.next.feature.design.compose;

public enum DisableMode {
    Opacity,
    Grey
}
