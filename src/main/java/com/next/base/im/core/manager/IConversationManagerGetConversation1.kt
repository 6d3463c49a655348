/*
 * Shared callback object that takes an ImSdkTypes.ConversationItem and does nothing with it.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IConversationManagerGetConversation1 : Lambda<Unit>(1),
    (ImSdkTypes.ConversationItem) -> Unit {
    override fun invoke(conversation: ImSdkTypes.ConversationItem) = Unit
}
