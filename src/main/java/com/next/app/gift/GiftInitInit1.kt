/*
 * A no-argument factory that builds a new BaseModuleInfo on every invocation.
 */
package com.next.app.gift

import kotlin.jvm.internal.Lambda

internal class GiftInitInit1 : Lambda<BaseModuleInfo>(0), () -> BaseModuleInfo {
    override fun invoke(): BaseModuleInfo = BaseModuleInfo()
}
