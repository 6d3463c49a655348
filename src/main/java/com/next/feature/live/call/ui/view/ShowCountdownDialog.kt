/*
 * Shows the held CommonAlertDialog on the held FragmentManager each time it is invoked.
 */
package com.next.feature.live.call.ui.view

import androidx.fragment.app.FragmentManager
import com.next.feature.design.dialog.CommonAlertDialog

/**
 * 显示对话框。
 */
internal class ShowCountdownDialog(
    private val dialog: CommonAlertDialog,
    private val manager: FragmentManager
) : () -> Unit {
    override fun invoke() {
        dialog.showDialog(manager, null)
    }
}
