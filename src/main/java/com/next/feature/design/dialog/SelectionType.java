/*
 * Four selection kinds: normal, warn, secondary and cancel, as a closed set.
 */
package com.next.feature.design.dialog;

public enum SelectionType {
    NORMAL, WARN, SECONDARY, CANCEL
}
