/*
 * Singleton callback taking an ImSdkTypes.OperationResult; invoke has no side effects and returns
 * Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IConversationManagerGetUnreadConversationList2 : Lambda<Unit>(1),
    (ImSdkTypes.OperationResult) -> Unit {
    override fun invoke(result: ImSdkTypes.OperationResult) = Unit
}
