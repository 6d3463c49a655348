/*
 * Block relation between two users; code values 0 to 3 equal each constant's ordinal.
 */
package com.next.data.model.relation;

public enum UserBlackStatus {

    StatusNone(0), // 无
    StatusInitiative(1), // 主动拉黑
    StatusPassive(2), // 被动拉黑
    StatusEachOther(3), // 互相拉黑
    ;

    public final int code;

    UserBlackStatus(int code) {
        this.code = code;
    }
}
