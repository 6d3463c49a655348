/*
 * Singleton callback taking one ImSdkTypes.ConversationItem; invoke leaves it unread and returns
 * Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IConversationManagerGetChannelConversation1 : Lambda<Unit>(1),
    (ImSdkTypes.ConversationItem) -> Unit {
    override fun invoke(conversation: ImSdkTypes.ConversationItem) = Unit
}
