/*
 * Hosts the channel screen in Compose as a pager of one or two tabs. A list of tab entries drives
 * both the title row and a HorizontalPager, and each page embeds a child fragment. Tapping a title
 * animates the PagerState that the title row and the pager share. Because the titles read that
 * same state for their styling, the two stay in step. The ChannelViewModel gets intents from one
 * activity result and from incoming UI messages, and onStateChanged sends anything it does not
 * handle itself on to the child fragments.
 */
package com.next.feature.main.channel.fragment

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import channelintent.ChannelAction
import app.mission.EmptyStateBase.EmptyState
import com.next.base.ui.compose.FragmentComposeContainer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.TopSpacer
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.WidthSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.simpleClickable
import com.next.base.ui.compose.stringRes
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.StateListener
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.activityViewModels
import com.next.base.ui.framework.viewModels
import com.next.data.event.publish.EventFlows
import com.next.feature.campaign.LimitedTimeMissionDialog
import com.next.feature.campaign.stat.EventStatReporter
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.main.MainMessage
import com.next.feature.main.channel.state.MissionState
import com.next.feature.main.channel.viewmodel.ChannelViewModel
import com.next.lovey.R
import kotlinx.coroutines.launch
import app.ui.loading.UiState

/**
 * Entry fragment combining Explore and Following into a single pager with tabs.
 * The Following tab is left out when [BusinessUtils.isFirstOrFourthType] holds.
 */
internal class ChannelFragment : ChannelFragmentBase() {

    /**
     * Index 0 is always the Explore tab, because that entry is the first one in pagers.
     */
    companion object {
        private const val DEFAULT_PAGE = 0
    }

    /**
     * The tab list is built once, when the fragment instance is created, so the business-type
     * check is not redone later. Explore sits at index 0 and Following at index 1 when it is
     * present. The size of this list sets both the pager's page count and the number of titles.
     */
    private val pagers = arrayListOf(
        ChannelTab(R.string.common_discover, ChannelType.Export) { ExploreFragment() })
        .apply {
            if (!BusinessUtils.isFirstOrFourthType()) {
                add(
                    ChannelTab(
                        R.string.common_followed,
                        ChannelType.Following
                    ) { FollowingFragment() }
                )
            }
        }

    /**
     * Read lazily. It is first touched in initViews, then used by the activity-result path and by
     * onStateChanged.
     */
    private val viewModel by activityViewModels<ChannelViewModel>()

    override fun initViews() {
        // Connects viewModel to this fragment through ViewModelProxy; what that binding carries is
        // decided inside ViewModelProxy.
        ViewModelProxy.bind(viewModel, this)
    }

    @Composable
    override fun ScreenContent() {
        // The pageCount lambda returns pagers.size, so the pager has 2 pages normally and 1 page
        // when the Following tab is left out.
        val pagerState = rememberPagerState(
            initialPage = DEFAULT_PAGE, // Starting page
            pageCount = {
                pagers.size
            }
        )

        Box(contentAlignment = Alignment.TopStart) {
            // Shown only for the first or fourth type combined with female. It is drawn first
            // inside the Box, so the Column is layered on top of it.
            if (BusinessUtils.isFirstOrFourthType() && BusinessUtils.isFemale()) {
                Image(
                    painter = painterRes(R.drawable.work_mode_intro_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                TopSpacer()

                TopBar(pagers, pagerState)

                // beyondViewportPageCount equals the number of pages, so every page stays composed
                // while off-screen and its embedded fragment is kept across tab switches. Each key
                // is built from the page index, which keeps keys unique.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // Page content; paging happens only through the tabs
                    HorizontalPager(
                        state = pagerState,
                        beyondViewportPageCount = pagers.size,
                        userScrollEnabled = false,
                        key = { "uniqueKeyForPage$it" }
                    ) { page: Int ->
                        val item = pagers[page]
                        // Each fragment is keyed by the ordinal of its tab type and created lazily
                        // through the tab's factory. These fragments live in childFragmentManager,
                        // which is the same manager the fallback branch of onStateChanged walks
                        // through.
                        FragmentComposeContainer(
                            key = item.type.ordinal,
                            fragmentManager = childFragmentManager,
                            modifier = Modifier.fillMaxSize(),
                            factory = { item.fragmentFactory.invoke() }
                        )
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Posts EmptyState.INSTANCE only when requestCode is exactly 10003 and resultCode is
        // RESULT_OK. Any other result gets nothing beyond the super call.
        if (requestCode == 10003 && resultCode == Activity.RESULT_OK) {
            viewModel.postIntent(EmptyState.INSTANCE)
        }
    }

    @Composable
    fun TopBar(pagers: List<ChannelTab>, pagerState: PagerState) {
        val scope = rememberCoroutineScope()

        Row(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 12.dp)
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The loop bound is pagerState.pageCount, which equals pagers.size, so pagers[i] never
            // goes out of range.
            for (i in 0 until pagerState.pageCount) {
                val isActive = pagerState.currentPage == i

                val label = stringRes(pagers[i].tabId)
                // The active title uses textPrimary, 24sp and weight 500. Inactive titles use
                // textSecondary, 20sp and weight 300.
                val color = if (isActive) {
                    LocalAppColors.current.textPrimary
                } else {
                    LocalAppColors.current.textSecondary
                }

                val fontSize = if (isActive) {
                    24.sp
                } else {
                    20.sp
                }

                val fontWeight = if (isActive) {
                    FontWeight(500)
                } else {
                    FontWeight(300)
                }

                // Launched in the composition-bound scope from rememberCoroutineScope, because
                // animateScrollToPage is a suspend call and cannot run directly in a click
                // handler.
                val modifier = Modifier.simpleClickable {
                    scope.launch {
                        pagerState.animateScrollToPage(i)
                    }
                }

                Text(
                    text = label,
                    modifier = modifier,
                    color = color,
                    fontSize = fontSize,
                    fontWeight = fontWeight
                )
                // Added after every title, the last one included. WeightSpacer then takes up the
                // remaining width, so the titles stay packed at the start of the row.
                WidthSpacer(16.dp)
            }
            WeightSpacer(1f)
        }
    }

    /**
     * Mission entry button; while the mission is completed it also shows a
     * floating "finished" bubble and a dot on the button.
     */
    @Composable
    private fun LimitedTimeMissionTips(missionState: State<MissionState>, onClick: () -> Unit) {
        // Renders nothing unless the state is ACTIVE or COMPLETED. The bubble and the dot appear
        // only for COMPLETED.
        if (missionState.value == MissionState.ACTIVE || missionState.value == MissionState.COMPLETED) {
            if (missionState.value == MissionState.COMPLETED) {
                // The offset runs from 0 to 10 over 1000 ms and then reverses. This moves the
                // bubble 10dp down and back up on a 2-second cycle.
                val bubbleOffset by rememberInfiniteTransition(label = "").animateFloat(
                    initialValue = 0f,
                    targetValue = 10f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
                        repeatMode = RepeatMode.Reverse
                    ),
                    label = "mission_tips_bubble"
                )
                // The bubble and the button box are emitted as siblings, so their placement
                // depends on the layout of whatever calls this.
                Box(
                    modifier = Modifier.padding(end = 15.dp).offset(y = bubbleOffset.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(painterRes(R.drawable.mission_tips_bubble), contentDescription = null, modifier = Modifier)
                    Text(
                        text = stringRes(R.string.common_finished),
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .padding(start = 6.dp, end = 10.dp)
                            .align(Alignment.Center),
                        style = TextStyle(
                            color = colorRes(R.color.color_white_100),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
            // The 32dp button forwards taps to onClick through bounceClick.
            Box(contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterRes(R.drawable.icon_limited_time_mission_button_normal),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp).bounceClick { onClick() }
                )
                if (missionState.value == MissionState.COMPLETED) {
                    val borderWidth = 1.dp
                    val borderColor = colorRes(R.color.color_white_60)
                    // With a 1dp border on each side, the dot measures 8.75 + 2 = 10.75dp across.
                    // It is aligned to the top end of the button box.
                    val dotSize = 8.75.dp
                    Box(
                        Modifier
                            .border(borderWidth, borderColor, CircleShape)
                            .padding(borderWidth)
                            .width(dotSize)
                            .height(dotSize)
                            .background(colorRes(R.color.color_F63E65), CircleShape)
                            .align(Alignment.TopEnd)
                    )
                }
            }
        }
    }

    override fun getPageName(): String {
        // Returns the fixed page name "channel_list".
        return "channel_list"
    }

    override fun onStateChanged(message: UiMarker) {
        when (message) {
            is MainMessage.ChannelUpdate -> {
                // Passes the message payload and extra unchanged to the view model as
                // ChannelAction.Update.
                viewModel.postIntent(ChannelAction.Update(message.payload, message.extra))
            }

            is UiState.ShowLimitedTimeMissionDialog -> {
                val mission = message.olVideoCardInfos
                // The accumulated minutes are reported as total_time, converted to a string.
                val totalTime = mission.accMinutes
                // A reward can be claimed when some task is completed but not yet claimed
                val availableClaim = mission.progress?.any { it.isTargetReached(mission.accMinutes) && !it.received } ?: false
                // The show event is reported before the dialog is created and shown, and the final
                // argument is passed as false.
                EventStatReporter.statReporter.reportEventWithStringMap(
                    "event_limited_time_show",
                    buildMap {
                        put("total_time", totalTime.toString())
                        put("available_claim", availableClaim.toString())
                    },
                    false
                )
                // When the dialog fires its callback, Unit is emitted on the
                // limitedTimeMissionReward flow for other listeners to pick up.
                val dialog = LimitedTimeMissionDialog(mission) {
                    EventFlows.Activity.limitedTimeMissionReward.emit(Unit)
                }
                // The dialog is shown through parentFragmentManager rather than
                // childFragmentManager, under the tag "LimitedTimeMissionDialog".
                dialog.show(parentFragmentManager, "LimitedTimeMissionDialog")
            }

            else -> {
                // Any other message goes to every child fragment that implements StateListener.
                // Children that don't implement it ignore the message.
                val list = childFragmentManager.fragments
                // Only fragments currently held by childFragmentManager receive the message.
                // Because every page is kept composed, this normally includes each tab's fragment
                // once it has been created.
                list.forEach { fragment ->
                    (fragment as? StateListener)?.onStateChanged(message)
                }
            }
        }
    }
}
