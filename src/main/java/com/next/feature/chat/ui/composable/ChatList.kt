/*
 * Shows the chat conversations as a paged, lazily built list, and waits on the loading flow before
 * the list appears. All rows share one swipe-box control. A tap on the list or on any row
 * recenters that control. A collector on the activity-name event flow scrolls the list to the top
 * when it receives "message". Row clicks and long clicks are passed to the caller's callbacks
 * along with the tapped conversation.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.clickableCombined
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.paging.PagingList
import com.next.base.ui.compose.paging.PagingSlots
import com.next.base.ui.compose.rememberSwipeBoxControl
import com.next.data.event.publish.EventFlows
import com.next.feature.chat.viewmodel.ConversationInfo
import com.next.feature.design.compose.ContentWithLoadingFlow
import com.next.feature.design.compose.FadeDirection
import com.next.feature.design.compose.NoMoreFooter
import com.next.feature.design.compose.fadedEdge
import com.next.feature.design.compose.listLambda
import com.next.feature.design.compose.placeholderGridLambda
import com.next.feature.design.compose.placeholderListLambda
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ChatList(
    pagingController: PagingController,
    items: StateFlow<List<ConversationInfo>>,
    loading: StateFlow<Boolean>,
    onClick: (ConversationInfo) -> Unit,
    onLongClick: ((ConversationInfo) -> Unit)?,
    onAction: ((ConversationInfo) -> Unit)? = null,
) {
    // This is remembered at the ChatList level, so the list's own click handler and every row
    // drive the same control.
    val swipeBoxControl = rememberSwipeBoxControl()
    ContentWithLoadingFlow(items, loading) { list ->
        val state = rememberLazyListState()
        // The Unit key starts the collector once when this content enters composition. It keeps
        // running until the content leaves, so a change to the list does not restart it.
        LaunchedEffect(Unit) {
            // Scroll back to the top whenever the "message" activity event is emitted
            EventFlows.Activity.activityName.collect {
                if (it == "message") {
                    state.animateScrollToItem(0)
                }
            }
        }
        PagingList(
            pagingController,
            modifier = Modifier
                .fillMaxSize()
                .clickableCombined {
                    swipeBoxControl.center()
                }
                .fadedEdge(30.dp, direction = FadeDirection.TopOnly),
            state = state,
            slots = PagingSlots(
                placeholderListLambda,
                listLambda,
                { NoMoreFooter() },
                placeholderGridLambda
            )
        ) {
            items(
                list.size,
                key = { index -> list[index].conversation.targetId + "_" + list[index].userInfo?.imUid },
                contentType = { null }
            ) { index ->
                val item = list[index]
                ConversationListTile(
                    swipeBoxControl,
                    item,
                    onClick = {
                        swipeBoxControl.center()
                        onClick(item)
                    },
                    onLongClick = {
                        swipeBoxControl.center()
                        onLongClick?.invoke(item)
                    },
                    onAction = {
                        onAction?.invoke(item)
                    },
                )
            }
        }
    }
}
