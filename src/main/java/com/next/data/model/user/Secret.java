package com.next.data.model.user;

/**
 * The codes passed are 0 for unset, 1 for lock and 2 for unlock.
 */
public enum Secret {
    Unset(0),
    Lock(1),
    UnLock(2);

    /**
     * @param value 锁1 解锁2
     */
    Secret(int value) {

    }
}
