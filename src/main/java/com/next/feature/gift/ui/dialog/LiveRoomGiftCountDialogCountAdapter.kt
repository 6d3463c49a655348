/*
 * Builds the count popup's adapter with an edit action that opens the custom count editor,
 * installs it on the popup's count view and returns it.
 */
package com.next.feature.gift.ui.dialog

import com.next.feature.gift.ui.adapter.GiftCountAdapter
import kotlin.jvm.internal.Lambda

internal class LiveRoomGiftCountDialogCountAdapter(private val dialog: GiftCountPopup) :
    Lambda<GiftCountAdapter>(0),
    () -> GiftCountAdapter {
    override fun invoke(): GiftCountAdapter {
        val adapter = GiftCountAdapter(LiveRoomGiftCountDialogEditCount(dialog))
        dialog.countView.setAdapter(null, adapter)
        return adapter
    }
}
