/*
 * Three-way status for suggested font sizes: valid, invalid or unknown.
 */
package com.next.base.ui.compose;

public enum SuggestedFontSizesStatus {
    VALID,
    INVALID,
    UNKNOWN
}
