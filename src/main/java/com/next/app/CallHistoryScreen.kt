/*
 * Shows the signed-in user's past calls as a paged list, each row tappable to open that caller's
 * profile. The activity lays out a background image, a top bar and a header, then passes the view
 * model's `callHistory` and `isLoading` flows and its `pagingController` to `CallHistoryContent`.
 * That function collects the flows and draws one `CallHistoryItem` per record. `initViews` and the
 * retry action both post `CallHistoryIntent.Refresh` to the view model. `onStateChanged` copies
 * paging load states back into the shared `pagingController`, so the list's paging indicators
 * follow what the view model publishes.
 */
package com.next.app

import app.video.call.VideoCallComposeActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.WidthSpacer as XSpacer
import com.next.base.ui.compose.HeightSpacer as YSpacer
import com.next.base.ui.compose.clickableWithoutIndicationPreventRapid
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.paging.PagingList
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.vectorRes
import com.next.base.ui.framework.UiState
import com.next.base.ui.framework.viewModels
import com.next.data.model.user.Country
import com.next.data.model.user.NickName
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.ContentWithLoadingState
import com.next.feature.design.compose.UserNickName
import com.next.feature.design.compose.UserOutfit
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.appBackground
import com.next.feature.design.compose.clearFocusOnTap
import com.next.feature.design.compose.hideKeyboardOnTap
import com.next.feature.design.compose.listPagingIndicators
import com.next.feature.design.route.Router
import com.next.feature.live.call.viewmodel.CallHistoryViewModel
import com.next.lovey.R
import intents.CallHistoryIntent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import app.ui.state.PagingState
import com.next.data.model.rtm.DialingRecord as Item
import com.next.base.common.datetime.secondsToClockText

class CallHistoryScreen : VideoCallComposeActivity() {

    /**
     * Shared by the Compose content, which reads its flows and paging controller, and by
     * `onStateChanged`, which writes the controller's load state.
     */
    val viewModel: CallHistoryViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Everything is stacked in this Box, so the image is drawn behind the Column. A tap
        // anywhere clears focus and hides the keyboard.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background)
                .clearFocusOnTap()
                .hideKeyboardOnTap()
        ) {
            // Declared before the Column so the content draws over it. `FillWidth` scales the
            // image to the screen width and lets its height follow the aspect ratio.
            Image(
                painter = painterRes(R.drawable.main_bg_topright),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            Column(
                modifier = Modifier.fillMaxSize(),
            ) {

                statusBarSpacer()

                // `autoMirror` flips the back arrow in right-to-left layouts. Pressing it simply
                // finishes this activity.
                XTopAppBar.TopAppBar(
                    startText = { stringRes(R.string.msg_call_logs) },
                    startIcon = { painterRes(R.drawable.ic_return_white, autoMirror = true) },
                    onStart = { finish() },
                )

                // Modifier order matters here. The first padding insets the tinted rounded box
                // 20dp from the screen edges, and the second padding adds inner space around the
                // text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(8.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringRes(R.string.msg_call_records),
                        color = LocalAppColors.current.textTertiary,
                        style = LocalAppTypography.current.body,
                    )
                }

                YSpacer(height = 24.dp)

                // The flows are passed uncollected, so only `CallHistoryContent` recomposes on new
                // data. The lambda acts as the retry action and requests a fresh load.
                CallHistoryContent(
                    callHistoryItems = viewModel.callHistory,
                    loading = viewModel.isLoading,
                    pagingController = viewModel.pagingController,
                    onStateChanged = {
                        viewModel.postIntent(CallHistoryIntent.Refresh)
                    }
                )
            }
        }

    }

    /**
     * Only `PagingState.AllPublishedState` is handled; every other state is ignored. Its load
     * state is written into the paging controller that `PagingList` uses for its indicators.
     */
    override fun onStateChanged(state: UiState) {

        when (state) {
            is PagingState.AllPublishedState -> {
                viewModel.pagingController.loadState.value = state.loadState
            }

            else -> {}
        }
    }

    @Composable
    fun CallHistoryContent(
        callHistoryItems: StateFlow<List<Item>>,
        loading: StateFlow<Boolean>,
        pagingController: PagingController,
        onStateChanged: () -> Unit = {},
    ) {
        // `collectAsState` turns both flows into Compose state, so a new list or loading flag
        // redraws this block. The content lambda receives the collected list.
        ContentWithLoadingState(
            callHistoryItems.collectAsState().value,
            loading.collectAsState().value,
            onRetry = { onStateChanged() },
        ) { list ->
            PagingList(
                pagingController,
                Modifier.padding(horizontal = 20.dp),
                listPagingIndicators(),
            ) {
                // The index is needed only to spot the last row. With three records, indexes 0 and
                // 1 get 20dp below them and index 2 gets 74dp.
                itemsIndexed(list) { index, item ->
                    CallHistoryItem(item.userInfo, item.talkTime, item.roomType, item.callTs)
                    // The last entry gets extra room below it
                    if (index == list.size - 1) {
                        YSpacer(height = 74.dp)
                    } else {
                        YSpacer(height = 20.dp)
                    }
                }
            }
        }
    }

    /**
     * Draws one row: avatar, nickname, a call-type icon with the talk duration, and the call date
     * at the trailing edge.
     */
    @Composable
    fun CallHistoryItem(
        userInfo: UserInfo,
        talkTime: Long,
        roomType: Int,
        callTs: Long?,
    ) {
        // callTs is in seconds
        val callImpl = callTs?.let {
            // Seconds are multiplied by 1000 because `Date` takes milliseconds, so 1741169388
            // becomes 1741169388000. The month-day pattern is formatted with `Locale.US` in the
            // device's default time zone. A null `callTs` leaves `callImpl` null, and the date
            // text becomes empty.
            SimpleDateFormat("MM-dd", Locale.US).format(Date(callTs * 1000))
        }
        val localContext = LocalContext.current

        Row(
            modifier = Modifier.clickableWithoutIndicationPreventRapid {
                // The `"call_history"` argument matches `getPageName()`, and the uid selects whose
                // profile is opened.
                Router.openUserProfile(localContext, "call_history", userInfo.uid)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UserOutfit(userInfo, 60f)

            XSpacer(width = 13.dp)

            Column {
                // The name is kept to one line and at most 180f wide so it cannot crowd out the
                // trailing date.
                UserNickName(
                    premium = userInfo.isVip,
                    name = userInfo.nickName.nickname,
                    textStyle = LocalAppTypography.current.subtitle.copy(color = LocalAppColors.current.textPrimary),
                    maxLines = 1,
                    maxWidth = 180f,
                )

                YSpacer(height = 7.dp)

                Row {
                    // Only `voice` is compared below. `video` serves as the fallback type.
                    val voice = RtmChannelType.STANDARD_VOICE_CALL
                    val video = RtmChannelType.STANDARD_VIDEO_CALL
                    // Room types without their own channel type count as standard video calls
                    val type: RtmChannelType = when (roomType) {
                        4 -> RtmChannelType.STANDARD_VIDEO_CALL
                        5 -> RtmChannelType.HIGH_QUALITY_VIDEO_CALL
                        6 -> RtmChannelType.STANDARD_CHATROOM
                        7 -> RtmChannelType.HIGH_QUALITY_CHATROOM
                        8 -> RtmChannelType.LIVE_STREAMING
                        10 -> RtmChannelType.STANDARD_VOICE_CALL
                        else -> video
                    }

                    // The phone icon is shown only when the type equals `STANDARD_VOICE_CALL`.
                    // Every other mapped type, chatrooms and live streaming included, shows the
                    // video icon.
                    Icon(
                        imageVector = if (voice == type) {
                            vectorRes(R.drawable.icon_message_call)
                        } else {
                            vectorRes(R.drawable.icon_message_video)
                        },
                        contentDescription = "call history",
                        modifier = Modifier.requiredSize(16.dp),
                        tint = LocalAppColors.current.iconTint,
                    )

                    XSpacer(width = 4.dp)

                    // `talkTime` is a count of seconds handed to the shared clock-text formatter.
                    Text(
                        text = secondsToClockText(talkTime),
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.body.copy(fontWeight = FontWeight(300)),
                    )
                }
            }

            // The weighted spacer takes all leftover width, pushing the date to the row's end.
            Spacer(modifier = Modifier.weight(1f))

            // Aligned to the row's bottom and lifted 6dp, so the date sits low rather than centred
            // like the avatar.
            Text(
                text = callImpl ?: "",
                modifier = Modifier
                    .padding(bottom = 6.dp)
                    .align(Alignment.Bottom),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.body.copy(fontWeight = FontWeight(300)),
            )
        }
    }

    @Composable
    private fun PreCallHistoryItem() {
        // Sample user data for rendering a single row outside the live list.
        val userInfo = UserInfo(
            uid = 80000999L,
            nickName = NickName("sssssss"),
            genderCode = 1,
            country = Country("", "", "Egypt", "0"),
            birthday = "2005-01-01",
            isVip = false,
        )
        Box(
            modifier = Modifier.appBackground()
        ) {
            // `roomType` 10 exercises the voice-icon branch. `talkTime` -1 and a seconds-based
            // timestamp go through the same formatting path as real records.
            CallHistoryItem(userInfo, -1L, 10, 1741169388L)
        }
    }

    override fun initViews() {
        // Asks the view model for the first page of call records.
        viewModel.postIntent(CallHistoryIntent.Refresh)
    }

    /**
     * Same string passed as the source when a row opens a profile.
     */
    override fun getPageName(): String = "call_history"
}
