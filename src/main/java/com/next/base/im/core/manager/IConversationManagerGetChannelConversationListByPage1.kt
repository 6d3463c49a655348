/*
 * Singleton callback taking a list of ImSdkTypes.ConversationItem; invoke ignores the list, empty
 * or not.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IConversationManagerGetChannelConversationListByPage1 : Lambda<Unit>(1),
    (List<ImSdkTypes.ConversationItem>) -> Unit {
    override fun invoke(list: List<ImSdkTypes.ConversationItem>) = Unit
}
