/*
 * Shows either a paged list of AI conversations or, when the view model reports no AI clone, an
 * introduction page, with a bottom button whose label switches between edit and create. User
 * events and lifecycle callbacks become AiConversationListAction values passed to
 * viewModel.dispatch. The composables read hasAiClone, conversations, isLoading and isLoadingMore
 * from the view model. Refresh is dispatched on resume and on CONNECTED statuses from the IM
 * client, in both cases only while hasAiClone is true; CheckClone is dispatched on pause only
 * while connected and without a clone. Paging goes through pagingController, whose load-more
 * callback dispatches LoadMore and which ScreenContent resets whenever isLoadingMore is false.
 */
package com.next.feature.chat.ui

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope

import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.model.IMConnectStatusType
import com.next.base.ui.compose.StatefulWidget as Scope
import com.next.base.ui.compose.SwipeBoxControl
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.noRippleClickable as onClick
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.rememberSwipeBoxControl
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.paging.PagingList
import com.next.base.ui.compose.paging.PagingSlots
import com.next.base.ui.framework.UiMarker
import com.next.feature.chat.ui.composable.ConversationListTile
import com.next.feature.chat.viewmodel.AiConversationListViewModel
import com.next.feature.chat.viewmodel.ConversationInfo
import com.next.feature.design.compose.listLambda as FooterSlotsPlaceholder
import com.next.feature.design.compose.placeholderListLambda as HeaderSlotsPlaceholder
import com.next.feature.design.compose.placeholderGridLambda as RefreshSlotsPlaceholder
import com.next.feature.design.compose.buttonBackground
import com.next.feature.design.dialog.BottomSheetDialog
import com.next.feature.design.dialog.BottomSheetSelection
import com.next.feature.design.dialog.SelectionType
import com.next.feature.design.placeholder.LoadingView
import com.next.feature.design.placeholder.PageDataEmptyView
import com.next.lovey.R

import action.AiConversationListAction

import dagger.hilt.android.AndroidEntryPoint

import resource.resString

import kotlinx.coroutines.launch

@AndroidEntryPoint
class AiConversationListFragment : HiltAiConversationFragment() {

    /**
     * The load-more callback only dispatches LoadMore. The controller is released again by
     * reset() once isLoadingMore turns false (see the end of ScreenContent).
     */
    val pagingController = PagingController(
        { viewModel.dispatch(AiConversationListAction.LoadMore) },
        false
    )

    /**
     * Fragment-scoped view model from the viewModels delegate, created on first access;
     * pagingController's lambda reads it only when invoked, so declaring it after pagingController
     * does not touch it early.
     */
    val viewModel by viewModels<AiConversationListViewModel>()

    /**
     * Compared with != true, so a null isDialogMode behaves like false: the top bar is hidden only
     * when isDialogMode is exactly true.
     */
    private val showTopBar: Boolean get() = isDialogMode != true
    override fun getPageName(): String = "ai_conversation_list"

    override fun initViews() {
        // The coroutine is bound to the fragment's Lifecycle, so collection continues while the
        // page is paused and is cancelled only when that lifecycle is destroyed; collect never
        // returns on its own.
        lifecycle.coroutineScope.launch {
            IMClientManager.instance.connectStatusFlow.collect { status ->
                if (status == IMConnectStatusType.CONNECTED) {
                    // hasAiClone is read when each CONNECTED status arrives, so a connection made
                    // while no clone exists triggers no Refresh here.
                    if (viewModel.hasAiClone.value) {
                        viewModel.dispatch(AiConversationListAction.Refresh)
                    }
                }
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        Column {
            Box(modifier = Modifier.fillMaxSize()) {
                Scope(viewModel.hasAiClone) { hasAiClone ->
                    Column {
                        if (hasAiClone) {
                            if (showTopBar) {
                                TopBar()
                            }
                            ChatList()
                        } else {
                            AiCloneDesc()
                        }
                    }
                    // Placed in the enclosing Box after the content Column, so it is drawn over
                    // the list or intro page, pinned to the bottom with a 40 dp side inset, a 20
                    // dp vertical inset and a height of 56 dp.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 40.dp, vertical = 20.dp)
                            .fillMaxWidth()
                            .height(56.dp)
                            .buttonBackground()
                            .align(Alignment.BottomCenter)
                            // No action is bound to this button.
                            .onClick { },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            vectorResource(R.drawable.ic_ai),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp).align(Alignment.CenterVertically)
                        )
                        horizontalSpacer(12)
                        // The label follows the same hasAiClone value as the content above: edit
                        // text when a clone exists, create text otherwise.
                        Text(
                            text = stringResource(
                                if (hasAiClone) R.string.msg_ai_clone_edit else R.string.msg_ai_clone_create
                            ),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = colorResource(R.color.color_white_100),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 30.sp
                        )
                    }
                }
            }
        }

        // When loading more has ended, let the paging list accept the next page request.
        Scope(viewModel.isLoadingMore) { loadingMore ->
            if (!loadingMore) {
                pagingController.reset()
            }
        }
    }

    @Composable
    private fun ChatList() {
        // One swipe control is remembered for the whole list and passed to every tile; a tap on
        // the list background calls center() on it, as do the open and action-sheet callbacks of
        // each tile.
        val swipeControl = rememberSwipeBoxControl()

        Scope(viewModel.conversations) { list ->
            if (list.isEmpty()) {
                // An empty list has two meanings: while isLoading is true a centred LoadingView is
                // shown, otherwise the no-friends empty view.
                if (!viewModel.isLoading.collectAsState().value) {
                    PageDataEmptyView(R.string.msg_ai_clone_no_friends)
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingView()
                    }
                }
            } else {
                // Composed only for a non-empty list, so pagingController receives no load-more
                // requests from this list while it is empty.
                PagingList(
                    pagingController,
                    Modifier
                        .fillMaxSize()
                        .onClick { swipeControl.center() },
                    PagingSlots(
                        HeaderSlotsPlaceholder,
                        FooterSlotsPlaceholder,
                        {},
                        RefreshSlotsPlaceholder
                    )
                ) {
                    // Indexes into the list snapshot delivered by Scope, so every index is below
                    // list.size for this composition.
                    items(list.size) { index ->
                        val item = list[index]
                        ConversationItem(swipeControl, item)
                    }
                }
            }
        }

    }

    @Composable
    private fun ConversationItem(
        swipeControl: SwipeBoxControl,
        item: ConversationInfo
    ) {
        // The three callbacks open the chat, open the action sheet and dispatch Delete directly;
        // the first two call swipeControl.center() before acting.
        ConversationListTile(
            swipeControl,
            item,
            {
                swipeControl.center()
                val bundle = Bundle().apply {
                    putString("target_id", item.conversation.targetId)
                    // The type is sent as its enum ordinal, so the receiving screen must map it
                    // back with the same enum order; reordering the enum constants changes which
                    // type is read.
                    putInt("type", item.conversation.type.ordinal)
                    putParcelable("user", item.userInfo)
                }
                navigateToChatting(bundle)
            },
            {
                swipeControl.center()
                showActionDialog(item)
            },
            {
                viewModel.dispatch(AiConversationListAction.Delete(item))
            }
        )
    }

    /**
     * Builds a two-entry bottom sheet keyed by string ids; the handler matches on these ids, so
     * each id here must equal the one in the when below.
     */
    private fun showActionDialog(item: ConversationInfo) {
        val actions = listOf(
            BottomSheetSelection(
                "delete",
                resString(R.string.common_delete)
            ),
            BottomSheetSelection(
                "cancel",
                resString(R.string.common_cancel),
                SelectionType.CANCEL
            )
        )
        // Only "delete" is matched; choosing "cancel" falls through the when and dispatches
        // nothing. The sheet is shown on childFragmentManager under the "ConversationActions" tag.
        BottomSheetDialog(actions) { id ->
            when (id) {
                "delete" -> viewModel.dispatch(AiConversationListAction.Delete(item))
            }
        }.show(childFragmentManager, "ConversationActions")
    }

    @Composable
    private fun TopBar() {
        // The Box alignment is CenterEnd, but the title sets its own CenterStart alignment, so it
        // sits at the start with 20 dp padding on every side.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterStart).padding(20.dp),
                text = stringResource(R.string.msg_ai_clone_title),
                fontSize = 20.sp,
                color = colorResource(R.color.color_white_100),
                fontWeight = FontWeight.Bold
            )
        }
    }


    /**
     * Shown in place of the top bar and list when hasAiClone is false; the bottom button from
     * ScreenContent is drawn over its lower part.
     */
    @Composable
    private fun AiCloneDesc() {
        Column(
            Modifier.fillMaxSize()
        ) {
            verticalSpacer(20)
            Image(
                painter = painterResource(R.drawable.chat_mask_group),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = stringResource(R.string.msg_ai_clone_what_is),
                color = colorResource(R.color.color_white_100),
                fontSize = 20.sp,
                modifier = Modifier.padding(horizontal = 40.dp),
                fontWeight = FontWeight.Normal,
                lineHeight = 30.sp
            )
            Text(
                text = stringResource(R.string.msg_ai_clone),
                color = colorResource(R.color.color_white_100),
                fontSize = 40.sp,
                modifier = Modifier.padding(horizontal = 40.dp),
                fontWeight = FontWeight.SemiBold,
            )
            verticalSpacer(30)
            Text(
                text = stringResource(R.string.msg_ai_clone_what_is_desc),
                modifier = Modifier.padding(horizontal = 40.dp),
                style = TextStyle(
                    color = colorResource(R.color.color_DCD0FE_70),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Dispatched after super.onVisible(), so the base class handling runs before the view
        // model is told the page is visible.
        viewModel.dispatch(AiConversationListAction.Visible)
    }

    override fun onResume() {
        super.onResume()
        // Reads the current status once instead of collecting it, so a connection made while the
        // page is already resumed is handled by the collector in initViews, not here.
        val status = IMClientManager.instance.connectStatusFlow.value
        val isConnected = status == IMConnectStatusType.CONNECTED
        if (isConnected && viewModel.hasAiClone.value) {
            // Example: connected with a clone dispatches Refresh; disconnected, or connected
            // without a clone, dispatches nothing.
            viewModel.dispatch(AiConversationListAction.Refresh)
        }
    }

    override fun onPause() {
        super.onPause()
        val status = IMClientManager.instance.connectStatusFlow.value
        val isConnected = status == IMConnectStatusType.CONNECTED
        val hasAiClone = viewModel.hasAiClone.value
        // Connected without a clone dispatches CheckClone; a disconnected client or an existing
        // clone dispatches nothing, so the clone check runs only when a connection is available.
        if (isConnected && !hasAiClone) {
            viewModel.dispatch(AiConversationListAction.CheckClone)
        }
    }

    // Nothing to handle on this page.
    override fun onStateChanged(marker: UiMarker) {}
}
