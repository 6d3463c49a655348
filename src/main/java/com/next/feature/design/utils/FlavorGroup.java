/*
 * Declares a two-value enum whose constants are A and B.
 */
package com.next.feature.design.utils;

public enum FlavorGroup {
    A,
    B
}
