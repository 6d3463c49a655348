/*
 * Wallet entry scenes coded as integers: NORMAL_SCENE 0, the others 1 to 4.
 */
package com.next.data.model.wallet;

public enum WalletScene {

    VIDEO_SCENE(1),

    CHAT_SCENE(2),

    GIFT_SCENE(3),

    DETAIL_SCENE(4),

    NORMAL_SCENE(0);

    final public int value;

    WalletScene(int val) {
        value = val;
    }
}
