/*
 * Enumerates three enable modes, Purple, Red and Premium, as a closed set.
 */
package com.next.feature.design.compose;

public enum EnableMode {
    Purple,
    Red,
    Premium
}
