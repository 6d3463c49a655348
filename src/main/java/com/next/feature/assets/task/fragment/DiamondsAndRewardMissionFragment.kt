/*
 * Builds a reward screen that shows a wallet balance, links to transactions, exchange and
 * feedback, and a paged task centre with one page per task type. initViews asks the wallet view
 * model for the balance and the reward view model for the mission list, and binds the reward view
 * model to this fragment through ViewModelProxy. Content chooses which balance to show, then
 * passes the view model flows and the navigation callbacks into DiamondsPageContent, which lays
 * out the header and hands the task list to TaskCenterContent. Tapping a task either sends
 * ReceiveTaskAward or opens the task's deep link. onStateChanged turns a ReceiveTaskAwardSuccess
 * marker into a RewardDialog and an ErrorCatch marker into a toast.
 */
package com.next.feature.assets.task.fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.drawableBackground
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.simpleClickable
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.vectorRes
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.viewModels
import com.next.data.model.event.TaskStatus
import com.next.data.model.wallet.CurrencyType
import com.next.feature.assets.task.dialog.RewardDialog
import com.next.feature.assets.task.fragment.composable.TaskRewardList as TaskTypePage
import com.next.feature.assets.task.fragment.composable.TaskCenterTab as TaskTypeTabs
import com.next.feature.assets.task.viewmodel.RewardMissionViewModel
import com.next.feature.assets.wallet.viewmodel.WalletDetailViewModel
import com.next.feature.design.compose.ContentWithLoadingState
import com.next.feature.design.compose.rememberAnimatedCount
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.feedback.FeedbackType
import com.next.feature.design.route.Router
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import ext.showToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.reward.event.RewardMissionEvent
import app.reward.event.TaskState
import app.reward.RewardTaskInfo
import app.reward.RewardDetail as RewardTaskStep
import app.reward.RewardTaskTypeInfo
import app.reward.Reward as TaskProgress
import app.pay.ui.WalletQuery
import kotlin.LazyThreadSafetyMode

/**
 * Fragment for the diamonds and reward-mission screen. Its layout comes from the Compose Content
 * override, and one-off results from the reward view model are handled in onStateChanged.
 */
class DiamondsAndRewardMissionFragment : DiamondsAndRewardMissionFragmentBase() {

    companion object {
        /**
         * Pager page shown first, so the screen opens on the first task type in the list.
         */
        private const val defaultIndex = 0
    }

    /**
     * Reward mission view model. The rest of the class reads it through rewardViewModel() rather
     * than through this property.
     */
    val rewardViewModelProxy by viewModels<RewardMissionViewModel>()

    /**
     * Wallet view model. Content reads currencyType and both balances from it, and initViews sends
     * it the LoadBalance query.
     */
    val walletViewModelProxy by viewModels<WalletDetailViewModel>()

    /**
     * Built only on first access. LazyThreadSafetyMode.NONE adds no locking, so it must be read
     * from one thread only.
     */
    private val loading by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialogManager()
    }

    /**
     * Sends the two initial loads: the wallet balance, and the mission list with argument 0. The
     * retry callback in Content resends the same LoadRewardMissionList(0), so a retry repeats this
     * first request exactly.
     */
    override fun initViews() {
        // Binds the reward view model to this fragment before any intent is sent to it.
        ViewModelProxy.bind(rewardViewModel(), this)
        walletViewModelProxy.handleIntent(
            WalletQuery.LoadBalance()
        )

        rewardViewModel().handleIntent(
            RewardMissionEvent.LoadRewardMissionList(0)
        )
    }

    @Composable
    override fun Content() {
        // Reads the current language once per composition and passes it down to the tabs and
        // pages. There it selects entries from the language-keyed maps in the task data; the
        // preview uses "en" keys.
        val language = RepoHiltAccessor.getInstance().commonRepo().currentLanguage()
        val walletViewModel = walletViewModelProxy
        // Only CURRENCY_TYPE_COIN shows coinBalance. Every other currency type falls through to
        // tokenBalance, including any type added later.
        val coins =
            when (walletViewModel.currencyType) {
                CurrencyType.CURRENCY_TYPE_COIN -> walletViewModel.coinBalance
                else -> walletViewModel.tokenBalance
            }
        // Arguments are positional, so their order must match the DiamondsPageContent parameters.
        // Three of the five callbacks share the type () -> Unit, so a reordered parameter list
        // would still compile but would swap which route each button opens.
        DiamondsPageContent(
            language,
            coins,
            rewardViewModel().isLoading,
            rewardViewModel().missionList,
            {
                // Opens the transactions route with null as the third argument and one extra,
                // "type" set to 3.
                Router.openWithExtras(
                    requireContext(),
                    "wallet_transactions",
                    null,
                    "type" to 3,
                )
            },
            {
                // Opens the exchange route with no extras.
                Router.openWithExtras(
                    requireContext(),
                    "wallet_exchange",
                    null
                )
            },
            {
                // Opens the feedback screen with FeedbackType.EXCHANGE, which ties the feedback
                // button to the exchange context.
                Router.openFeedback(
                    requireContext(),
                    FeedbackType.EXCHANGE
                )
            },
            { missionType, taskInfo ->
                //完成任務按钮
                if (taskInfo.status == TaskStatus.REWARD_AVAILABLE) {
                    // missionType is the taskType of the page that was tapped, because
                    // TaskCenterContent supplies it. It travels with the taskId so the view model
                    // can find the task. A ReceiveTaskAwardSuccess marker in onStateChanged then
                    // shows the reward dialog.
                    rewardViewModel().handleIntent(
                        RewardMissionEvent.ReceiveTaskAward(
                            missionType, taskInfo.taskId
                        )
                    )
                } else if (taskInfo.status == TaskStatus.IN_PROGRESS) {//任務入口按钮
                    // Tasks in any status other than REWARD_AVAILABLE or IN_PROGRESS fall through
                    // both branches, so tapping them does nothing.
                    Router.openUrl(requireContext(), taskInfo.deepLink)
                }
            },
            {
                //重試読み込み任務リィット
                rewardViewModel().handleIntent(
                    RewardMissionEvent.LoadRewardMissionList(0)
                )
            },
        )

    }

    /**
     * Reacts only to the two TaskState markers checked here. Every other UiMarker is ignored.
     */
    override fun onStateChanged(state: UiMarker) {
        if (state is TaskState.ReceiveTaskAwardSuccess) {
            // The dialog is shown on childFragmentManager under the tag "reward", so it belongs to
            // this fragment rather than to the activity.
            RewardDialog(state.reward).show(childFragmentManager, "reward")
        } else if (state is TaskState.ErrorCatch) {
            // throwable needs a Context to build the error. While the fragment is detached,
            // context is null, the message becomes null, and no toast is shown.
            val message = context?.let { state.throwable(it) }?.message
            // A null or empty message is dropped, so the user never sees a blank toast.
            if (!message.isNullOrEmpty()) {
                showToast(message)
            }
        }
    }

    /**
     * Holds no view model itself: the balance, loading flag, task list and every click handler
     * come in as parameters. This lets the preview drive it with fixed values. From the top it
     * stacks a 50dp gap, the balance, an 8dp gap, the transactions link, a 48dp gap, the exchange
     * and feedback buttons, a 30dp gap, and the task centre.
     */
    @Composable
    fun DiamondsPageContent(
        language: String,
        balance: State<Long>,
        isLoading: StateFlow<Boolean>,
        taskTypes: StateFlow<List<RewardTaskTypeInfo>>,
        onTransactionsClick: () -> Unit = {},
        onExchangeClick: () -> Unit = {},
        onFeedbackClick: () -> Unit = {},
        onTaskClick: (Int, RewardTaskInfo) -> Unit = { _, _ -> },
        onRetryClick: () -> Unit = {},
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(50)
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The number shown is the result of rememberAnimatedCount over the balance state,
                // not the raw balance. It is printed with toString, so it has no digit grouping.
                val amount = rememberAnimatedCount(balance)
                Image(
                    painter = painterRes(R.drawable.icon_reward_diamond),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
                Text(
                    text = amount.toString(),
                    style = TextStyle(
                        color = colorRes(R.color.color_white_100),
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            VerticalSpacer(8)
            // The clickable modifier sits on the whole row, so tapping the label or the arrow both
            // open transactions.
            Row(
                modifier = Modifier.simpleClickable { onTransactionsClick() },
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringRes(R.string.wallet_transactions),
                    style = TextStyle(
                        color = colorRes(R.color.color_DCD0FE_100),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Right
                    )
                )
                Icon(
                    imageVector = vectorRes(R.drawable.setting_ic_arrow),
                    contentDescription = "go to diamonds detail",
                    modifier = Modifier.size(16.dp),
                    tint = colorRes(R.color.color_DCD0FE_100)
                )
            }
            VerticalSpacer(48)
            // The exchange and feedback buttons sit side by side with 6dp between them and are
            // centred under the balance.
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // The corner radius of 22dp is half the 44dp height, so both ends of the button
                // are full semicircles. Padding comes last in the modifier chain, so the click
                // area and the white background cover the padded width as well as the content.
                Row(
                    modifier = Modifier
                        .height(44.dp)
                        .simpleClickable { onExchangeClick() }
                        .background(colorRes(R.color.color_white_100), RoundedCornerShape(22.dp))
                        .clip(RoundedCornerShape(22.dp))
                        .padding(horizontal = 22.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterRes(R.drawable.design_icon_coins),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp)
                    )
                    HorizontalSpacer(4)
                    Text(
                        text = stringRes(R.string.common_exchange),
                        style = TextStyle(
                            color = colorRes(R.color.color_black_100),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp
                        )
                    )
                }
                // Outlined twin of the exchange button: the same 44dp height and 22dp radius, with
                // a 2dp border instead of a fill. It holds only an icon.
                Box(
                    modifier = Modifier
                        .height(44.dp)
                        .simpleClickable { onFeedbackClick() }
                        .border(2.dp, colorRes(R.color.color_DCD0FE_20), RoundedCornerShape(22.dp))
                        .clip(RoundedCornerShape(22.dp))
                        .padding(horizontal = 20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        imageVector = vectorRes(R.drawable.icon_me_feedback),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp)
                    )
                }
            }
            VerticalSpacer(30)
            // Receives the same loading flag, task list and task and retry callbacks that were
            // passed in, so the task centre shares the caller's state.
            TaskCenterContent(
                language,
                isLoading,
                taskTypes,
                onTaskClick,
                onRetryClick,
            )
        }
    }

    /**
     * Shows the task types as tabs over a horizontal pager. The loading, empty and retry states
     * are handled by ContentWithLoadingState.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun TaskCenterContent(
        language: String,
        isLoading: StateFlow<Boolean>,
        taskTypes: StateFlow<List<RewardTaskTypeInfo>>,
        onTaskClick: (Int, RewardTaskInfo) -> Unit = { _, _ -> },
        onRetryClick: () -> Unit = {},
    ) {
        // The page count lambda reads taskTypes.value directly, so the pager always asks the flow
        // for its current size. With an empty list the count is 0 and there are no pages.
        val pagerState = rememberPagerState(
            initialPage = defaultIndex,
            pageCount = { taskTypes.value.size }
        )

        // A Box stacks its children: the 88dp tab background is drawn first, and the tabs and
        // pager then draw over it. The outer clip rounds only the top two corners, at 30dp.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(30.dp, 30.dp, 0.dp, 0.dp))
        ) {
            Spacer(
                modifier = Modifier
                    .drawableBackground(R.drawable.taskcenter_tab)
                    .height(88.dp)
                    .fillMaxWidth()
            )
            // Both flows are collected here, so a new list or a change to the loading flag
            // recomposes this block. Inside, only the list handed to the content lambda is used,
            // so the tabs and the pages read the same snapshot.
            ContentWithLoadingState(
                taskTypes.collectAsState().value,
                isLoading.collectAsState().value,
                onRetry = { onRetryClick() },
            ) { list ->
                Column(modifier = Modifier.padding(top = 2.dp)) {
                    // The tabs get the same pagerState as the pager below, so both read and change
                    // one current page.
                    TaskTypeTabs(language, pagerState, list)
                    // Three colors are spread evenly along the height, and the first two are the
                    // same. The background therefore stays flat for the top half and blends into
                    // the third color over the bottom half.
                    val brush = Brush.verticalGradient(
                        listOf(
                            colorRes(R.color.color_0C0620),
                            colorRes(R.color.color_0C0620),
                            colorRes(R.color.color_21173D)
                        )
                    )
                    // The top corner on a side is rounded only while another page lies on that side
                    val topStart = if (pagerState.currentPage != 0) 30.dp else 0.dp
                    // Example with three task types: page 0 gives a start corner of 0dp and an end
                    // corner of 30dp, page 1 rounds both corners, and page 2 rounds only the
                    // start. With a single type, both corners are 0dp.
                    val topEnd = if (pagerState.currentPage != pagerState.pageCount - 1) 30.dp else 0.dp
                    // The gradient background uses those per-page corners. This makes the pager's
                    // top edge meet the selected tab square on the outer side.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxSize()
                            .background(brush, RoundedCornerShape(topStart, topEnd, 0.dp, 0.dp))
                    ) { page ->
                        val taskType = list[page]
                        // Each page shows one task type. A tap reports that type's taskType number
                        // together with the tapped task, and that is the missionType later sent
                        // with ReceiveTaskAward.
                        TaskTypePage(language, taskType) { task ->
                            onTaskClick(taskType.taskType, task)
                        }
                    }
                }
            }
        }
    }

    /**
     * Design-time preview that drives DiamondsPageContent with fixed values instead of the view
     * models.
     */
    @Preview
    @Composable
    fun TaskCenterPreview() {
        // derivedStateOf wraps the constant 100 in a read-only State<Long>, which is the type the
        // balance parameter needs.
        val balance = remember { derivedStateOf { 100L } }
        // The loading flag is fixed at false and the list never changes, so the preview shows
        // loaded content. The data holds three task types: the first has seven tasks and the other
        // two have one each.
        DiamondsPageContent(
            "en",
            balance,
            MutableStateFlow(false),
            MutableStateFlow(
                listOf(
                    RewardTaskTypeInfo(
                        1,
                        mapOf("en" to "Beginner Tasks"),
                        1736994532L,
                        items = listOf(
                            RewardTaskInfo(
                                1L,
                                "https://img.cdn.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                                0,
                                0,
                                false,
                                listOf(
                                    RewardTaskStep(
                                        0,
                                        mapOf("en" to "Upload a verification video"),
                                        mapOf("en" to "1000 diamonds"),
                                        1,
                                        TaskProgress(1, 1),
                                        1
                                    )
                                ),
                                1,
                                "https://www.baidu.com"
                            ),
                            RewardTaskInfo(
                                2L,
                                "https://img.cdn.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                                1,
                                1,
                                false,
                                listOf(
                                    RewardTaskStep(
                                        1,
                                        mapOf("en" to "Say hi to 5 users"),
                                        mapOf("en" to "3 days Premium"),
                                        1,
                                        TaskProgress(1, 1),
                                        1
                                    )
                                ),
                                1,
                                "https://www.baidu.com"
                            ),
                            RewardTaskInfo(
                                3L,
                                "https://img.cdn.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                                1,
                                2,
                                false,
                                listOf(
                                    RewardTaskStep(
                                        2,
                                        mapOf("en" to "Say hi to 5 users"),
                                        mapOf("en" to "3 days Premium"),
                                        1,
                                        TaskProgress(1, 1),
                                        1
                                    )
                                ),
                                1,
                                "https://www.baidu.com"
                            ),
                            RewardTaskInfo(
                                4L,
                                "https://img.cdn.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                                1,
                                1,
                                false,
                                listOf(
                                    RewardTaskStep(
                                        1,
                                        mapOf("en" to "Reply to a Message from a New Matched Male User"),
                                        mapOf("en" to "10 diamonds"),
                                        1,
                                        TaskProgress(1, 1),
                                        1
                                    )
                                ),
                                5,
                                "https://www.baidu.com"
                            ),
                            RewardTaskInfo(
                                5L,
                                "https://img.cdn.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                                0,
                                0,
                                false,
                                listOf(
                                    RewardTaskStep(
                                        0,
                                        mapOf("en" to "Receive a Total of 10,000 N- Coins in Gifts"),
                                        mapOf("en" to "100 diamonds"),
                                        1,
                                        TaskProgress(1, 1),
                                        1
                                    )
                                ),
                                5,
                                "https://www.baidu.com"
                            ),
                            RewardTaskInfo(
                                6L,
                                "https://img.cdn.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                                120,
                                2,
                                false,
                                listOf(
                                    RewardTaskStep(
                                        2,
                                        mapOf("en" to "Video Call: Earn Rewards for Every Minute"),
                                        mapOf("en" to "100 diamonds"),
                                        1,
                                        TaskProgress(1, 1),
                                        1
                                    )
                                ),
                                120,
                                "https://www.baidu.com"
                            ),
                            RewardTaskInfo(
                                11L,
                                "https://img.cdn.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                                1,
                                0,
                                true,
                                listOf(
                                    RewardTaskStep(
                                        0,
                                        mapOf("en" to ""),
                                        mapOf("en" to "Complete All Tasks to Get\n3 Extra Days of Premium"),
                                        1,
                                        TaskProgress(1, 1),
                                        4
                                    )
                                ),
                                1,
                                "https://www.app.example"
                            )
                        ),
                        allTime = 8
                    ),
                    RewardTaskTypeInfo(
                        2,
                        mapOf("en" to "Daily Tasks"),
                        0L,
                        items = listOf(
                            RewardTaskInfo(
                                1L,
                                "https://img.cdn.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                                0,
                                0,
                                false,
                                listOf(
                                    RewardTaskStep(
                                        0,
                                        mapOf("en" to "Upload a verification video"),
                                        mapOf("en" to "1000 diamonds"),
                                        1,
                                        TaskProgress(1, 1),
                                        1
                                    )
                                ),
                                1,
                                "https://www.app.example"
                            )
                        ),
                        allTime = 8
                    ),
                    RewardTaskTypeInfo(
                        2,
                        mapOf("en" to "Special Tasks"),
                        0L,
                        items = listOf(
                            RewardTaskInfo(
                                1L,
                                "https://img.cdn.example/images/2022/01/04/f0c0c0c0-c0c0-c0c0-c0c0-c0c0c0c0c0c0.png",
                                0,
                                0,
                                false,
                                listOf(
                                    RewardTaskStep(
                                        0,
                                        mapOf("en" to "task1"),
                                        mapOf("en" to "re1"),
                                        1,
                                        TaskProgress(1, 1),
                                        1
                                    )
                                ),
                                1,
                                "https://www.app.example"
                            )
                        ),
                        allTime = 8
                    )
                )
            ),
        )
    }

    /**
     * Single accessor for the reward view model. initViews, Content, the task and retry callbacks,
     * and the other calls all go through it.
     */
    fun rewardViewModel(): RewardMissionViewModel {
        return rewardViewModelProxy
    }


}
