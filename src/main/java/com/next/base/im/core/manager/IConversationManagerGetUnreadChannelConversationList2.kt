/*
 * Singleton one-argument callback whose invoke receives an ImSdkTypes.OperationResult and does
 * nothing.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IConversationManagerGetUnreadChannelConversationList2 : Lambda<Unit>(1),
    (ImSdkTypes.OperationResult) -> Unit {
    override fun invoke(result: ImSdkTypes.OperationResult) = Unit
}
