/*
 * Gift-sending scenes with int codes 0 to 3 that match declaration order.
 */
package com.next.data.model.revenue;

public enum GiftScene {
    GIFT_SCENE_NONE(0),     //未定义
    GIFT_SCENE_ROOM(1),     //房间
    GIFT_SCENE_IM(2),       //IM
    GIFT_SCENE_CARNIVAL(3); //狂欢

    public final int code;

    GiftScene(int code) {
        this.code = code;
    }
}
