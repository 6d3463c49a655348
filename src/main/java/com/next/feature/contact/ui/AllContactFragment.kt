/*
 * Shows the user's contacts in three swipeable tabs, with a child fragment for each contact type
 * on each page. initViews asks the view model to load the page for the starting type. Content
 * builds a pager that opens on that type's ordinal, and it follows the view model's countFlow to
 * move to whichever page index it emits. Tab clicks also scroll the pager. The pager uses
 * ContactType.ordinal as its page index, so the order of pagingController must match the order of
 * the enum constants.
 */
package com.next.feature.contact.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.next.base.common.activity.TopActivity
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.framework.UiState
import com.next.data.model.relation.ContactType
import com.next.feature.contact.viewmodel.AllContactViewModel
import com.next.feature.design.compose.PrimaryTabRow
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.route.Router
import com.next.lovey.R
import contactintent.AllContactIntent
import kotlinx.coroutines.launch
import app.pages.PageConfig

/**
 * Decides which tab opens first and which page the view model loads. It defaults to Following, so
 * LAUNCHER's no-argument construction always opens on that tab.
 */
class AllContactFragment(
    val contactType: ContactType = ContactType.Following
) : BaseAllContactFragment() {

    companion object {
        // 创建启动器
        val LAUNCHER = PageConfig(
            {
                // Opens the "all_contact" route on the current top activity. The !! throws if no
                // activity is current when the launcher fires.
                Router
                    .openWithExtras(
                        TopActivity.currentActivity!!,
                        "all_contact",
                        null
                    )
            },
            {
                // The second lambda supplies the fragment instance itself, always with the default
                // contact type.
                AllContactFragment()
            }
        )
    }

    /**
     * This view model is scoped to this fragment, so its state survives configuration changes but
     * is not shared with sibling fragments.
     */
    private val viewModel: AllContactViewModel by viewModels()

    // 关注、粉丝、访客三个分页
    val pagingController: List<ContactTypeEntry> = listOf(
        ContactTypeEntry(R.string.common_following, ContactType.Following, { it.user.following }),
        ContactTypeEntry(R.string.common_followed_me, ContactType.Followed, { it.user.likedMe }),
        ContactTypeEntry(R.string.common_visited_me, ContactType.VisitedMe, { it.user.lookedMe }),
    )

    /**
     * Sends the same ordinal that Content uses as initialPage, so the page that is loaded and the
     * page that is shown agree.
     */
    override fun initViews() {
        // 初始化页面对应的联系人列表
        viewModel.postIntent(AllContactIntent.InitPage(contactType.ordinal))
    }

    @Composable
    override fun Content() {
        // This keeps a handle on the fragment so the tab lambdas can reach childFragmentManager
        // and isDialogMode.
        val fragment = this
        // Tab onClick handlers are not suspending, so they need this composition-bound scope to
        // run animateScrollToPage; the scope is cancelled when Content leaves composition.
        val scope = rememberCoroutineScope()
        // pageCount reads the list size, giving three pages.
        val pagerState = rememberPagerState(
            initialPage = contactType.ordinal,
            pageCount = { pagingController.size }
        )

        // Keyed on Unit, so it starts once per entry into composition and keeps collecting until
        // Content leaves.
        LaunchedEffect(Unit) {
            viewModel.countFlow.collect {
                // A null emission is ignored. An index equal to the current page is skipped, so a
                // redundant scroll animation is not restarted.
                if (it != null && it != pagerState.currentPage) {
                    pagerState.animateScrollToPage(it)
                }
            }
        }

        Column {
            // Compares against true so that both false and null count as full-screen and get the
            // status bar inset.
            if (isDialogMode != true) {
                statusBarSpacer()
            }
            XTopAppBar(
                backgroundColor = colorResource(R.color.color_black_100),
                titleColor = Color.White,
                navigationIconColor = Color.White,
                title = {
                    stringResource(R.string.common_contact)
                },
                navigationIcon = {
                    painterResource(R.drawable.ic_return_white, false, false, true)
                },
                onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            )

            // Tabs
            PrimaryTabRow
                .mediumTabRow(
                    pagerState = pagerState,
                    childPadding = PaddingValues(horizontal = 28.dp),
                    modifier = Modifier.fillMaxSize(),
                    spacerHeight = 16f,
                    pageContent = { index ->
                        val entry = pagingController[index]
                        val type = entry.contactType
                        FragmentComposeContainer(type, fragment.childFragmentManager, Modifier.fillMaxSize()) {
                            // Each page's child fragment is tied to childFragmentManager and keyed
                            // by its type. It gets the fragment's own dialog-mode flag, so child
                            // lists render in the same mode as this page.
                            ContactListFragmentFactory.newInstance(
                                type,
                                true,
                                fragment.isDialogMode
                            )
                        }
                    },
                    content = {
                        pagingController.forEachIndexed { index, entry ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                selectedContentColor = Color.Blue,
                                unselectedContentColor = Color.Black,
                                modifier = Modifier.fillMaxSize(),
                                onClick = {
                                    scope.launch {
                                        pagerState.animateScrollToPage(index)
                                    }
                                }
                            ) {
                                // entry.index holds the tab's string resource id, not a position.
                                Text(
                                    text = stringResource(entry.index),
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                )
            // Adds fixed bottom spacing below the tab row.
            verticalSpacer(22.dp)
        }
    }

    override fun onStateChanged(state: UiState) {
    }
}
