/*
 * Four action kinds, each exposing a public integer code from 1 to 4.
 */
package com.next.base.mediator.isp.entity;

public enum ActionType {
    TEXT(1),
    IMAGE(2),
    VIDEO_CALL(3),
    AVATAR(4),
    ;

    public final int code;

    ActionType(int i) {
        this.code = i;
    }
}
