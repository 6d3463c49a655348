/*
 * Task progress states, declared with codes 0 to 2.
 */
package com.next.data.model.event;

public enum TaskStatus {
    IN_PROGRESS(0),
    REWARD_AVAILABLE(1),
    REWARD_CLAIMED(2);
    TaskStatus(int value) {}
}
