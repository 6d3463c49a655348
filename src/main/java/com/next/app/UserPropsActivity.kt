/*
 * Shows the user's backpack as five tabs whose selection stays in step with a horizontal pager,
 * each page rendering one BagPackType. The Liems page is a pull-to-refresh, two-column paging grid
 * of props; the gift page shows the view model's gift flow; the three outfit pages each host a
 * BagPackFragment. All data comes from UserPropsViewModel as flows, and the activity drives it
 * only by posting PropsState2 intents: two at startup, one on pull-to-refresh, one on paging and
 * one on gift retry. After loadingMore turns false the paging controller is reset, and
 * PropsState.ErrorFailure states arrive through onStateChanged as toasts.
 */
package com.next.app

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.StatefulWidget
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.paging.PagingSlots
import com.next.base.ui.compose.paging.PagingVerticalGrid
import com.next.base.ui.compose.rememberSwipeRefreshStateFromFlow
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.model.user.OutFitType
import com.next.feature.design.compose.ContentWithLoadingFlow
import com.next.base.ui.compose.SwipeRefreshLayout as PullToRefresh
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.placeholder.DataEmptyView
import com.next.feature.main.me.props.BagPackFragment
import com.next.feature.main.me.props.BagPackItem
import com.next.feature.main.me.props.BagPackType
import com.next.feature.main.me.props.PropsBaseActivity
import com.next.feature.main.me.props.PropsState
import com.next.feature.main.me.props.PropsState2
import com.next.feature.main.me.props.viewmodel.UserPropsViewModel
import app.props.Props
import com.next.lovey.R
import toast.showToast
import androidx.annotation.DrawableRes
import app.data.gift.ReceiveGift
import com.next.feature.design.compose.GiftWall
import kotlinx.coroutines.launch

class UserPropsActivity : PropsBaseActivity() {
    /**
     * Read when tabs is built, for the first tab's type, and again when ScreenContent composes,
     * where its value becomes the starting tab and page index.
     */
    @JvmField var selectedType = BagPackType.Liems

    private val viewModelProxy: UserPropsViewModel by viewModels()

    /**
     * List order fixes each tab's index and pager page, so ScreenContent's indexes and the initial
     * page rely on this order. The first entry copies selectedType at construction, so later
     * assignments to selectedType do not change it.
     */
    private val tabs = arrayListOf(
        BagPackItem(R.string.me_my_bagpack_liems, selectedType),
        BagPackItem(R.string.me_my_bagpack_gift_box, BagPackType.GiftBox),
        BagPackItem(R.string.me_my_bagpack_avatar_frame, BagPackType.AvatarFrame),
        BagPackItem(R.string.me_my_bagpack_chat_bubble, BagPackType.ChatBubble),
        BagPackItem(R.string.me_my_bagpack_card_frame, BagPackType.CardFrame),
    )
    /**
     * The callback posts PropsState2.Loading to the view model. The controller is shared with the
     * Liems grid and reset from ScreenContent once loadingMore turns false.
     */
    private val pagingController = PagingController({
        viewModel.postIntent(PropsState2.Loading.INSTANCE)
    }, false)

    /**
     * Exposes the same instance that the viewModels() delegate creates, so the composables and
     * initViews all talk to one view model.
     */
    val viewModel: UserPropsViewModel
        get() = viewModelProxy

    /**
     * Draws one prop as a rounded grey card: a centred 90dp icon, the prop title, and an expiry
     * line formatted by the view model.
     */
    @Composable
    private fun CardItem(props: Props) {
        Column(
            modifier = Modifier
                .padding(bottom = 9.dp)
                .background(colorResource(id = R.color.color_f3f3f3), RoundedCornerShape(16.dp))
                .padding(12.dp),
        ) {
            // Both prop types currently share the same icon
            val painter = if (props.assetId == 6) {
                painterResource(id = R.drawable.icon_prop_video_card)
            } else {
                painterResource(id = R.drawable.icon_prop_video_card)
            }
            // The modifier aligns the icon to the card's horizontal centre.
            Image(
                painter = painter,
                contentDescription = "prop video card icon",
                modifier = Modifier
                    .size(90.dp)
                    .align(Alignment.CenterHorizontally),
            )
            verticalSpacer(15.dp)
            Text(
                text = stringResource(id = R.string.prop_video_card),
                style = TextStyle(
                    color = colorResource(id = R.color.color_black_100),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            verticalSpacer(5.dp)
            Row {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_expires),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = colorResource(id = R.color.color_6A2EFF),
                )
                horizontalSpacer(4.dp)
                // The argument is multiplied by 1000L, so the product is a Long, and 90 becomes
                // 90000 before formatTime receives it.
                Text(
                    text = stringResource(
                        id = R.string.expires_in_x,
                        viewModel.formatTime(props.expireAt * 1000L),
                    ),
                    style = TextStyle(
                        color = colorResource(id = R.color.color_6A2EFF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )
            }
        }
    }

    /** The received gifts on the gift wall; the empty image when there are none. */
    @Composable
    private fun giftList(gifts: List<Any>, @DrawableRes emptyRes: Int) {
        // Only a truly empty list shows emptyRes. A non-empty list whose items are not ReceiveGift
        // passes an empty list to GiftWall instead.
        if (gifts.isEmpty()) {
            Image(painter = painterResource(id = emptyRes), contentDescription = null)
        } else {
            GiftWall(items = gifts.filterIsInstance<ReceiveGift>())
        }
    }

    @Composable
    private fun PropsList(list: List<Props>) {
        // An empty list shows DataEmptyView only while refreshing is false, so nothing at all is
        // drawn during a refresh.
        if (list.isEmpty()) {
            if (!viewModel.refreshing.collectAsState().value) {
                DataEmptyView()
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 20.dp),
            ) {
                // Fixed(2) lays the props out two per row, for example 5 props take 3 rows. The
                // grid shares pagingController with the rest of the activity.
                PagingVerticalGrid(
                    pagingController,
                    GridCells.Fixed(2),
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(9.dp),
                    slots = PagingSlots(emptyContent = { DataEmptyView() }),
                ) {
                    // Each cell draws the prop at the same index in list.
                    items(list.size) { index ->
                        CardItem(list[index])
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Binding comes first, so the intents posted on the next two lines reach a view model tied
        // to this activity.
        ViewModelProxy.bind(viewModel, this)
        // Posts Failed and then Idle, in that order, at startup.
        viewModel.postIntent(PropsState2.Failed.INSTANCE)
        viewModel.postIntent(PropsState2.Idle.INSTANCE)
    }

    @Composable
    override fun ScreenContent() {
        // Holds the tab index that the tab row, the indicator and the pager all read. Both tab
        // clicks and pager swipes write to it.
        val selectedTabIndex = remember { mutableIntStateOf(selectedType.value) }
        val coroutineScope = rememberCoroutineScope()
        // pageCount reads tabs.size, so the pager always has exactly as many pages as there are
        // tabs.
        val pagerState = rememberPagerState(initialPage = selectedTabIndex.intValue, pageCount = { tabs.size })
        val model = viewModel
        // Drives pull-to-refresh from the view model's refreshing flow. A pull posts
        // PropsState2.Failed, the same intent initViews posts first.
        val state =
            rememberSwipeRefreshStateFromFlow(model.refreshing) { viewModel.postIntent(PropsState2.Failed.INSTANCE) }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.color_white_100)),
        ) {
            statusBarSpacer()
            // The back action finishes the activity.
            XTopAppBar(
                title = { stringResource(id = R.string.me_my_bagpack) },
                navigationIcon = { painterResource(id = R.drawable.ic_return_white) },
                navigationIconColor = colorResource(R.color.color_black_100),
                titleColor = colorResource(R.color.color_black_100),
                onBack = { finish() },
            )
            TabRow(
                selectedTabIndex = selectedTabIndex.intValue,
                containerColor = colorResource(R.color.transparent),
                indicator = { tabPositions ->
                    Box(
                        modifier = Modifier
                            .tabIndicatorOffset(tabPositions[selectedTabIndex.intValue])
                            .fillMaxSize(),
                    ) {
                        // A 24dp by 3dp bar at the bottom of the selected tab's slot.
                        // RoundedCornerShape(50) rounds the corners by 50 percent, giving pill
                        // ends.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .width(24.dp)
                                .height(3.dp)
                                .clip(RoundedCornerShape(50))
                                .background(colorResource(R.color.color_6A2EFF)),
                        )
                    }
                },
                divider = {},
            ) {
                tabs.forEachIndexed { index, item ->
                    Tab(
                        selected = selectedTabIndex.intValue == index,
                        onClick = {
                            selectedTabIndex.intValue = index
                            coroutineScope.launch {
                                // After the index is set, the pager scrolls with an animation. The
                                // pager's LaunchedEffect then writes the same index back once the
                                // scroll settles on that page.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = {
                            Text(
                                text = stringResource(id = item.itemId),
                                style = TextStyle(
                                    color = colorResource(
                                        if (selectedTabIndex.intValue == index) {
                                            // The selected tab's label is drawn in full black and
                                            // the others in color_black_30.
                                            R.color.color_black_100
                                        } else {
                                            R.color.color_black_30
                                        },
                                    ),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        },
                    )
                }
            }

            // beyondViewportPageCount = 2 keeps up to two pages on each side of the visible page
            // composed. The key ties each page to its index.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 2,
                key = { "uniqueKeyForPage$it" },
            ) { page ->
                LaunchedEffect(pagerState.currentPage) {
                    // Syncs swipes back to the tab row. Every page that is composed runs this
                    // effect with the same value, so repeated runs all set one index.
                    selectedTabIndex.intValue = pagerState.currentPage
                }
                val item = tabs[page]
                when (item.type) {
                    BagPackType.Liems -> {
                        // Only the Liems page has pull-to-refresh. Its list comes from propsList,
                        // collected inside the page.
                        PullToRefresh(state, Modifier.fillMaxSize()) {
                            PropsList(viewModel.propsList.collectAsState().value)
                        }
                    }
                    BagPackType.GiftBox -> {
                        // Renders giftList from the giftList flow and refreshing as the loader.
                        // Retry posts Idle, the second intent sent at startup.
                        ContentWithLoadingFlow(
                            dataFlow = model.giftList,
                            loaderFlow = model.refreshing,
                            onRetry = { viewModel.postIntent(PropsState2.Idle.INSTANCE) },
                        ) { props ->
                            giftList(props, R.drawable.empty_liam_wall_props)
                        }
                    }
                    BagPackType.AvatarFrame -> {
                        // Each outfit page hosts a BagPackFragment built for its OutFitType with
                        // false as the second argument, inside supportFragmentManager. The
                        // container is given the OutFitType as well.
                        FragmentComposeContainer(OutFitType.Avatar, supportFragmentManager) {
                            BagPackFragment.newInstance(OutFitType.Avatar, false)
                        }
                    }
                    BagPackType.CardFrame -> {
                        FragmentComposeContainer(OutFitType.Card, supportFragmentManager) {
                            BagPackFragment.newInstance(OutFitType.Card, false)
                        }
                    }
                    BagPackType.ChatBubble -> {
                        FragmentComposeContainer(OutFitType.Chat, supportFragmentManager) {
                            BagPackFragment.newInstance(OutFitType.Chat, false)
                        }
                    }
                }
            }
        }
        // Whenever loadingMore emits false, the paging controller is reset. Emissions of true
        // leave it untouched.
        StatefulWidget(stateFlow = model.loadingMore) {
            if (!it) {
                pagingController.reset()
            }
        }
    }

    /**
     * Of all states, only PropsState.ErrorFailure shows anything, and only when its error has a
     * non-null message.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is PropsState.ErrorFailure -> {
                state.error.message?.let {
                    showToast(it)
                }
            }
            else -> {}
        }
    }

    /**
     * Returns the fixed name "user_props" for this screen.
     */
    override fun getPageName() = "user_props"

    companion object
}
