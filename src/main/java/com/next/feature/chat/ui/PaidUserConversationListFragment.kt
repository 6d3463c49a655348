/*
 * Shows the paid-user conversation list in Compose, reading conversations and the refreshing and
 * loading-more flags from a view model shared at activity scope. Tapping an item either opens a
 * chat dialog or navigates to the chat screen with a bundle, depending on isDialogMode. Each
 * resume posts a refresh intent, and the paging controller is reset whenever loading more ends.
 */
package com.next.feature.chat.ui

import chat.action.ViewIntent
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.next.base.ui.compose.StatefulWidget
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.ViewState
import com.next.feature.chat.ui.composable.ChatList
import com.next.feature.chat.viewmodel.ConversationListViewModel
import com.next.feature.design.route.Router

class PaidUserConversationListFragment : HiltPaidUserListFragment() {
  /**
   * Scoped to the activity, so other fragments of the same activity asking for this class get the
   * same instance. The lazy delegate delays requireActivity until first use, which must come after
   * the fragment is attached.
   */
  private val conversationListViewModel: ConversationListViewModel by lazy {
    val factory = ViewModelProvider(requireActivity())
    factory[ConversationListViewModel::class.java]
  }
  private val pagingController = PagingController({ Unit }, false)

  override fun onStateChanged(state: ViewState) {
  }

  override fun initViews() {
    ViewModelProxy.dA(conversationListViewModel, this)
  }

  @Composable
  override fun Content() {
    Column {
      ChatList(
        pagingController,
        conversationListViewModel.paidConversation,
        conversationListViewModel.refreshing,
        { item ->
          val conversation = item.conversation
          val user = item.userInfo
          // Comparing with true makes a null mode fall through to navigation.
          if (isDialogMode == true) {
            Router.openChatDialog(parentFragmentManager, conversation.targetId, user, conversation.type)
          } else {
            val bundle = Bundle()
            bundle.putString("target_id", conversation.targetId)
            // The type is sent as its enum ordinal, so the receiving screen must decode it with
            // the same constant order.
            bundle.putInt("type", conversation.type.ordinal)
            bundle.putParcelable("user", user)
            navigateToChatting(bundle)
          }
        },
        null,
        null
      )
    }

    // Tells the paging controller once loading more has stopped
    StatefulWidget(conversationListViewModel.loadingMore) { isLoading ->
      if (!isLoading) {
        pagingController.reset()
      }
    }
  }

  override fun getPageName(): String = "paid_user_conversation_list"

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including the first, so the list reloads each time the fragment
    // returns to the foreground.
    conversationListViewModel.postIntent(ViewIntent.Refresh)
  }
}
