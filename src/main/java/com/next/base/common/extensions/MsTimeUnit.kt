// Written from its callers: time units with their length in milliseconds.
package com.next.base.common.extensions

enum class MsTimeUnit(val millis: Long) {
    Day(24 * 60 * 60 * 1000L),
    Hour(60 * 60 * 1000L),
    Minute(60 * 1000L),
    Second(1000L),
}
