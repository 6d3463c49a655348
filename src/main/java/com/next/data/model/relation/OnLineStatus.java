/*
 * Presence states; the int codes are not stored, leaving only ordinals 0 to 2.
 */
package com.next.data.model.relation;

public enum OnLineStatus {
    OFFLINE(0), // 离线
    ONLINE(1), // 在线
    BUSY(2), // 繁忙
    ;

    OnLineStatus(int code) {}
}
