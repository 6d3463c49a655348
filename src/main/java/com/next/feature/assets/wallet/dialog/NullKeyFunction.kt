/*
 * Ignores its argument and returns null for every item, including a null one.
 */
package com.next.feature.assets.wallet.dialog

/**
 * 网格项的内容类型，始终为 null。
 */
object NullKeyFunction : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
