/*
 * Models the outcomes of sending a gift as UI states: success carries scene, gift, receiver and
 * origin, while failure adds a code and message.
 */
package com.next.feature.gift.ui.viewmodel

import android.content.Context
import com.next.base.ui.framework.UiMarker
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.revenue.GiftReceiver
import com.next.data.model.revenue.GiftScene

sealed class GiftSendState : UiMarker() {
    data class SentSuccess(val scene: GiftScene, val info: GiftInfo?, val receiver: GiftReceiver?, val from: String?) : GiftSendState()
    /**
     * The Throwable is built from a Context only when the state is handled.
     */
    class SendError(val error: (Context) -> Throwable) : GiftSendState()
    class SendFlag(send: Boolean) : GiftSendState()
    data class SentFail(val info: GiftInfo?, val receiver: GiftReceiver?, val code: String, val msg: String?, val from: String?) : GiftSendState()
}
