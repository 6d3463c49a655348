/*
 * Shared callback object taking an ImSdkTypes.OperationResult; invoke ignores it, so nothing
 * happens when called.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IConversationManagerGetUltraGroupLocalConversationListForAllChannel2 : Lambda<Unit>(1),
    (ImSdkTypes.OperationResult) -> Unit {
    override fun invoke(result: ImSdkTypes.OperationResult) = Unit
}
