/*
 * Singleton callback accepting an ImSdkTypes.OperationResult; invoke performs no work and returns
 * Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IConversationManagerGetChannelConversationListByPage2 : Lambda<Unit>(1),
    (ImSdkTypes.OperationResult) -> Unit {
    override fun invoke(result: ImSdkTypes.OperationResult) = Unit
}
