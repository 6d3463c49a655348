/*
 * Shows a full-screen swipe card stack in Compose and drives a SwipeCardViewModel by posting
 * SwipeAction intents. The screen reads the view model's flows, and card gestures come back
 * through swipeCardListener, which posts intents and reports stats. Right swipes are rationed by
 * the view model's remainingSwipeCount. When none are left, a toast appears and users who are not
 * premium are sent to the upgrade-plan screen, whose success result posts Dismiss. States emitted
 * for the fragment arrive in onStateChanged, which shows or hides a loading dialog.
 */
package com.next.feature.main.swipe

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.next.app.UpgradePlanActivity
import com.next.base.common.extensions.FeatureCompatActivityResultLauncher
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.model.goods.VipGoodsInfo
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.revenue.GiftDialogInfo
import com.next.data.model.revenue.GiftReceiver
import com.next.data.model.revenue.GiftScene
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.feature.gift.GiftDialogManager
import com.next.feature.main.MainEvent
import com.next.feature.main.swipe.stat.SwipeCardStatReporter
import com.next.feature.main.swipe.viewmodel.SwipeCardViewModel
import com.next.feature.main.widget.swipecard.DirectionType
import com.next.feature.main.widget.swipecard.SwipeCardCallback
import com.next.lovey.R
import com.next.repository.repo.account.AccountCenterHolder
import androidx.compose.runtime.collectAsState
import toast.FeatureToast

/**
 * 滑卡Fragment
 */
class SwipeCardFragment : SwipeCardFragmentBase() {

    private val viewModel: SwipeCardViewModel by viewModels()

    private val loading by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }
    /**
     * Reassigned just before the upgrade screen is launched, so a success result runs whatever
     * action was set at that moment. Until then it does nothing.
     */
    private var upgradePlanOnSuccess: (VipGoodsInfo) -> Unit = {}
    private val upgradePlanOnCancel: () -> Unit = {}
    /**
     * The success and cancel lambdas read the fields only when a result arrives, so a later
     * reassignment of upgradePlanOnSuccess still takes effect.
     */
    private val upgradePlan: FeatureCompatActivityResultLauncher<String?, VipGoodsInfo?> =
        UpgradePlanActivity.createLauncher(
            this,
            this,
            { upgradePlanOnSuccess(it) },
            { upgradePlanOnCancel() }
        )

    override fun getPageName(): String =
        "swipe"

    @Composable
    override fun ScreenContent() {
        Column(modifier = Modifier.fillMaxSize()) {
            statusBarSpacer()
            // showOverlay is collected here as Compose state, so the screen recomposes on each
            // loading change. The other flows are handed over uncollected.
            SwipeCardScreen(
                // state
                swipeCards = viewModel.hasMoreFlow,
                showOverlay = viewModel.loadingFlow.collectAsState().value,
                cards = viewModel.cardsFlow,
                feedback = swipeCardListener,
                floatingEvents = viewModel.selectionFlow,
                // actions
                onCardClick = {
                    val giftDialogInfo = GiftDialogInfo(
                        GiftScene.GIFT_SCENE_NONE,
                        GiftReceiver(it.toUserInfo(), null),
                        "user_profile"
                    )
                    GiftDialogManager.showDialog(childFragmentManager, giftDialogInfo)
                },
                onCardLongClick = {
                    val dt = DirectionType.RIGHT
                    swipeCardTrigger?.invoke(dt)
                },
                onCardSwipe = {
                    Router.openUserProfile(requireContext(), "swipe_card", it.uid)
                },
                onRetry = {
                    viewModel.postIntent(SwipeAction.Reset)
                },
                onFinish = {
                    viewModel.postIntent(SwipeAction.Like)
                },
                onDismiss = {
                },
                onItemSelected = {
                    Router.openUrl(requireContext(), it.deepLink)
                }
            )
        }
    }

    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is SwipeState.LoadingState -> {
                // This local shadows the loading dialog field, which is why the dialog is reached
                // through this.loading below.
                val loading = state.loading
                when (loading) {
                    // The dialog is shown on the activity's fragment manager, not on
                    // childFragmentManager.
                    true -> this.loading.show(requireActivity().supportFragmentManager)
                    else -> this.loading.dismiss()
                }
            }
            is SwipeState.RefreshSuccess -> {
            }
            is SwipeState.RefreshFailure -> {
            }
            is SwipeState.GetNextPageSuccess -> {
            }
            is SwipeState.GetNextPageFailure -> {
            }
            is MainEvent.HasFloatingEvents -> {
                // 更新悬浮事件
                viewModel.postIntent(SwipeAction.UpdateFloatingEvents())
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun initViews() {
        // Binds the view model to this fragment first, then posts Like as the page's first intent.
        ViewModelProxy.bind(viewModel, this)
        viewModel.postIntent(SwipeAction.Like)
    }

    private val swipeCardListener = object : SwipeCardCallback<MatchedCard> {
        // Only RIGHT and LEFT are handled; any other direction posts nothing and reports nothing.
        // A right swipe also follows the card's user, and both directions report a per-card
        // operation before the general swipe stat.
        override fun onSwipe(type: DirectionType, data: MatchedCard) {
            if (type == DirectionType.RIGHT) {
                viewModel.postIntent(SwipeAction.FollowUser(data.uid))
                SwipeCardStatReporter.reportPageSwipeFollowOperation(data.uid)
                SwipeCardStatReporter.reportPageSwipe()
            } else if (type == DirectionType.LEFT) {
                SwipeCardStatReporter.reportPageSwipeSkipOperation(data.uid)
                SwipeCardStatReporter.reportPageSwipe()
            }
        }

        override fun onItemChanged(data: Any?) {
            // Assumes the changed item is a MatchedCard; a null or any other type makes the cast
            // throw.
            viewModel.postIntent(SwipeAction.DeleteMatchCard(data as MatchedCard))
        }

        override fun canSwipe(type: DirectionType, data: MatchedCard): Boolean {
            return when (type) {
                DirectionType.RIGHT -> {
                    // take one swipe up front and give it back when none was left
                    val allowed = viewModel.remainingSwipeCount-- > 0
                    if (!allowed) {
                        viewModel.remainingSwipeCount++
                        FeatureToast.show(
                            this@SwipeCardFragment,
                            R.string.account_not_premium_cannot_swipe_tips
                        )
                        // Premium users get only the toast. Everyone else is also sent to the
                        // upgrade-plan screen.
                        when (AccountCenterHolder.accountCenter.getUserInfo()?.isPremium == true) {
                            true -> {
                            }
                            else -> {
                                // After a successful upgrade, Dismiss is posted to the view model.
                                upgradePlanOnSuccess = {
                                    viewModel.postIntent(SwipeAction.Dismiss)
                                }
                                upgradePlan.launch("swipe_card")
                            }
                        }
                    }
                    // Returning false keeps the card from being swiped right. Every other
                    // direction is always allowed.
                    allowed
                }
                else -> true
            }
        }

        override fun onDismiss() {
        }

        override fun onReset() {
            // Skip is posted only while more cards remain; otherwise a reset does nothing.
            when (viewModel.hasMoreFlow.value) {
                true -> {
                    viewModel.postIntent(SwipeAction.Skip)
                }
                else -> {
                }
            }
        }

        override fun isEnabled(): Boolean {
            // Besides answering, each call posts Skip while hasMoreFlow is true, so the number of
            // calls decides how many Skip intents are sent.
            when (viewModel.hasMoreFlow.value) {
                true -> {
                    viewModel.postIntent(SwipeAction.Skip)
                }
                else -> {
                }
            }
            // The flag is read again here, after the Skip intent may already have been posted.
            return viewModel.hasMoreFlow.value
        }

    }
}
