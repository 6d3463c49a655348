/*
 * Keeps a pool of reusable buffer slots and shrinks it when the target size drops.
 * setTargetBufferSize stores the new target and calls trim only when the new value is lower. trim
 * turns the target byte size into a slot count and clears pool entries above that count. Both
 * methods are synchronized on the instance.
 */
package app.media3;

import app.util.MediaUtil;

import java.util.Arrays;

/**
 * 缓冲池
 */
public final class BufferPool implements BirthdayState {

    public final boolean trimOnReset = true;
    public final int allocationSize = 65536;
    public int targetBufferSize;
    // 池中当前保留的缓冲数量
    public int allocatedCount = 0;
    // 缓冲数组
    public IntentEvent[] pool = new IntentEvent[100];
    // 保持几个Buffer释放不掉
    public int keepCount;

    public final synchronized void setTargetBufferSize(int targetBufferSize) {
        boolean isDecrease = targetBufferSize < this.targetBufferSize;
        this.targetBufferSize = targetBufferSize;
        if (isDecrease) {
            this.trim();
        }
    }
    public final synchronized void trim() {
        int sdkInt = MediaUtil.SDK_INT;
        // Ceiling division turns bytes into slots: a target of 100000 with 65536-byte allocations
        // gives (100000 + 65535) / 65536 = 2 slots, and a target of 0 gives 0.
        int targetAllocationCount = ((this.targetBufferSize + this.allocationSize) - 1) / this.allocationSize;
        // keepCount slots are deducted from the target, and the result is clamped at zero so a
        // large keepCount cannot give a negative size.
        int targetPoolSize = Math.max(0, targetAllocationCount - this.keepCount);
        if (targetPoolSize < this.allocatedCount) {
            // Nulling the dropped slots releases their references; allocatedCount is only ever
            // lowered here, never raised.
            Arrays.fill(this.pool, targetPoolSize, this.allocatedCount, null);
            this.allocatedCount = targetPoolSize;
        }
    }
}
