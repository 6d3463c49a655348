package com.next.feature.live.call.ui.view

/**
 * The accepted call screen's top-up, gift, beauty and more-menu handlers, in the order the call
 * activity passes them.
 */
class AcceptedScreenCallbacks(
    val onRecharge: () -> Unit,
    val onSendGift: () -> Unit,
    val onShowBeauty: () -> Unit,
    val onHideBeauty: () -> Unit,
    val onShowMore: () -> Unit,
    val onHideMore: () -> Unit
)
