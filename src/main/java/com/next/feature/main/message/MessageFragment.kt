/*
 * Builds the message screen in Compose: a call-history icon sits in the top-right corner over a
 * column that shows either a tabbed pager of conversation lists or a top bar above one list. The
 * choice depends only on how many entries pagers holds. With more than one entry, the tabs and the
 * pages share one pager state, so tapping a tab scrolls the pager and the current page marks the
 * selected tab. Each page embeds a child fragment chosen by its list type, hosted through
 * childFragmentManager. The page callbacks replay a restore callback from the config and report
 * the page name.
 */
package com.next.feature.main.message

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.pxToDp
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.framework.UiMarker
import com.next.feature.chat.ui.AiConversationListFragment
import com.next.feature.chat.ui.ConversationListFragment
import com.next.feature.chat.ui.PaidUserConversationListFragment
import com.next.feature.chat.viewmodel.ConversationListViewModel
import com.next.feature.design.compose.PrimaryTabRow
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.route.Router
import com.next.lovey.R
import kotlinx.coroutines.launch
import app.pages.PageCallbacks
import app.pages.PageConfig

/**
 * Compose Message 页面 Fragment
 */
internal class MessageFragment : MessageFragmentBase(), PageCallbacks {

    /**
     * The view model is created lazily on first access by the viewModels() delegate and is scoped
     * to this fragment.
     */
    private val viewModel: ConversationListViewModel by viewModels()

    /**
     * 定义 page 列表
     */
    private val pagers = listOf(
        ConversationListEntry(R.string.common_msg, ConversationListType.RealMe) { 0L },
        ConversationListEntry(R.string.common_contacts, ConversationListType.PaidUser) { 0L }
    )

    @Composable
    override fun Content() {
        // The page count comes from pagers, so the two entries give a pager with pages 0 and 1.
        // The tab loop and the page lambda index the same list, which keeps tab index and page
        // index aligned.
        val pagerState = rememberPagerState { pagers.size }
        // Tab clicks need this composition-bound scope because animateScrollToPage is a suspend
        // function and cannot be called directly from onClick.
        val scope = rememberCoroutineScope()
        Box {

            // 状态栏高度
            val paddingTop = pxToDp(WindowInsets.statusBars.getTop(LocalDensity.current))

            // The icon is aligned to the Box's top end, above the column, so it is drawn in every
            // branch. Its top padding adds the status-bar height, converted from pixels to dp, to
            // a fixed 28dp so it stays clear of the status bar.
            Icon(
                painter = painterResource(R.drawable.icon_call_log),
                contentDescription = "call history",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = paddingTop + 28.dp,  // 状态栏高度 + 额外间距
                        end = 20.dp
                    )
                    .size(24.dp)
                    .bounceClick {
                        Router.openWithExtras(requireContext(), "call_history", null)
                    },
                tint = colorResource(R.color.color_black_100)
            )

            Column {
                // 状态栏占位
                statusBarSpacer()

                // Tabs are built only when there are at least two entries. With one entry or none,
                // the else branch shows a single conversation list under a top bar instead.
                if (pagers.size > 1){
                    verticalSpacer(20.dp)
                    PrimaryTabRow.mediumTabRow(
                        pagerState,
                        PaddingValues(horizontal = 90.dp),
                        Modifier.fillMaxSize(),
                        4f,
                        { page ->
                            val type = pagers[page].listType
                            // The page's list type is passed as the container's first argument,
                            // and the factory builds the child fragment for that page.
                            FragmentComposeContainer(
                                type,
                                childFragmentManager,
                                Modifier.fillMaxSize(),
                                factory = {
                                    when(type) {
                                        // This is the same fragment and flag that the single-list
                                        // branch below builds.
                                        ConversationListType.RealMe -> ConversationListFragment.newInstance(false)
                                        // AiMe has no entry in pagers, so this branch runs only
                                        // if one is added. The when must still cover every list
                                        // type because it returns the fragment.
                                        ConversationListType.AiMe -> AiConversationListFragment().apply {
                                            // The is_dialog_mode flag is passed as false through
                                            // the fragment's arguments Bundle, set while the
                                            // fragment is still being constructed.
                                            arguments = Bundle().apply {
                                                putBoolean("is_dialog_mode", false)
                                            }
                                        }
                                        ConversationListType.PaidUser -> PaidUserConversationListFragment().apply {
                                            arguments = Bundle().apply {
                                                putBoolean("is_dialog_mode", false)
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    ) {
                        // One tab is created per entry, in list order. A tab is selected when the
                        // pager's current page equals its index, so a swipe also moves the
                        // selection.
                        pagers.forEachIndexed { index, entry ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = {
                                    scope.launch {
                                        pagerState.animateScrollToPage(index)
                                    }
                                },
                                modifier = Modifier.fillMaxSize(),
                                selectedContentColor = Color.Unspecified,
                                unselectedContentColor = Color.Gray
                            ) {
                                // The label is a string resource taken from the entry's first
                                // constructor argument, such as R.string.common_msg for the first
                                // tab.
                                Text(
                                    text = stringResource(entry.index),
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }else{
                    // In this branch the top bar supplies its own call-history icon on the right,
                    // and a single ConversationListFragment fills the rest of the column.
                    TopBar()
                    FragmentComposeContainer("ConversationListFragment",
                        childFragmentManager,
                        Modifier.fillMaxSize(), factory = {
                     ConversationListFragment.newInstance(false)
                })
                }
            }
        }
    }

    @Composable
    fun TopBar(){
        // The start and title slots are left empty, so the only thing drawn in the bar is the
        // end-slot icon, with 20dp padding on each side.
        XTopAppBar.TopAppBarLayout(
            start = {},
            title = {},
            // Right side icon
            end = {
                Icon(
                    painter = painterResource(R.drawable.icon_call_log),
                    contentDescription = "call history",
                    modifier = Modifier
                        .size(24.dp)
                        .bounceClick {
                            // This opens the same "call_history" route as the overlay icon, with
                            // no extras.
                            Router.openWithExtras(requireContext(), "call_history", null)
                        },
                    tint = colorResource(R.color.color_black_100)
                )
            },
            // Adjust Padding
            paddingStart = 20.dp,
            paddingEnd = 20.dp
        )

    }

    override fun initViews() {

    }

    override fun configure(config: PageConfig, bundle: Bundle) {
        // The restore callback is optional. When it is null the safe call skips it, and nothing is
        // restored from the bundle.
        config.restoreCallback?.invoke(bundle)
    }

    override fun onExit() {
    }

    override fun getPageName(): String {
        // The page is reported to the page framework under the fixed name "message".
        return "message"
    }

    override fun onStateChanged(state: UiMarker) {

    }

}
