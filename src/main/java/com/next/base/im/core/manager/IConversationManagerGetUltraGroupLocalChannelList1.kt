/*
 * Singleton callback taking a list of ImSdkTypes.UltraGroupChannelInfo; invoke ignores it and
 * returns Unit.
 */
package com.next.base.im.core.manager

import kotlin.jvm.internal.Lambda

internal object IConversationManagerGetUltraGroupLocalChannelList1 : Lambda<Unit>(1),
    (List<ImSdkTypes.UltraGroupChannelInfo>) -> Unit {
    override fun invoke(list: List<ImSdkTypes.UltraGroupChannelInfo>) = Unit
}
