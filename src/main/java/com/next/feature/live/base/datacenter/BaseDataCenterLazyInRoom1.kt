/*
 * Its Nothing return type tells the compiler that no call ever returns normally.
 */
package com.next.feature.live.base.datacenter

/**
 * 一个实现了 () -> T 的类，调用时抛出 NullPointerException。
 */
internal class BaseDataCenterLazyInRoom1 : () -> Any? {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
