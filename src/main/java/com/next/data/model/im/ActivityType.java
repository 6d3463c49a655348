/*
 * Single activity type whose value is the string key call_tips.
 */
package com.next.data.model.im;

public enum ActivityType {
    CALL_TIPS("call_tips");

    public final String value;

    ActivityType(String value) {
        this.value= value;
    }
}
