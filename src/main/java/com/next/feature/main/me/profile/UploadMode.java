/*
 * Lists the two upload modes, AI and REAL, in that declaration order.
 */
package com.next.feature.main.me.profile;

public enum UploadMode {
    AI(0),
    REAL(1);

    UploadMode(int value) {}
}
