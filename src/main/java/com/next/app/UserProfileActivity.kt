/*
 * Shows a user's profile, either another user's or one's own. initViews reports the visit and
 * dispatches MediaDurationState(userId) to the view model, and ScreenContent draws whatever
 * userInfoState holds. The layout stacks a photo header, a pinned bar and a scrolling body in a
 * SubcomposeLayout, and their vertical offset is held in UserProfileNestedScrollState. Its
 * nested-scroll connection hides the header before the body scrolls up and shows it again once the
 * body is back at its top, and the same offset drives the top bar's fade. Buttons and menus
 * dispatch MediaState actions, and the view model answers through onStateChanged, which shows
 * dialogs or toasts, navigates or finishes the activity. userId and sourcePage are read in
 * initViews, so they need their values before it runs.
 */
package com.next.app

import android.net.Uri
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.coroutineScope
import com.next.app.common.utils.JsonUtils
import com.next.app.frame.base.ext.Res
import com.next.app.nettier.okhttp.NetException
import com.next.base.mediator.isp.ShareType
import com.next.base.common.extensions.coroutine.collectLastWithScope
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.PlayerType
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.VideoPlayerCompose
import com.next.base.ui.compose.clickableWithoutRipple
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.localizedString
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.model.eventdriven.EventRawData
import com.next.data.model.goods.VipGoodsInfo
import com.next.data.model.relation.OnLineStatus
import com.next.data.model.revenue.GiftDialogInfo
import com.next.data.model.revenue.GiftReceiver
import com.next.data.model.revenue.GiftScene
import com.next.data.model.user.Photo
import com.next.data.model.user.Secret
import com.next.data.model.user.UserInfo
import com.next.data.model.wallet.WalletScene
import com.next.feature.design.compose.ContentWithLoadingState
import com.next.feature.design.compose.FreeIcon
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.compose.SecondaryBrandButton
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.dialog.BottomSheetDialog
import com.next.feature.design.dialog.BottomSheetSelection
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.SelectionType
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.feature.gift.GiftDialogManager
import com.next.feature.main.me.profile.ProfileBaseActivityD
import com.next.feature.main.me.profile.viewmodel.UserProfileViewModel
import com.next.feature.main.me.stat.UserStatReporter
import com.next.lovey.R
import com.next.repository.repo.account.AccountRepository
import com.next.feature.event.driven.EventDrivenService
import app.contract.AiSessionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.error.ChatAccessState
import app.media.MediaState
import app.data.response.VisitHomepageRsp
import locator.ServiceRegistry
import richtext.annotatedStringOf
import toast.ToastUtils
import kotlin.math.roundToInt
import resource.resString

class UserProfileActivity : ProfileBaseActivityD() {

    /**
     * 用户ID
     */
    var userId = 0L

    /**
     *  来源页面
     */
    var sourcePage: String? = ""

    /**
     * Shown on ChatAccessState.Loaded and dismissed on Pending. It is created on first use, and
     * LazyThreadSafetyMode.NONE means that creation takes no lock.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }

    /**
     * Looked up in ServiceRegistry on first use. The !! throws NullPointerException if no
     * AiSessionController is registered. With PUBLICATION mode, racing first reads may each run
     * the lookup, but the first stored result is the one kept.
     */
    private val EVENT_DRIVEN: AiSessionController by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ServiceRegistry.getService<AiSessionController>(AiSessionController::class.java)!!
    }
    /**
     * Session flow whose current value is searched in the Idle branch of onStateChanged for the
     * monitor_user_profile event.
     */
    private val flow by lazy { EVENT_DRIVEN.getSessionFlow() }

    /**
     * Collects the keys returned by reportEvent for stay reports. onDestroy walks this list.
     */
    private val pendingReportKeys = arrayListOf<String>()

    /**
     * Shared by ScreenContent, the click handlers, the composable helpers in
     * UserProfileActivityLambdas and onStateChanged, which all read its state flows or dispatch
     * MediaState actions to it.
     */
    val viewModel: UserProfileViewModel by viewModels()

    /**
     * Reassigned in the Failed branch just before upgradePlan is launched, so the result callback
     * runs whatever action was set last.
     */
    private var upgradePlanOnSuccess: (VipGoodsInfo) -> Unit = {}
    private val upgradePlanOnCancel: () -> Unit = {}

    /**
     * Read by FloatingVideoWindow, which draws nothing while this is false.
     */
    internal val isFloatingVideoVisible = mutableStateOf(false)
    /**
     * True while userInfoState has no userInfo. It is set by the collector in initViews and read
     * by BottomBar.
     */
    internal val isBottomBarDisabled = mutableStateOf(false)

    /**
     * Registered while the activity is being constructed, which the Activity Result API requires
     * to happen before the activity starts. A null result counts as a cancel, and any VipGoodsInfo
     * result goes to upgradePlanOnSuccess.
     */
    private val upgradePlan =
        registerForActivityResult(UpgradePlanActivity.UpgradePlanContract()) {
            if (it != null) upgradePlanOnSuccess(it) else upgradePlanOnCancel()
        }

    /**
     * Runs the visit report, the initial load and two collectors of userInfoState. The load is the
     * same MediaDurationState action that onRetry in ScreenContent sends again.
     */
    override fun initViews() {
        // sourcePage is a mutable property, so it is copied into a local before use; that lets the
        // null check below smart-cast it inside buildMap.
        val from = sourcePage
        UserStatReporter.getReporter().reportEventWithStringMap(
            "user_profile_visit",
            buildMap {
                put("target_uid", userId.toString())
                // A null source leaves the from key out of the map. An empty string is still sent
                // as the value.
                if (from != null) {
                    put("from", from)
                }
            },
            false
        )

        // Starts loading the profile for userId. The results arrive in userInfoState and
        // isRefreshing.
        viewModel.dispatch(MediaState.MediaDurationState(userId))

        // Keeps the bottom bar disabled until a response with a userInfo arrives, and disables it
        // again if a later response drops userInfo.
        viewModel.userInfoState.collectLastWithScope(lifecycle.coroutineScope) { uiState: VisitHomepageRsp ->
            isBottomBarDisabled.value = uiState.userInfo == null
        }
        // Another user's first video shows in the floating window.
        lifecycle.coroutineScope.launch { UserProfileLastValueCollector(viewModel.userInfoState, this@UserProfileActivity)() }
    }

    /** 当前用户id 是否为自己 */
    val isSelfProfile get() = userId.toString() == AccountRepository.getUserId()

    /**
     * Gives an empty string when sourcePage is null.
     */
    override fun getFrom(): String =
        sourcePage.orEmpty()

    override fun getPageName() = "user_profile"

    /**
     * Draws the page inside ContentWithLoadingState, whose content list is empty until userInfo is
     * present and which shows a retry that dispatches the same load as initViews.
     */
    @Composable
    override fun ScreenContent() {
        ContentWithLoadingState(
            listOfNotNull(viewModel.userInfoState.collectAsState().value.userInfo),
            viewModel.isRefreshing.collectAsState().value,
            onRetry = { viewModel.dispatch(MediaState.MediaDurationState(userId)) }
        ) {
            // Scope for the coroutines that UserProfileNestedScrollState launches to move its
            // offset. It is cancelled when this part of the composition leaves.
            val scope = rememberCoroutineScope()
            // Remembered with no keys, so one scroll state, tied to the first scope, lives as long
            // as this composition.
            val nestedScrollState = remember { UserProfileNestedScrollState(scope) }
            val uiState by viewModel.userInfoState.collectAsState()
            // 上部折叠进度（0：完全展开，1：完全折叠）
            val progress = remember {
                // Collapse progress from the shared offset. For example, maxOffset 600 and offset
                // -300 give 0.5. A maxOffset of 0 yields 0 instead of dividing by zero, and
                // coerceIn clamps the result to 0..1.
                derivedStateOf {
                    val maxOffset = nestedScrollState.maxOffset
                    if (maxOffset == 0) 0f else (-nestedScrollState.offset / maxOffset).coerceIn(0f, 1f)
                }
            }
            // Converts the fixed dp sizes below to pixels for MainContent.
            val density = LocalDensity.current
            // Children are drawn in order, so the top bar, the bottom bar and the floating video
            // cover MainContent.
            Box(Modifier.fillMaxSize()) {
                // The header box is 376dp tall. The measured header and tab heights are written
                // back into the scroll state so that maxOffset follows the real sizes on every
                // measure.
                MainContent(
                    headerHeight = with(density) { 376.dp.roundToPx() },
                    topBarHeight = with(density) { 50.dp.roundToPx() },
                    progress = progress,
                    nestedScrollState = nestedScrollState,
                    uiState = uiState,
                    tabState = null,
                    isSelf = isSelfProfile,
                    onHeaderHeightChange = { height ->
                        nestedScrollState.headerHeight = height
                    },
                    onTabHeightChange = { height ->
                        nestedScrollState.tabHeight = height
                    }
                )
                // The top bar appears only once userInfo is loaded, because its title needs the
                // nickname.
                uiState.userInfo?.let { userInfo ->
                    TopBar(
                        nestedScrollState, userInfo, progress, onBackClick = { finish() },
                        onShareClick = {
                            uiState.let {
                                // The first album image is the share picture, and shareUrl is the
                                // shared content.
                                val firstImage = it.imageList.firstOrNull()

                                val imgUrl = firstImage?.url

                                // Without any image no share sheet opens, and a failed-to-load
                                // toast is shown instead.
                                if (imgUrl != null) {
                                    Router.openShare(
                                        supportFragmentManager,
                                        ShareType.URL_IMAGE,
                                        content = it.shareUrl,
                                        url = imgUrl,
                                        from = "user_profile")
                                } else {
                                    ToastUtils.showToastRes(R.string.common_failed_to_load_image, this@UserProfileActivity)
                                }
                            }
                        },
                        onMoreClick = { showSetReportOrBlockActionDialog() }
                    )
                }
                // The chat and call buttons only dispatch actions. The view model's answer comes
                // back as Chat, CanCall or another ChatAccessState in onStateChanged.
                BottomBar(
                    Modifier.align(Alignment.BottomCenter),
                    onChatClick = { viewModel.dispatch(MediaState.MediaLoading.INSTANCE) },
                    onCallClick = { viewModel.dispatch(MediaState.MediaIdle.INSTANCE) },
                    onEditClick = { /* no edit-profile intent in UserProfileViewModel; see needs.txt */ }
                )
                // Shown only when the user has a video URL. A missing preview URL is passed as an
                // empty cover.
                uiState.userInfo?.video?.url?.let { url ->
                    FloatingVideoWindow(
                        Uri.parse(url),
                        uiState.userInfo?.video?.previewUrl.orEmpty(),
                        Modifier.align(Alignment.TopEnd)
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingReportKeys.forEach { EVENT_DRIVEN.cancelAll() }
    }

    /**
     * Handles the UiMarker events the view model sends. Events that match no branch are ignored.
     */
    override fun onStateChanged(event: UiMarker) {
        when (event) {
            ChatAccessState.Idle ->         // 停留上报
                flow
                    .value
                    .values
                    .firstOrNull {
                        // Takes the first monitor_user_profile entry among the session flow's
                        // current values. With none, nothing is reported.
                        it.eventName == "monitor_user_profile"
                    }?.let {
                        val rawData = it.parseData(EventRawData.MonitorUserProfile::class.java)
                        // Because let is inline, this return leaves onStateChanged itself when the
                        // event data cannot be parsed.
                        if (rawData == null) {
                            return
                        }
                        // Reports the stay with the echo data, the target userId and the
                        // stayTimeMs parsed from that same echo data. The key that comes back is
                        // kept in pendingReportKeys.
                        pendingReportKeys += EVENT_DRIVEN.reportEvent(
                            "report_user_profile_stay",
                            rawData.echoData,
                            userId, null,
                            JsonUtils.fromJson(
                                EventRawData.MonitorUserProfile.EchoData::class.java,
                                rawData.echoData
                            ).stayTimeMs.toInt()
                        )
                    }

            ChatAccessState.Loaded -> {
                loadingDialog.show(supportFragmentManager)
            }

            ChatAccessState.Pending -> {
                loadingDialog.dismiss()
            }

            is ChatAccessState.ErrorCatch -> {
                // 取出异常消息
                val exception = event.throwable.invoke(this)

                // 展示异常消息
                val exceptionMessage = exception.message
                // A null or empty message shows no toast.
                if (!exceptionMessage.isNullOrEmpty())
                    ToastUtils.showToast(this, exceptionMessage)

                // 如果异常为NetException 且异常码为10002、10003
                val netException = runCatching { exception as NetException }.getOrNull()
                // The cast inside runCatching yields null for anything that is not a NetException.
                // Of those that are, only reason 10002 or 10003 closes the screen; any other just
                // shows its message.
                if (netException != null && (netException.reason == "10002" || netException.reason == "10003")) {
                    finish()
                }
            }

            is ChatAccessState.SetBlockResult -> {
                // A successful block or unblock closes the profile. A failure leaves it open.
                if (event.suc)
                    finish()
            }

            is ChatAccessState.CanSendGift -> {
                // Opens the gift dialog with the event's user as the receiver and no particular
                // gift scene.
                GiftDialogManager.showDialog(
                    supportFragmentManager,
                    GiftDialogInfo(
                        GiftScene.GIFT_SCENE_NONE, GiftReceiver(event.user, null),
                        "user_profile"
                    )
                )
            }

            is ChatAccessState.CanCall -> {
                // Reads userInfo when it runs and does nothing if it is null. The user is turned
                // into a matched card for a standard video call.
                val startCall = { viewModel.userInfoState.value.userInfo?.let { Router.startVideoCall(this, com.next.base.mediator.isp.RtmChannelType.STANDARD_VIDEO_CALL, UserInfo.toMatchedCard(it)) } }
                // An offline user gets a toast instead of a call.
                if (event.status == OnLineStatus.OFFLINE) {
                    ToastUtils.showToastRes(
                        R.string.video_call_anchor_offline_tips,
                        this
                    )
                } else {
                    startCall()
                }
            }

            // The success callback must be set before launch, because the result callback reads
            // upgradePlanOnSuccess when the upgrade screen returns. After an upgrade,
            // MediaEnabledState(true) is dispatched.
            ChatAccessState.Failed -> {
                //跳转升级套餐页面
                upgradePlanOnSuccess = {
                    viewModel.dispatch(MediaState.MediaEnabledState(true))
                }
                upgradePlan.launch(sourcePage)
            }

            is ChatAccessState.UnlockConversationResult -> {
                // Success opens the chat with the loaded user, if one is loaded. Failure asks for
                // confirmation through showUnlockDialog, whose confirm dispatches MediaEmpty.
                if (event.suc) {
                    val userInfo = viewModel.userInfoState.value.userInfo
                    if (userInfo != null)
                        Router.openChat(this, userInfo.uid.toString(), userInfo)
                } else {
                    showUnlockDialog()
                }
            }

            is ChatAccessState.Chat -> {
                // When chatting is allowed the chat opens. Otherwise the wallet opens in the chat
                // scene.
                if (event.can) {
                    val userInfo = viewModel.userInfoState.value.userInfo
                    if (userInfo != null)
                        Router.openChat(this, userInfo.uid.toString(), userInfo)
                } else {
                    MainScope().launch {
                        Router.openWallet(
                            supportFragmentManager,
                            "user_profile",
                            WalletScene.CHAT_SCENE
                        )
                    }
                }
            }

            // Confirms a finished report with a success toast.
            ChatAccessState.Cancelled -> {
                ToastUtils.showSuccessToast(R.string.report_done, this)
            }

            else -> {}
        }
    }

    /**
     * Builds the unlock confirmation. The dialog_confirm_unlock text is split around its %1$s
     * placeholder, and the current balance plus the coin label is inserted in a highlight colour.
     * The text must contain %1$s, or parts[1] throws IndexOutOfBoundsException. For example,
     * "Spend %1$s to unlock" with a balance of 120 reads "Spend 120 coins to unlock".
     */
    private fun showUnlockDialog() {
        val unlockSecond =
            resString(R.string.dialog_confirm_unlock)
        val myCoin = resString(R.string.wallet_my_coin)
        val parts = unlockSecond.split("%1\$s")

        val title = annotatedStringOf(R.string.common_reminders_upper, AnnotatedString.Builder())

        // 解锁消耗 + 当前金币数 + 剩余文案
        val content = buildAnnotatedString {
            withStyle(SpanStyle(fontSize = 16.sp)) {
                append(parts[0])
            }
            withStyle(SpanStyle(color = Color(Res.getColor(R.color.color_FFBB4D)), fontSize = 16.sp)) {
                append("${com.next.repository.repo.wallet.WalletDataCenter.balanceFlow.replayCache.firstOrNull()} $myCoin")
            }
            withStyle(SpanStyle(fontSize = 16.sp)) {
                append(parts[1])
            }
        }

        val confirmText = annotatedStringOf(R.string.common_unlock, AnnotatedString.Builder())
        val cancelText = resString(R.string.common_cancel)

        CommonAlertDialog(
            content,
            title,
            confirmText,
            cancelText,
            {
                // Confirming dispatches MediaEmpty; cancelling dispatches nothing.
                viewModel.dispatch(MediaState.MediaEmpty.INSTANCE)
            }).show(supportFragmentManager, "chatting_confirm_dialog")
    }

    /**
     * Keys "1", "2" and "3" mean report, block/unblock and cancel, the ones UserProfileReportOrBlockAction
     * handles.
     */
    fun showSetReportOrBlockActionDialog() {
        // The second entry's label follows isBlocked at the moment the sheet opens, so it offers
        // to unblock an already blocked user.
        BottomSheetDialog(
            listOf(
                BottomSheetSelection("1", resString(R.string.common_report)),
                BottomSheetSelection(
                    "2",
                    resString(if (viewModel.isBlocked.value) R.string.common_unblock else R.string.common_block),
                    SelectionType.WARN
                ),
                BottomSheetSelection("3", resString(R.string.common_cancel), SelectionType.CANCEL),
            ),
            UserProfileReportOrBlockAction(this)
        ).show(supportFragmentManager, "showSetReportOrBlockActionDialog")
    }

    /**
     * Reports the album click, then branches on the photo's secret. A locked photo opens the
     * intimacy gift sheet for the loaded user. Any other photo opens a preview of all unlocked
     * album photos, starting at the clicked one. For album [A, B locked, C], a click on C previews
     * [A, C] from C. An empty album previews just the clicked photo.
     */
    private fun onPhotoClick(photo: Photo) {
        val userState = viewModel.userInfoState
        val userInfo = userId
        UserStatReporter.getReporter()
            .reportEventWithStringMap(
                "user_profile_album_click",
                buildMap { put("target_uid", "$userInfo") },
                false)
        // Compares by identity with the Secret.Lock instance.
        if (photo.getSecret() === Secret.Lock) {
            userState.value.userInfo?.let {
                Router.openIntimacyGift(supportFragmentManager, it, null)
            }
        } else {
            val imgUrls =
                if (userState.value.imageList.isNotEmpty()) {
                    userState.value.imageList.filter { it.getSecret() !== Secret.Lock }.map { it.url }
                } else {
                    listOf(photo.url)
                }
            Router.openImagePreview(this, photo.url, imgUrls)
        }
    }

    /**
     * Measures three slots in a fixed order, header, then pinned bar, then body, because each
     * slot's position and the body's height depend on the heights measured before it. All three
     * are shifted by the shared scroll offset.
     */
    @Composable
    private fun MainContent(
        headerHeight: Int,
        topBarHeight: Int,
        progress: State<Float>,
        nestedScrollState: UserProfileNestedScrollState,
        uiState: VisitHomepageRsp,
        tabState: Any?,
        isSelf: Boolean,
        onHeaderHeightChange: (Int) -> Unit = {},
        onTabHeightChange: (Int) -> Unit = {},
    ) {
        val density = LocalDensity.current
        val scope = rememberCoroutineScope()
        // Gift wall data for ProfileSectionsContent in the body.
        val giftWall by viewModel.giftInfoState.collectAsState()
        // Top corners of the pinned bar: 20dp while the header is open, square once it is collapsed.
        val cornerState = remember { derivedStateOf { 20f * (1f - progress.value) } }
        // The nestedScroll modifier routes the body's vertical scrolling through the connection,
        // which moves the header before or after the body scrolls.
        SubcomposeLayout(
            Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollState.connection)
        ) { constraints ->
            nestedScrollState.viewportHeight = constraints.maxHeight
            // minHeight is dropped so that the slot measures at its own height instead of being
            // stretched to the screen.
            val header = subcompose("header") {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(with(density) { headerHeight.toDp() })
                ) {
                    PhotoWallCarousel(uiState, { onPhotoClick(it) }, this@UserProfileActivity)
                }
            }.map { it.measure(constraints.copy(minHeight = 0)) }
            // A slot that emits nothing counts as 0 px tall.
            val headerSize = header.maxOfOrNull { it.height } ?: 0
            // Runs during every measure, which keeps the scroll state's headerHeight and thus
            // maxOffset current.
            onHeaderHeightChange(headerSize)
            // The pinned bar under the photos: its corners round off as the header collapses, and a
            // follow asks the view model to follow.
            val tab = subcompose("tab") {
                // The bar's follow callback dispatches MediaEnabledState with the new follow flag.
                PinnedBarContent(nestedScrollState, cornerState, uiState, this@UserProfileActivity) { follow ->
                    viewModel.dispatch(MediaState.MediaEnabledState(follow))
                }
            }.map { it.measure(constraints.copy(minHeight = 0)) }
            // The tab height is stored the same way as the header height and also counts in
            // maxOffset.
            val tabSize = tab.maxOfOrNull { it.height } ?: 0
            onTabHeightChange(tabSize)
            // The offset is 0 or negative, so y moves all three slots up by the distance scrolled.
            val y = nestedScrollState.offset.roundToInt()
            // The sections fill what the screen shows below the pinned bar and scroll inside it.
            val body = subcompose("body") {
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(LocalAppColors.current.background)
                        .verticalScroll(rememberScrollState())
                ) {
                    ProfileSectionsContent(uiState, giftWall)
                }
            }.map {
                // The body gets the space left below the bar, plus the distance scrolled. With
                // maxHeight 2000, header 1128 and tab 150, it is 722 at y 0 and 1444 at y -722.
                // The value is clamped at 0 when the header and tab are taller than the screen.
                it.measure(constraints.copy(minHeight = 0, maxHeight = (constraints.maxHeight - headerSize - tabSize - y).coerceAtLeast(0)))
            }
            // Fills the whole constraint box and stacks the header, then the bar, then the body
            // from y downward.
            layout(constraints.maxWidth, constraints.maxHeight) {
                header.forEach { it.place(0, y) }
                tab.forEach { it.place(0, y + headerSize) }
                body.forEach { it.place(0, y + headerSize + tabSize) }
            }
        }
    }

    /**
     * Holds the single vertical offset that the layout, the progress value and the nested-scroll
     * connection share. Offset changes go through consumed, which launches a coroutine on the
     * given scope to snap offsetAnimatable.
     */
    class UserProfileNestedScrollState(
        coroutineScope: CoroutineScope,
    ) {
        private val scope = coroutineScope

        /**
         * headerHeight, tabHeight and viewportHeight are written by MainContent during measure and
         * read by maxOffset.
         */
        var headerHeight: Int = 0
        var tabHeight: Int = 0
        var viewportHeight: Int = 0
        var minOffset: Int = 0

        // 滑动偏移量（带动画支持）
        internal val offsetAnimatable = Animatable(0f)

        // 串行化偏移量的更新
        internal val scrollMutex = MutatorMutex()

        // 滑动状态实现
        internal val scrollableState = ScrollableState { delta ->
            var consumedDelta = 0f
            // Returns the part of delta it takes. Anything it does not take is left for the
            // caller.
            when {
                // 向下滑动（要显示上部）- 有余量时吸收滑动量
                delta > 0 && offset < 0 -> {
                    // A downward delta is taken in full while the header is partly hidden.
                    consumedDelta = delta
                }
                // 向上滑动（要隐藏上部）- 有余量时吸收滑动量，无余量时返回未消耗量
                delta < 0 && offset > -maxOffset -> {
                    // An upward delta is clamped so the offset stops at -maxOffset. With maxOffset
                    // 600 and offset -550, a delta of -80 becomes -50.
                    consumedDelta = delta.coerceAtLeast(-maxOffset - offset)
                }
            }

            // 应用滑动量并返回已吸收的量
            consumed(consumedDelta)
            // The delta is reported as consumed when consumed is called, not when the snap lands.
            consumedDelta
        }

        // 当前偏移量（px）
        val offset: Float
            get() = offsetAnimatable.value

        // 计算最大可滑动距离（考虑上部和Tab栏的组合）
        val maxOffset: Int
            get() {
                // The scroll range is the room left below the header and tab. Viewport 2000,
                // header 1128 and tab 150 give 722.
                val calculatedMax = viewportHeight - headerHeight - tabHeight
                // Gives 0 when the header and tab do not fit, which also keeps progress from
                // dividing by zero.
                return if (calculatedMax < 0) 0 else calculatedMax
            }

        // 嵌套滑动连接器：子内容滑动前先隐藏上部，子内容滑到顶后再显示上部
        val connection: NestedScrollConnection = object : NestedScrollConnection {
            // Before the body scrolls, an upward drag first hides the header down to -maxOffset,
            // and the body gets what is left. A downward drag is not taken here, so the body
            // scrolls first.
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Clamped like the scrollableState case. With offset -550 and maxOffset 600, an
                // available y of -80 yields -50.
                val consumedY = if (available.y < 0f && offset > -maxOffset) {
                    available.y.coerceAtLeast(-maxOffset - offset)
                } else {
                    0f
                }
                this@UserProfileNestedScrollState.consumed(consumedY)
                return Offset(0f, consumedY)
            }

            // After the body has scrolled, leftover downward movement shows the header again, so
            // the header returns only once the body has reached its top.
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Clamped to -offset so the offset stops at 0. With offset -100 and 150 available,
                // 100 is taken.
                val consumedY = if (available.y > 0f && offset < 0f) {
                    available.y.coerceAtMost(-offset)
                } else {
                    0f
                }
                // The this@ label is needed here because the parameter named consumed hides the
                // method of the same name.
                this@UserProfileNestedScrollState.consumed(consumedY)
                return Offset(0f, consumedY)
            }
        }

        // 应用滑动量
        private fun consumed(delta: Float) {
            // A zero delta launches nothing.
            if (delta != 0f) {
                scope.launch {
                    // mutate cancels a mutation that is still running, then runs this one. The
                    // current value is read inside, so the delta is added to whatever value holds
                    // when the snap runs.
                    scrollMutex.mutate {
                        offsetAnimatable.snapTo(offsetAnimatable.value + delta)
                    }
                }
            }
        }
    }

    /**
     * A 12dp rounded, shadowed card with a faint white border. The cover image is drawn first,
     * blurred, and the video player is drawn on top of it.
     */
    @Composable
    internal fun FloatingVideoWindow(uri: Uri, coverUrl: String, modifier: Modifier = Modifier) {
        if (isFloatingVideoVisible.value) {
            Box(
                modifier
                    .shadow(12.dp, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .border(
                        2.dp,
                        LocalAppColors.current.textWhite.copy(alpha = 0.1f),
                        RoundedCornerShape(12.dp)
                    )
                    .background(LocalAppColors.current.cardBackground)
            ) {
                // 视频加载前展示的封面
                GlideAsyncImage(
                    coverUrl,
                    null,
                    "loading",
                    Modifier.fillMaxSize().blur(10.dp),
                    androidx.compose.ui.layout.ContentScale.Crop,
                    Alignment.Center,
                    loadingPainter = painterResource(R.drawable.placeholder_img_loading)
                )
                // Drawn after the cover and at the same size, so the cover shows only where the
                // player draws nothing.
                VideoPlayerCompose(
                    Modifier.fillMaxSize(),
                    uri,
                    true,
                    true,
                    playerType = PlayerType.ExoPlayer
                )
            }
        }
    }

    /**
     * A transparent Material top app bar inside a column whose background alpha equals the
     * collapse progress. Icons and title switch from white to the primary text colour once
     * progress passes 0.5; at 0.3 the background is 30% opaque and the content is white.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    private fun TopBar(
        nestedScrollState: UserProfileNestedScrollState,
        userInfo: UserInfo,
        progress: State<Float>,
        onBackClick: () -> Unit = {},
        onShareClick: () -> Unit = {},
        onMoreClick: () -> Unit = {},
    ) {
        // The colour change is animated rather than jumping at the 0.5 threshold.
        val contentColor = animateColorAsState(
            if (progress.value > 0.5f) LocalAppColors.current.textPrimary
            else LocalAppColors.current.textWhite,
            label = "top bar content color anim"
        )
        val backgroundColor = animateColorAsState(
            LocalAppColors.current.topBarBackground.copy(alpha = progress.value),
            label = "top bar bg color anim"
        )
        val maxAvatarOffset = with(LocalDensity.current) { 50.dp.toPx() }
        // The title sits 50dp low until progress reaches exactly 1, then animates up to 0.
        val smallAvatarOffset = animateFloatAsState(
            if (progress.value == 1f) 0f else maxAvatarOffset,
            label = "small avatar"
        )
        Column(Modifier.background(backgroundColor.value).fillMaxWidth()) {
            StatusBarSpacer()
            androidx.compose.material3.TopAppBar(
                title = {
                    Text(
                        text = userInfo.nickname.nickname,
                        color = contentColor.value,
                        modifier = Modifier.graphicsLayer {
                            translationY = smallAvatarOffset.value
                            // Fades in as the title rises. At half the offset, alpha is 0.5, and
                            // it is fully transparent at 50dp.
                            alpha = 1f - smallAvatarOffset.value / maxAvatarOffset
                        }
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            painterResource(R.drawable.ic_back),
                            contentDescription = null,
                            tint = contentColor.value
                        )
                    }
                },
                actions = {
                    IconButton(onClick = onShareClick) {
                        Icon(
                            painterResource(R.drawable.ic_share),
                            contentDescription = null,
                            tint = contentColor.value
                        )
                    }
                    if (!isSelfProfile) {
                        // The more menu, which holds report and block, is not shown on one's own
                        // profile.
                        IconButton(onClick = onMoreClick) {
                            Icon(
                                painterResource(R.drawable.ic_more),
                                contentDescription = null,
                                tint = contentColor.value
                            )
                        }
                    }
                },
                colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        }
    }

    @Composable
    private fun BottomBar(
        modifier: Modifier = Modifier,
        onChatClick: () -> Unit = {},
        onCallClick: () -> Unit = {},
        onEditClick: () -> Unit = {},
    ) {
        // A fixed 87dp bar aligned to the bottom of the page by its caller.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(87.dp)
                .clickableWithoutRipple(!isBottomBarDisabled.value, {})
                .padding(horizontal = 16.dp)
        ) {
            // One's own profile shows a single edit button. Another user's profile shows chat and
            // call at equal widths.
            if (isSelfProfile) {
                Box(
                    Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                ) {
                    PrimaryBrandButton.Button(
                        text = localizedString(R.string.user_profile_edit),
                        width = Dp.Infinity,
                        onClick = onEditClick
                    )
                }
            } else {
                // 聊天按钮
                Box(
                    Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                ) {
                    SecondaryBrandButton.ContentButton(onClick = onChatClick) {
                        Text(text = localizedString(R.string.common_Chat))
                    }
                }
                HorizontalSpacer(16.dp)
                // 通话按钮（右上角带免费标识）
                Box(
                    Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                ) {
                    PrimaryBrandButton.Button(onClick = onCallClick) {
                        Text(text = localizedString(R.string.common_call))
                    }
                    // The free badge is pinned to the call button's top-right corner and raised
                    // 8dp above it.
                    FreeIcon(
                        Modifier
                            .align(Alignment.TopEnd)
                            .offset { IntOffset(0, -8.dp.roundToPx()) },
                        14.sp,
                        PaddingValues(horizontal = 7.dp, vertical = 2.dp)
                    )
                }
            }
        }
    }
}
