/*
 * Q&A visibility scopes whose int code equals each constant's ordinal.
 */
package com.next.data.model.im;

/**
 * 使用范围：0-全部可见 1-仅充值界面可见
 */

public enum QAScene {
    ALL(0), TOP_UP(1);

    public final int code;

    QAScene(int code) {
        this.code = code;
    }
}
