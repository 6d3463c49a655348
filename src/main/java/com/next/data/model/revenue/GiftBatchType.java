/*
 * How a gift send is batched, from a single gift to everyone on mic or in the room; each code
 * equals its ordinal.
 */
package com.next.data.model.revenue;

public enum GiftBatchType {
    GIFT_BATCH_TYPE_SINGLE(0),                      //单个礼物
    GIFT_BATCH_TYPE_ALL_ON_MIC(1),                  //全上麦
    GIFT_BATCH_TYPE_ALL_IN_ROOM(2),                 //全房间
    GIFT_BATCH_TYPE_CUSTOMIZED_CAFE(3),             //自定义咖啡店礼物
    ;

    public final int code;

    GiftBatchType(int code) {
        this.code = code;
    }
}
