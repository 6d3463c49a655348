/*
 * Non-cancelable dialog fragment that shows the return-reward content. The public constructor
 * saves the coin reward into the arguments bundle and keeps the confirm callback in a field. The
 * reward is read back lazily when the content is rendered. Confirming runs the callback, dismisses
 * the dialog and reports the RETURN event as consumed.
 */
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

class UserReturnRewardDialog() : CommonContentDialog(
    dialogShape = PaddingValues(horizontal = 20.dp),
    showCloseButton = false
) {

    /**
     * Read from the arguments, so a dialog that the system recreates through the no-arg
     * constructor shows the same reward.
     */
    private val userName: ReturnRewardInfo by lazy {
        ReturnRewardInfo(requireArguments().getString("arg_coin_reward"))
    }

    /**
     * Only the other constructor sets it; a recreated dialog keeps the empty default.
     */
    private var onConfirm: Function0<Unit> = {}

    constructor(userName: ReturnRewardInfo, onConfirm: Function0<Unit> = {}) : this() {
        this.onConfirm = onConfirm
        arguments = Bundle().apply {
            putString("arg_coin_reward", userName.coinReward)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This blocks back-press and outside-touch dismissal at the fragment level; the dialog?.
        // calls take effect only if a dialog already exists when onCreate runs.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Rendering reads userName, so the arguments must already be set or requireArguments
        // throws IllegalStateException. On confirm, the caller's callback runs first, then
        // dismiss, then the event report.
        content = {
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

    override fun isCancelableOnOutside(): Boolean {
        return false
    }
}
