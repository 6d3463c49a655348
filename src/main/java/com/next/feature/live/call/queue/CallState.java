/*
 * Enumerates three call states: idle, counting down, and waiting to resume.
 */
package com.next.feature.live.call.queue;

/**
 * 통화 상태
 */
public enum CallState {
    IDLE,
    COUNTING_DOWN,
    WAITING_RESUME,
}
