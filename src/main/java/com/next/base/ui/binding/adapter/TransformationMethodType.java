/*
 * Names four text transformation choices: hide returns, password, replacement and single line.
 */
package com.next.base.ui.binding.adapter;

public enum TransformationMethodType {
    HIDE_RETURNS,
    PASSWORD,
    REPLACEMENT,
    SINGLE_LINE
}
