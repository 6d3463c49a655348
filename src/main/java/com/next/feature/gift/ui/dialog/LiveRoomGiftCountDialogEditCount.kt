/*
 * Opens the custom gift count editor in the gift dialog's child fragment manager, then dismisses
 * the count popup.
 */
package com.next.feature.gift.ui.dialog

import kotlin.jvm.internal.Lambda

internal class LiveRoomGiftCountDialogEditCount(private val dialog: GiftCountPopup) :
    Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        val editDialog: BaseDialogFragment = EditGiftCountDialog()
        editDialog.show(dialog.dialog.childFragmentManager, "EditGiftCountDialog")
        dialog.dismiss()
    }
}
