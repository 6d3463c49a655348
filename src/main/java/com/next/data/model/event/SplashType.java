/*
 * Splash media kinds, each carrying an integer code from 1 to 6 in declaration order.
 */
package com.next.data.model.event;

public enum SplashType {
    NORMAL_PIC(1),
    VIDEO(2),
    GIF(3),
    SVGA(4),
    LOTTIE(5),
    VAP(6);

    public final int value;

    SplashType(int value) {
        this.value = value;
    }
}
