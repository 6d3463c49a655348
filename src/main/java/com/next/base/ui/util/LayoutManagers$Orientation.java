/*
 * Names three layout orientations as enum constants: VERTICAL, HORIZONTAL and ROW.
 */
package com.next.base.ui.util;

public enum LayoutManagers$Orientation {
    VERTICAL, HORIZONTAL, ROW
}
