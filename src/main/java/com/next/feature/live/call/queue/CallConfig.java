/*
 * Holds an immutable pair of delay bounds in milliseconds and draws random delays between them,
 * with value equality over both bounds. The no-argument and int constructors both end in the
 * two-long constructor, so every instance carries explicit bounds, and randomDelay reads them on
 * each call.
 */
package com.next.feature.live.call.queue;

import kotlin.ranges.LongRange;

import strings.StringBuilderUtils;

import java.util.NoSuchElementException;

import kotlin.random.Random;

public final class CallConfig {
    public final long minDelayMs;
    public final long maxDelayMs;

    /** Creates a config with the default 30 to 45 second delay range. */
    public CallConfig(int flags) {
        this(30000L, 45000L);
    }

    public CallConfig(long minDelayMs, long maxDelayMs) {
        this.minDelayMs = minDelayMs;
        this.maxDelayMs = maxDelayMs;
    }

    public CallConfig() {
        this(0);
    }

    /** Picks a delay from [minDelayMs, maxDelayMs], both ends included. */
    public final long randomDelay() {
        long max = this.maxDelayMs;
        long min = this.minDelayMs;
        LongRange range = new LongRange(min, max);
        Random random = Random.Default;
        try {
            // A minimum above the maximum gives an empty range. That error, like any
            // IllegalArgumentException from nextLong, leaves this method as a
            // NoSuchElementException.
            if (range.isEmpty()) {
                String s = "Cannot get random in empty range: " + range;
                throw new IllegalArgumentException(s);
            }
            long last = range.getLast();
            // nextLong takes an exclusive upper bound, so the inclusive end is widened by one;
            // with the defaults the call is nextLong(30000, 45001). When the maximum is
            // Long.MAX_VALUE, the window shifts down by one and the result shifts back up. Only
            // the full long range falls through to plain nextLong().
            return last < Long.MAX_VALUE ? random.nextLong(min, last + 1L)
                    : min > Long.MIN_VALUE ? random.nextLong(min - 1L, last) + 1L : random.nextLong();
        } catch (IllegalArgumentException e) {
            String message = e.getMessage();
            throw new NoSuchElementException(message);
        }
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(
                new StringBuilder("CallConfig(minDelayMs=").append(minDelayMs).append(", maxDelayMs="), maxDelayMs,
                ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallConfig)) {
            return false;
        }
        CallConfig other = (CallConfig) o;
        if (this.minDelayMs != other.minDelayMs) {
            return false;
        }
        return maxDelayMs == other.maxDelayMs;
    }

    @Override
    public final int hashCode() {
        long min = this.minDelayMs;
        long max = this.maxDelayMs;
        return (int) (min ^ min >>> 32) * 31 + (int) (max >>> 32 ^ max);
    }
}
