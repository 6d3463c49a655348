/*
 * Singleton callback accepting a list of ImSdkTypes.ConversationItem; invoke discards it, empty or
 * not, returning Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IConversationManagerGetUnreadChannelConversationList1 : Lambda<Unit>(1),
    (List<ImSdkTypes.ConversationItem>) -> Unit {
    override fun invoke(list: List<ImSdkTypes.ConversationItem>) = Unit
}
