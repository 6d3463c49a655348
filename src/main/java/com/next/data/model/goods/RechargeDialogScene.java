/*
 * Recharge dialog scenes, each tied to a fixed int code from 1 to 3.
 */
package com.next.data.model.goods;

public enum RechargeDialogScene {
    // 1 复购 2 续费 3 初购
    Repurchase(1), Retain(2), First(3),
    ;

    public final int code;

    RechargeDialogScene(int code) {
        this.code = code;
    }
}
