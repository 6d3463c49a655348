/*
 * Hosts the explore tab and picks between two Compose screens: a contact list with a paid match
 * button, or a work-mode intro for accounts that are both first-or-fourth type and female. Several
 * triggers post the same EmptyState.INSTANCE intent to exploreViewModel: account updates, a
 * "refresh_explore" session event, a repeating timer while visibleState is true, and onShow.
 * onShow throttles itself with lastRefreshTime unless the user is certified. Match flow events
 * from the activity-scoped MatchViewModel arrive in onStateChanged, which shows the matching
 * dialog or opens recharge only while the fragment is visible.
 */
package com.next.feature.main.channel.fragment

import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.checkPermissions
import com.next.base.common.utils.SecTimer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.LottieCompose
import com.next.base.ui.compose.autoSizeDp
import com.next.base.ui.compose.bounceOffset
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.pulseBorder
import com.next.base.ui.compose.stringRes
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.viewModels
import com.next.data.model.wallet.WalletScene
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.compose.UserAvatar
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.main.channel.components.MatchButton
import com.next.feature.main.channel.components.WorkModeIntroBar
import com.next.feature.main.channel.recycleview.ContactList
import com.next.feature.main.channel.viewmodel.ExploreViewModel
import com.next.feature.main.match.MatchEvent
import com.next.feature.main.match.MatchIntent
import com.next.feature.main.match.dialog.MatchingDialog
import com.next.feature.main.match.viewmodel.MatchViewModel
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import dimen.dpToSp
import app.contract.AiSessionController
import ext.showToast
import resource.resString
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.mission.EmptyStateBase.EmptyState
import service.ServiceRegistry

class ExploreFragment : ExploreFragmentBase(){

    override fun getPageName(): String {
        return "explore"
    }

    /**
     * Backs the contact list. Every refresh trigger in this class posts its EmptyState intent
     * here.
     */
    private val exploreViewModel : ExploreViewModel by viewModels()

    /**
     * Scoped to the activity through ViewModelProvider(requireActivity()), so other fragments of
     * the same activity get this same instance. It is created on first access, which needs the
     * fragment to be attached.
     */
    private val matchViewModel : MatchViewModel by lazy {
        ViewModelProvider(requireActivity())[MatchViewModel::class.java]
    }

    // 上次刷新时间戳
    private var lastRefreshTime: Long = System.currentTimeMillis()
    // 刷新间隔（3分钟）
    private val refreshIntervalMs = 3 * 60 * 1000L



    /**
     * Call order matters. The session flow is read here, which forces the lazy EVENT_DRIVEN
     * lookup. If no AiSessionController is registered, the IllegalStateException surfaces during
     * initViews.
     */
    override fun initViews(){
        ViewModelProxy.bindViewModel(matchViewModel, this)

        // Re-posts the EmptyState intent each time the account center reports a user update. The
        // callback is tied to lifecycleScope, so it stops with the fragment's lifecycle.
        AccountCenterHolder.accountCenter.onUserUpdate(lifecycleScope) {
            exploreViewModel.postIntent(EmptyState.INSTANCE)
        }

        val eventFlow = flow

        // Each emission is a map from session id to event. Only the first entry whose eventName
        // equals "refresh_explore" is acted on. Any other matching entries in the same map are
        // ignored.
        lifecycleScope.launch {
            eventFlow.collectLatest { sessionMap ->
                sessionMap.entries.find { (_, event) ->
                    event.eventName == "refresh_explore"
                }?.let { (sessionId, _) ->
                    exploreViewModel.postIntent(EmptyState.INSTANCE)
                    // After posting the intent, the matching session id is passed back to the
                    // controller. Entries with other event names never reach this call.
                    EVENT_DRIVEN.setSessionId(sessionId)
                }
            }
        }

        // Starts the timer declared below. secTimer and visibleState are initialized at
        // construction, so they are ready before initViews runs.
        secTimer.startTimer()
    }

    // 计时器：计数为 60 的倍数且列表可见时刷新
    private val secTimer = SecTimer(lifecycle.coroutineScope) { elapsed ->
        if (elapsed % 60 == 0L && visibleState.value) {
            // Fires when elapsed is a multiple of 60 and visibleState is true. For example, 60 and
            // 120 post the intent but 90 does not. While ContactList last reported false through
            // onLoadingChanged, every tick is skipped.
            exploreViewModel.postIntent(EmptyState.INSTANCE)
        }
    }

    /**
     * Written only by ContactList's onLoadingChanged callback. It gates both the timer refresh and
     * the sliding match button in ExploreScreen.
     */
    private val visibleState = mutableStateOf(true)

    /**
     * Resolved once from ServiceRegistry with the PUBLICATION mode. Concurrent first accesses may
     * each run the lookup, but all callers see the first value stored. A null lookup throws
     * instead of caching null.
     */
    private val EVENT_DRIVEN: AiSessionController by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ServiceRegistry.getService<AiSessionController>(
            AiSessionController::class.java)
            ?: throw IllegalStateException("Need impl ${AiSessionController::class.java} interface")
    }
    /**
     * Lazy, so the session flow is fetched on first read in initViews, not at construction.
     */
    private val flow by lazy { EVENT_DRIVEN.getSessionFlow() }

    @Composable
    override fun ScreenContent() {
        // The work-mode intro needs both checks to be true. A female account of another type, or a
        // first-or-fourth type account that is not female, gets ExploreScreen.
        when {
            (BusinessUtils.isFirstOrFourthType() && BusinessUtils.isFemale()) -> {
                WorkModeIntroScreen()
            }
            else -> ExploreScreen()
        }

    }

    /**
     * Only Loading and TopUp are handled; any other UiMarker is ignored. Both branches check
     * isVisible so a hidden tab does not open UI.
     */
    override fun onStateChanged(event: UiMarker) {
        when(event) {
            is MatchEvent.Loading -> {
                if (this.isVisible) {
                    // showNow commits the dialog synchronously on parentFragmentManager under the
                    // tag "MatchingDialog".
                    MatchingDialog().also { match ->
                        match.showNow(parentFragmentManager, "MatchingDialog")
                    }
                }

            }

            is MatchEvent.TopUp -> if (this.isVisible) {
                // Opens recharge with source "channel_list" and the video wallet scene.
                Router.openRecharge(parentFragmentManager, "channel_list",
                    scene = WalletScene.VIDEO_SCENE,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting here means a non-certified onShow right after a resume does nothing until
        // three minutes pass.
        lastRefreshTime = System.currentTimeMillis()
    }

    /**
     * Certified users get an unconditional post. Others are throttled by refreshIntervalMs (180000
     * ms). For example, resume at t=0: onShow at t=120000 gives a gap of 120000 < 180000 and is
     * skipped; onShow at t=180000 posts and moves lastRefreshTime to 180000. lastRefreshTime
     * starts at construction time, so the first check measures from then.
     */
    fun onShow() {
        if (BusinessUtils.isCertified()) {
            exploreViewModel.postIntent(EmptyState.INSTANCE)
        }else {
            val currentTime = System.currentTimeMillis()
            // 检查是否超过 3 分钟
            if (currentTime - lastRefreshTime >= refreshIntervalMs) {
                exploreViewModel.postIntent(EmptyState.INSTANCE)
                lastRefreshTime = currentTime
            }
        }
    }

    @Composable
    fun WorkModeIntroScreen() {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (avatarRef, barRef, buttonRef) = createRefs()
            // The wave is full width and 84 dp tall, centered vertically on the avatar so it sits
            // behind it. It uses an anonymous ref because nothing else links to it.
            Image(
                painter = painterRes(R.drawable.work_mode_intro_wave),
                contentDescription = null,
                modifier = Modifier.constrainAs(createRef()) {
                    width = Dimension.matchParent
                    height = Dimension.value(84.dp)
                    centerVerticallyTo(avatarRef)
                },
                contentScale = ContentScale.FillWidth
            )
            // Read once per composition, so the avatar follows recomposition, not live user
            // changes.
            val userInfo = AccountCenterHolder.accountCenter.getUserInfo()
            UserAvatar(
                userInfo,
                120f,
                true,
                LocalAppColors.current.primary,
                Modifier.constrainAs(avatarRef) {
                    centerHorizontallyTo(parent)
                    // A vertical bias of 0.2 places the avatar a fifth of the way down the parent
                    // rather than centered.
                    centerVerticallyTo(parent, 0.2f)
                }.pulseBorder(color = Color.White)
            )
            // A fixed 345 dp width, placed 70 dp below the avatar's bottom.
            WorkModeIntroBar(
                Modifier.constrainAs(barRef) {
                    centerHorizontallyTo(parent)
                    width = Dimension.value(345.dp)
                    height = Dimension.wrapContent
                    top.linkTo(avatarRef.bottom, margin = 70.dp)
                }
            )
            // Approved accounts get a bouncing arrow centered in the gap between the bar and the
            // button. Others get the in-review text 8 dp above the button instead.
            if (BusinessUtils.isReviewApproved()) {
                Image(
                    painter = painterRes(R.drawable.work_mode_intro_arrow),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(createRef()) {
                        centerHorizontallyTo(parent)
                        linkTo(top = barRef.bottom, bottom = buttonRef.top)
                    }.size(84.dp).bounceOffset(autoSizeDp(5), autoSizeDp(20))
                )
            } else {
                Text(
                    text = stringRes(R.string.work_mode_intro_in_review),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.bodyMedium,
                    modifier = Modifier.constrainAs(createRef()) {
                        centerHorizontallyTo(parent)
                        bottom.linkTo(buttonRef.top, margin = 8.dp)
                    }.fillMaxWidth().padding(horizontal = 48.dp),
                    textAlign = TextAlign.Center
                )
            }
            // The button is 222×56 dp and anchored 12 dp above the parent bottom. The arrow and
            // the review text both link to buttonRef.
            MatchButton(
                Modifier.constrainAs(buttonRef) {
                    width = Dimension.value(222.dp)
                    height = Dimension.value(56.dp)
                    centerHorizontallyTo(parent)
                    bottom.linkTo(parent.bottom, margin = 12.dp)
                }
            ) {
                // Without review approval, a tap only shows a toast. No permission or dialog is
                // involved.
                if (!BusinessUtils.isReviewApproved()) {
                    showToast(R.string.work_mode_intro_in_review_toast)
                } else {
                    val accountCenter = AccountCenterHolder.instance
                    // Work mode off leads to the camera and microphone request. A denied result
                    // does nothing.
                    if (!accountCenter.workModeEnabled.value) {
                        checkPermissions(
                            listOf(PermissionCompat.Camera, PermissionCompat.Micro)
                        ) { result ->
                            if (result.granted) {
                                // User info is re-read after the permission grant rather than
                                // reusing the value captured for the avatar.
                                val info = AccountCenterHolder.accountCenter.getUserInfo()
                                if (info?.video == null) {
                                    // 未上传视频时先引导上传
                                    CommonAlertDialog(
                                        buildAnnotatedString { append(resString(R.string.anchor_upload_video_tips)) },
                                        confirmText = buildAnnotatedString { append(resString(R.string.anchor_go_to_upload)) },
                                        onConfirm = {
                                            Router.toUploadVideo(requireContext(), null)
                                        },
                                        dialogCancelable = false,
                                        cancelTouchOutside = false
                                    ).showNow(parentFragmentManager, "Upload Video Tips")
                                } else {
                                    // With a video present, the confirm button opens the work-mode
                                    // route with source "work_mode". Both dialogs can be closed
                                    // neither by back nor by an outside touch.
                                    CommonAlertDialog(
                                        buildAnnotatedString { append(resString(R.string.anchor_work_mode_content)) },
                                        buildAnnotatedString { append(resString(R.string.anchor_work_mode_title)) },
                                        buildAnnotatedString { append(resString(R.string.common_ok)) },
                                        onConfirm = {
                                            Router.toWorkMode(requireContext(), "work_mode", null)
                                        },
                                        dialogCancelable = false,
                                        cancelTouchOutside = false
                                    ).showNow(parentFragmentManager, "Work Mode Tips")
                                }
                            }
                        }
                    } else {
                        // Reached only when work mode is already on. It writes the inverse of
                        // accountCenter's flag into the flag read through instance, with no
                        // permission check or dialog.
                        accountCenter.workModeEnabled.value =
                            !AccountCenterHolder.accountCenter.workModeEnabled.value
                    }
                }
            }
        }
    }

    @Composable
    fun ExploreScreen() {
        Box(modifier = Modifier.fillMaxSize()) {
            // onLoadingChanged writes straight into visibleState, which drives the timer gate and
            // the match button's visibility.
            ContactList(
                model = exploreViewModel,
                source = "explore",
                onLoadingChanged = {
                    visibleState.value = it
                }
            )

            // First-or-fourth type accounts get only the list, with no match button.
            if (!BusinessUtils.isFirstOrFourthType()){
                // The lambdas return the full width as the offset, so the button slides in from
                // fully off-screen on the right and leaves the same way.
                AnimatedVisibility(
                    visible = visibleState.value,
                    modifier = Modifier.align(Alignment.BottomEnd),
                    enter = slideInHorizontally { it },    // 从右侧滑入
                    exit = slideOutHorizontally { it },     // 向右侧滑出
                ) {
                    // A tap posts MatchIntent.Start to the shared MatchViewModel. Its Loading and
                    // TopUp responses come back through onStateChanged.
                    PrimaryBrandButton.Button(
                        modifier = Modifier
                            .padding(bottom = 12.dp),
                        fillMaxWidth = false,
                        width = 252.dp,
                        height = 64.dp,
                        animationDuration = 2000,
                        onClick = {
                            matchViewModel.postIntent(MatchIntent.Start)
                        }
                    ) { _ ->
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The Lottie animation fills the button behind the text column, so the
                            // label and price draw on top of it.
                            LottieCompose(
                                "motion_incoming_call_btn.zip",
                                Modifier.fillMaxSize(),
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = stringRes(R.string.match_btn_tap2),
                                    color = colorRes(R.color.color_white_100),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight(700),
                                    textAlign = TextAlign.Center
                                )
                                // The price line appears only for a positive price. With zero or a
                                // negative value, the button shows just the label.
                                if (matchViewModel.uiState.collectAsState().value.price > 0) {
                                    // 金币图标 + 渐变价格 + 单位
                                    val priceText = buildAnnotatedString {
                                        // The "coin" id must match the key in inlineContent below,
                                        // or the coin icon is not drawn.
                                        appendInlineContent("coin")
                                        // A non-breaking space keeps the coin icon and the number
                                        // from wrapping apart.
                                        append("\u00a0")
                                        withStyle(
                                            SpanStyle(
                                                brush = Brush.linearGradient(
                                                    listOf(
                                                        Color(0xFFFAAD1D),
                                                        Color(0xFFFDE6A1),
                                                        Color(0xFFFCB02B)
                                                    )
                                                ),
                                                fontSize = 14.sp,
                                                fontWeight = FontWeight(500)
                                            )
                                        ) {
                                            // The number gets a three-stop gold gradient brush.
                                            // The same uiState is collected a second time here.
                                            append(matchViewModel.uiState.collectAsState().value.price.toString())
                                        }
                                        withStyle(SpanStyle(fontSize = 14.sp, fontWeight = FontWeight(500))) {
                                            // Strips the "%d" placeholder and all spaces from the
                                            // per-minute string so only the unit follows the
                                            // number. For example, a value of "%d min" would
                                            // become "min".
                                            append(
                                                stringRes(R.string.common_min)
                                                    .replace("%d", "")
                                                    .replace(" ", "")
                                            )
                                        }
                                    }
                                    // The placeholder is sized as 14 by 14 converted through
                                    // dpToSp and centered on the text line. The coin image fills
                                    // that placeholder.
                                    val inlineContent = mapOf(
                                        "coin" to InlineTextContent(
                                            Placeholder(
                                                dpToSp(14f),
                                                dpToSp(14f),
                                                PlaceholderVerticalAlign.TextCenter
                                            )
                                        ) {
                                            Image(
                                                painter = painterRes(R.drawable.ic_coin),
                                                contentDescription = null,
                                                modifier = Modifier.fillMaxSize()
                                            )
                                        }
                                    )
                                    // Renders the coin, the gradient price and the unit in one
                                    // Text so they wrap and align together.
                                    Text(
                                        text = priceText,
                                        color = colorRes(R.color.color_white_100),
                                        fontSize = 14.sp,
                                        textAlign = TextAlign.Center,
                                        inlineContent = inlineContent
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
