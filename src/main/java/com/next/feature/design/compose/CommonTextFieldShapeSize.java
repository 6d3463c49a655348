/*
 * Named text field shape sizes, each declared with one integer argument.
 */
package com.next.feature.design.compose;

public enum CommonTextFieldShapeSize {
    USERNAME(30),
    MISSION_CENTER(12);
    
    CommonTextFieldShapeSize(int top) {
    }
}
