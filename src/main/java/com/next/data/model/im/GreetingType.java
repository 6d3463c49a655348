/*
 * Greeting types whose int codes 0 to 2 match their ordinals.
 */
package com.next.data.model.im;

public enum GreetingType {
    // 打招呼类型：0-无 1-文字 2-图片
    NONE(0), TEXT(1), IMAGE(2),
    ;

    public final int code;

    GreetingType(int code) {
        this.code = code;
    }
}
