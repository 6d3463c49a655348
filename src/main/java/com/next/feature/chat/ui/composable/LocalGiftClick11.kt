/*
 * Gift-click handler whose body is empty, so any GiftInfo it receives is ignored.
 */
package com.next.feature.chat.ui.composable

import com.next.data.model.revenue.GiftInfo
import kotlin.jvm.internal.Lambda

internal object LocalGiftClick11 : Lambda<Unit>(1), Function1<GiftInfo, Unit> {
    override fun invoke(gift: GiftInfo) {
    }
}
