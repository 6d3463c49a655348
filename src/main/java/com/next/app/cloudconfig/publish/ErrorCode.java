/*
 * Three error kinds, each declared with a numeric code and a message.
 */
package com.next.app.cloudconfig.publish;

public enum ErrorCode {
    UNKNOWN(-1, "unknown"),
    NET_ERROR(10001, "net connect error"),
    CONFIG_ERROR(10002, "config error");

    ErrorCode(int code, String message) {
    }
}
