/*
 * Singleton callback receiving a list of ImSdkTypes.ConversationItem; invoke ignores it, whatever
 * its size.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IConversationManagerGetConversationListByPage1 : Lambda<Unit>(1),
    (List<ImSdkTypes.ConversationItem>) -> Unit {
    override fun invoke(list: List<ImSdkTypes.ConversationItem>) = Unit
}
