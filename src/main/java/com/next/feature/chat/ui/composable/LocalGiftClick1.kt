/*
 * Returns the gift-click handler LocalGiftClick11 on every call, the same singleton object each
 * time.
 */
package com.next.feature.chat.ui.composable

import com.next.data.model.revenue.GiftInfo
import kotlin.jvm.internal.Lambda

internal object LocalGiftClick1 : Lambda<Function1<GiftInfo, Unit>>(0), Function0<Function1<GiftInfo, Unit>> {
    override fun invoke(): Function1<GiftInfo, Unit> = LocalGiftClick11
}
