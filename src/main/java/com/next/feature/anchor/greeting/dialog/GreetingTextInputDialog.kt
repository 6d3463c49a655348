package com.next.feature.anchor.greeting.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.dialog.CommonContentDialog
import com.next.feature.design.theme.ThemeMode

class GreetingTextInputDialog : CommonContentDialog(1) {
    var onApply: (String) -> Unit = {}

    override fun onStateChanged(state: UiMarker) {
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Theme and content are set on every view creation, before delegating to the base class.
        theme = ThemeMode.Light
        content = {
            GreetingTextInputDialogUI(
                dismiss = { this.dismiss() },
                commitInput = { input ->
                    this.dismiss()
                    onApply(input)
                }
            )
        }
        return super.onCreateContentView(inflater, container, savedInstanceState)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
