package com.next.feature.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.reward.ReturnRewardInfo
import com.next.base.mediator.isp.EventType
import com.next.feature.design.dialog.CommonContentDialog

class UserReturnRewardDialog(
    private val userName: ReturnRewardInfo,
    private val onConfirm: Function0<Unit> = {}
) : CommonContentDialog(
    dialogShape = PaddingValues(horizontal = 20.dp),
    showCloseButton = false
) {

    /**
     * Back press and outside taps are both turned off, so the dialog closes only through the
     * confirm button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        content = {
            // Runs the caller's callback first, then dismisses and marks the RETURN event
            // consumed.
            UserReturnRewardContent(userName, onConfirm = {
                onConfirm.invoke()
                dismiss()
                EventManager.instance.onEventConsumed(EventType.RETURN)
            })
        }
        return super.onCreateContentView(inflater, container, savedInstanceState)
    }

    override fun getDialogName(): String {
        return "user_return"
    }

    override fun isShowDirect(): Boolean {
        return false
    }

    /**
     * Kept false to match the settings applied in onCreate.
     */
    override fun isCancelableOnOutside(): Boolean {
        return false
    }
}
