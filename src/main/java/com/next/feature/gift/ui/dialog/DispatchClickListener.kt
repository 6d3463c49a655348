/*
 * Handles clicks with one listener whose action depends on kind: 0 treats target as a GiftDialog,
 * and any other value treats it as a contact view holder. For kind 0 it checks the dialog's select
 * box and builds a count popup from the dialog's view model and selected gift, then places it
 * through a layout listener. For other kinds it reports a stat event, then maps the holder's
 * status code to an online state and either starts a video call or opens a chat. The target must
 * match the kind, or the cast throws.
 */
package com.next.feature.gift.ui.dialog

import android.view.View
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.relation.OnLineStatus
import com.next.feature.design.route.Router
import com.next.feature.main.channel.recycleview.ContactAdapter
import com.next.feature.main.channel.stat.ExploreStatReporter
import app.misc.AppCallbacks
import flow.ServiceLocator

class DispatchClickListener(
  val target: Any?,
  val kind: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        // Opens the gift count popup anchored to the clicked view
        val dialog = target as GiftDialog
        dialog.binding.selectCheckBox.isChecked = true
        val popup = GiftCountPopup(dialog.dialogInfo, dialog, dialog.giftDialogViewModel, dialog.giftDialogViewModel.selectedGift.value)
        // The positioner is registered before requestLayout so that the layout pass it triggers
        // reaches it; both dp offsets are converted to pixels and truncated to Int.
        view.viewTreeObserver.addOnGlobalLayoutListener(
          PopupPositioner(view, popup, Depend.T_BASIC_L, -AppCallbacks.dpToPx(46).toInt(), -AppCallbacks.dpToPx(10).toInt())
        )
        view.requestLayout()
        popup.setOnDismissListener(GiftPopupDismissListener(dialog))
      }
      // Starts a video call with an online contact, otherwise opens the chat
      else -> {
        val vh = target as ContactAdapter.ContactViewHolder
        // A holder without a contact returns here, so not even the stat event is reported.
        val card = vh.contact ?: return
        ExploreStatReporter.report.reportEventWithStringMap(
          "explore_page_video_call_click",
          buildMap { put("target_uid", card.uid.toString()) },
          false,
        )
        // Code 1 means online and 2 busy, and any other code counts as offline, so code 0 opens
        // the chat instead of calling.
        when (
          when (vh.onlineStatusCode) {
            1 -> OnLineStatus.ONLINE
            2 -> OnLineStatus.BUSY
            else -> OnLineStatus.OFFLINE
          }
        ) {
          OnLineStatus.ONLINE -> {
            // A null birthday or avatar is passed to the card as an empty string.
            Router.startVideoCall(
              vh.binding.root.context,
              RtmChannelType.STANDARD_VIDEO_CALL,
              MatchedCard(
                uid = card.uid,
                birthday = card.birthday ?: "",
                gender = card.genderInt,
                imUid = card.imUid,
                nickname = card.nickname,
                avatar = card.avatar ?: "",
                vipInfo = card.vipInfo,
                imageUrl = card.imageUrl,
              ),
              RtmInvitationType.REQUEST,
              from = vh.sourceName,
              isNewUser = false,
              price = card.videoCallPrice,
            )
          }
          OnLineStatus.OFFLINE, OnLineStatus.BUSY -> {
            Router.openChat(
              vh.binding.root.context,
              card.imageUrl,
              ServiceLocator.toUserInfo(card),
            )
          }
        }
      }
    }
  }
}
