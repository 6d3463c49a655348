/*
 * Shows the swipeable card stream screen and turns the view model's chat results into navigation,
 * dialogs and an upgrade flow. User actions in the Compose content and refresh calls become
 * ChatAction intents posted to StreamViewModel. Its answers come back as UiMarker values to
 * refreshUI, which opens a call or chat, asks the user to pay to unlock a conversation, or sends a
 * non-premium user to the upgrade plan screen. The mutable upgradePlanOnSuccess lambda is shared
 * between refreshUI and the upgrade launcher, so it must be assigned before the launcher is
 * started for a purchase to post the right follow-up intent.
 */
package com.next.feature.main.stream

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.next.app.UpgradePlanActivity
import com.next.app.frame.base.ext.Res
import com.next.base.common.extensions.FeatureCompatActivityResultLauncher
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.rememberSwipeRefreshStateFromFlow
import com.next.base.ui.framework.UiMarker
import com.next.data.model.goods.VipGoodsInfo
import com.next.feature.design.compose.ContentWithLoadingFlow
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.route.Router
import com.next.feature.main.stream.components.StreamPage
import com.next.feature.main.stream.components.StreamTopBar
import com.next.feature.main.stream.viewmodel.StreamViewModel
import com.next.repository.repo.account.AccountCenterHolder
import com.next.lovey.R
import ext.showToast
import kotlinx.coroutines.launch
import strings.IStringConverter

class StreamFragment : StreamFragmentBase() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance serves refreshUI and the
     * Compose content.
     */
    private val viewModel: StreamViewModel by viewModels<StreamViewModel>()

    /**
     * Read by the upgrade launcher only when a purchase succeeds, so the lambda assigned last
     * decides the follow-up. It starts as a no-op, and the Loading branch replaces it with a Retry
     * intent.
     */
    private var upgradePlanOnSuccess: (vipGoodsInfo: VipGoodsInfo) -> Unit = {}

    /**
     * A fixed no-op, so cancelling the upgrade screen leaves the stream unchanged.
     */
    private val upgradePlanOnCancel: () -> Unit = {}

    override fun getPageName() = "stream"

    /**
     * Posts the same Refresh intent as the pull-to-refresh gesture and the empty-state button in
     * ScreenContent.
     */
    override fun onRefresh() {
        viewModel.postIntent(ChatAction.Refresh)
    }

    override fun refreshUI(result: UiMarker) {
        // Each branch reacts to one ChatResult outcome, and results of any other type fall through
        // with no effect.
        when (result) {
            is ChatResult.CanChat -> {
                // When chat is allowed, the call or chat opens at once. Otherwise the user must
                // first confirm paying the unlock price.
                if (result.can) {
                    Router.startVideoCallOrChat(
                        context = requireContext(),
                        calleeId = result.userInfo.uid,
                        avatar = result.userInfo,
                    )
                } else {
                    // Confirming posts ConfirmChat with the card user's chat id. Cancelling only
                    // closes the dialog.
                    val dialog = CommonAlertDialog(
                        message = run {
                            val builder = AnnotatedString.Builder()
                            // This is the positional format placeholder. Splitting the unlock
                            // message on it gives the text before and after the price, so the
                            // price can be styled on its own: a pattern "A %1$s B" becomes ["A ",
                            // " B"].
                            val fl = "%1\$s"

                            val list = getString(R.string.dialog_confirm_unlock).split(fl)
                            val coin = getString(R.string.wallet_my_coin)

                            builder.withStyle(
                                SpanStyle(
                                    fontSize = 16.sp,
                                )
                            ) {
                                append(list[0])
                            }
                            builder.withStyle(
                                SpanStyle(
                                    fontSize = 16.sp,
                                    color = Color(Res.getColor(R.color.color_FFBB4D)),
                                )
                            ) {
                                // The price is read from the view model's chat info as it stands
                                // when the dialog is built, followed by the coin label, in the
                                // highlight color.
                                append("${this@StreamFragment.viewModel.chatInfoStateFlow.value?.unlockConversationPrice}$coin")
                            }
                            builder.withStyle(
                                SpanStyle(
                                    fontSize = 16.sp,
                                )
                            ) {
                                append(list[1])
                            }
                            builder.toAnnotatedString()
                        },
                        title = IStringConverter.toAnnotatedString(
                            R.string.common_reminders_upper,
                            AnnotatedString.Builder()
                        ),
                        confirmButtonText = IStringConverter.toAnnotatedString(
                            R.string.common_unlock,
                            AnnotatedString.Builder()
                        ),
                        cancelButtonText = getString(R.string.common_cancel),
                        onConfirm = {
                            viewModel.postIntent(ChatAction.ConfirmChat(result.userInfo.chatId))
                        },
                    )
                    dialog.show(requireActivity(), "chatting_confirm_dialog")
                }
            }

            is ChatResult.Loading -> {
                // The toast shows on every Loading result, but the upgrade screen opens only for
                // an account that is missing or not premium.
                showToast(R.string.account_not_premium_cannot_swipe_tips)
                val userInfo = AccountCenterHolder.accountCenter.getAvatar()
                // A null account is treated the same as a non-premium one.
                if (userInfo == null || !userInfo.isPremium) {
                    // Assigned before launching, so that a successful upgrade retries the action
                    // that produced this result.
                    upgradePlanOnSuccess = {
                        viewModel.postIntent(ChatAction.Retry)
                    }
                    // The string is the launcher's input and marks the stream page's swipe card as
                    // the entry point.
                    upgradePlan.launch("stream_page_swipe_card")
                }
            }

            is ChatResult.UnlockConversationResult -> {
                // On success the chat opens only if the result carries user info. With a null user
                // nothing happens.
                if (result.success) {
                    val userInfo = result.userInfo
                    if (userInfo != null) {
                        Router.startVideoCallOrChat(
                            context = requireContext(),
                            calleeId = userInfo.uid,
                            avatar = userInfo,
                        )
                    }
                } else {
                    // lifecycleScope runs on the main dispatcher and is cancelled when this
                    // fragment is destroyed.
                    lifecycleScope.launch {
                        // On failure the chat dialog opens with "main" as its source page.
                        Router.openChatDialog(
                            context = requireActivity(),
                            fromPage = "main",
                        )
                    }
                }
            }
        }
    }

    /**
     * Declared after upgradePlanOnSuccess, so that field is already initialized when these
     * callbacks are built. The first callback forwards the purchased goods info, and the second
     * runs the cancel handler.
     */
    private val upgradePlan: FeatureCompatActivityResultLauncher<String, VipGoodsInfo> =
        UpgradePlanActivity.createLauncher(
            this,
            this,
            {
                // The field is read when the callback fires, not captured at construction, so a
                // lambda assigned later still takes effect.
                upgradePlanOnSuccess(it)
            },
            {
                upgradePlanOnCancel.invoke()
            }
        )

    @Composable
    override fun ScreenContent() {
        val viewmodel = viewModel

        // The pull-to-refresh state follows the view model's refreshingState flow and posts
        // Refresh when the user pulls.
        val refreshState = rememberSwipeRefreshStateFromFlow(
            flow = viewmodel.refreshingState,
            onRefresh = {
                viewModel.postIntent(ChatAction.Refresh)
            }
        )

        // Collection pauses while the fragment's lifecycle is below STARTED, so the touch value is
        // only tracked while the screen is visible.
        val touchState = viewModel.touchStateFlow.collectAsStateWithLifecycle()

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            StatusBarSpacer()
            StreamTopBar()
            // Renders cardsFlow in loading, empty and success states. The empty state shows the
            // no-data tip with a button that posts Refresh. On success the card list drives a
            // pager whose page count is read from the list size, and card actions post Chat,
            // FollowUser and Dismiss intents. Top-up opens the top-up screen tagged "stream_card".
            ContentWithLoadingFlow(
                stateFlow = viewModel.cardsFlow,
                refreshingState = viewModel.refreshingState,
                noDataTips = R.string.swpie_nodata_tips,
                onButtonClick = {
                    viewModel.postIntent(ChatAction.Refresh)
                },
                onSuccess = { loadingState ->
                    val pagerState = rememberPagerState { loadingState.size }
                    val scope = rememberCoroutineScope()
                    StreamPage(
                        touch = touchState.value,
                        pagerState = pagerState,
                        loadingState = refreshState,
                        list = loadingState,
                        onAction = { success, userInfo ->
                            viewModel.postIntent(ChatAction.Chat(success, userInfo))
                        },
                        onFollow = { uid ->
                            viewModel.postIntent(ChatAction.FollowUser(uid) {
                                // Move on to the next card, but not past the page count
                                scope.launch {
                                    // Runs once the view model invokes the FollowUser callback.
                                    // For example, following on card index 1 of 5 animates to
                                    // index 2 over a 600 ms tween.
                                    pagerState.animateScrollToPage(
                                        page = (pagerState.currentPage + 1).coerceAtMost(pagerState.pageCount),
                                        animationSpec = tween(600)
                                    )
                                }
                            })
                        },
                        onTopUp = {
                            Router.openTopUp(requireContext(), "stream_card", it)
                        },
                        onDissmise = {
                            viewModel.postIntent(ChatAction.Dismiss)
                        }
                    )
                }
            )
        }
    }
}
