/*
 * Declares a capability giving a char table and char-to-string map; instance fetches the
 * implementation from ServiceRegistry once, on first access.
 */
package com.next.app.common.host

import app.locator.ServiceRegistry
import java.util.HashMap

/**
 * 平台加密能力接口。
 *
 * 通过 [ServiceRegistry] 按需获取实现。
 * 业务层通过 `ISPCrypto.instance` 获取实例。
 */
interface ISPCrypto {

    fun getCharTable(): CharArray
    fun getCharMap(): HashMap<Char, String>

    companion object {
        val instance: ISPCrypto by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ServiceRegistry.require<ISPCrypto>()
        }
    }
}
