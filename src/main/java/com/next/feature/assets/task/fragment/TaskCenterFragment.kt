/*
 * Shows a scrollable task center in Compose: reward-task categories, each drawn as a header
 * followed by one tappable row per task. ScreenContent passes RewardMissionViewModel's loading
 * flag and mission-list StateFlows into TaskCenterFragmentContent. That composable collects both
 * flows, hands them to ContentWithLoadingState, and builds a flat LazyColumn from
 * TaskCategoryHeader and TaskItem. Taps travel back up through TaskItem's filter to onTaskClicked,
 * where ScreenContent either posts a reward claim or opens the task's deep link. The composables
 * only read state; the list is requested by posting LoadRewardMissionList from onResume and from
 * the retry callback.
 */
package com.next.feature.assets.task.fragment

import app.reward.RewardTaskInfo
import app.reward.RewardTaskTypeInfo
import app.reward.event.RewardMissionEvent
import dimens.scaleSp

import com.next.base.ui.compose.ComposeResources
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.framework.UiEffect
import com.next.data.model.event.TaskStatus
import com.next.data.model.wallet.CurrencyType
import com.next.feature.assets.task.viewmodel.RewardMissionViewModel
import com.next.feature.design.compose.ContentWithLoadingState
import com.next.feature.design.route.Router
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.common.LanguageHelper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TaskCenterFragment : TaskCenterFragmentBase() {
    /**
     * The viewModels() delegate creates the model lazily on first access and scopes it to this
     * fragment, so onResume and ScreenContent post intents to, and read flows from, the same
     * instance.
     */
    val missionViewModel by viewModels<RewardMissionViewModel>()

    companion object {

        // Argument to LoadRewardMissionList on both load paths (onResume and retry), so both
        // request the same list.
        private const val DEFAULT_INDEX = 0
    }

    /**
     * The row's tap handling and ScreenContent's status dispatch decide together what a tap does.
     * A row that has a deep link but whose status is neither REWARD_AVAILABLE nor IN_PROGRESS
     * passes the tap up, and ScreenContent then does nothing.
     */
    @Composable
    private fun TaskItem(
        modifier: Modifier = Modifier,
        currentSystemLanguage: String?,
        mushIdx: Int,
        task: RewardTaskInfo,
        onClicked: () -> Unit,
    ) {
        // The first 12dp padding comes before appClickable, so that margin is outside the tap
        // area. The background and the inner 8/16dp padding come after it, so the whole rounded
        // card, padding included, responds to taps.
        Row(
            modifier = modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .appClickable(onClick = {
                    if (task.deepLink.isNotBlank() || task.status == TaskStatus.REWARD_AVAILABLE) {
                        // A blank deepLink makes the whole row ignore taps. The exception is a
                        // REWARD_AVAILABLE task, whose claim is only sent from the click callback.
                        onClicked()
                    }
                })
                .background(
                    color = ComposeResources.color(R.color.color_A281FF).copy(alpha = 0.1f),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is loaded asynchronously from the taskIcon URL and cropped to a 36dp
            // circle.
            GlideAsyncImage(
                model = task.taskIcon,
                modifier = Modifier.size(36.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            HorizontalSpacer(8.dp)
            // The name is empty when activeReward is null. The 190dp cap stops a long name from
            // pushing the reward summary off the row.
            Text(
                text = task.activeReward?.getLocalizedName(currentSystemLanguage) ?: "",
                modifier = Modifier.widthIn(max = 190.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    color = ComposeResources.color(R.color.color_2F2F2F)
                )
            )
            HorizontalSpacer(8.dp)
            // The weight spacer takes the leftover width, which pushes the reward summary and
            // arrow to the end of the row; the HorizontalSpacer before it keeps at least 8dp of
            // gap.
            WeightSpacer(1f)
            Row(
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Every reward field is read through activeReward. A null at any step leaves
                // currencyType null, which counts as not-diamond, so the row shows the coins icon
                // and the "+amount" text.
                val activeFirstReward = task.activeReward
                // check reward item
                val currencyType = activeFirstReward?.rewards?.getCurrencyType()
                // diamond rewards of type-2 tasks show the capped reward text instead of an amount
                val useStartIcon = mushIdx == 2 && currencyType == CurrencyType.CURRENCY_TYPE_DIAMOND
                val drawable = if (currencyType == CurrencyType.CURRENCY_TYPE_DIAMOND) R.drawable.icon_reward_diamond else R.drawable.design_icon_coins
                // Two layouts come out of this. In the amount layout, for example with num 100,
                // the styled span is empty and the text is " ", the icon, then " +100 ". In the
                // capped layout, the text is the common_max string in grey at weight 300, then "
                // ", the icon, and the localized reward text.
                val content = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = ComposeResources.color(R.color.color_999999),
                            fontWeight = FontWeight(300)
                        )
                    ) {
                        if (useStartIcon) {
                            append(com.next.base.ui.compose.stringResource(com.next.lovey.R.string.common_max))
                        }
                    }
                    append(" ")
                    // The id "icon" must match the key in inlineContentMap below, because that
                    // entry supplies the image drawn at this position.
                    appendInlineContent("icon")
                    if (!useStartIcon) {
                        // A missing reward or num shows as " +0 ".
                        append(" +${task.activeReward?.rewards?.num ?: 0} ")
                    }
                    if (useStartIcon) {
                        append(task.activeReward?.getLocalizedRewardText(currentSystemLanguage))
                    }
                }
                // Placeholder sizes are text units, so the 14dp box is converted with scaleSp; the
                // Image inside is drawn at 14dp.
                val inlineContentMap = mapOf(
                    "icon" to InlineTextContent(
                        Placeholder(
                            width = 14.dp.scaleSp,
                            height = 14.dp.scaleSp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                        )
                    ) {
                        Image(
                            painter = ComposeResources.painter(drawable),
                            contentDescription = "reward icon",
                            modifier = Modifier.size(14.dp)
                        )
                    }
                )
                // Every character uses this blue 12sp style, except the common_max span, which
                // overrides colour and weight.
                Text(
                    text = content,
                    inlineContent = inlineContentMap,
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight(600), color = Color(0xFF0595FA))
                )
                // The return icon turned 180 degrees acts as a forward arrow.
                Icon(
                    painter = ComposeResources.painter(com.next.lovey.R.drawable.ic_return_white),
                    contentDescription = "arrow right",
                    modifier = Modifier
                        .size(12.dp)
                        .graphicsLayer {
                            // Alpha 0 hides the arrow when there is no deep link but keeps its
                            // 12dp slot, so the reward text lines up the same on rows with and
                            // without links.
                            alpha = if (task.deepLink.isBlank()) 0f else 1f
                            rotationZ = 180f
                        },
                    tint = ComposeResources.color(R.color.color_999999)
                )
            }
        }
    }

    /**
     * Builds a 60dp white header row: a small gradient accent bar, the localized category title,
     * and a decorative image at the trailing end.
     */
    @Composable
    private fun TaskCategoryHeader(
        modifier: Modifier = Modifier,
        currentSystemLanguage: String?,
        task: RewardTaskTypeInfo
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(color = ComposeResources.color(com.next.lovey.R.color.color_white_100)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HorizontalSpacer(20.dp)
            // A 3x15dp accent bar with a vertical gradient from the full colour down to 5% alpha.
            Spacer(
                modifier = Modifier
                    .size(
                        width = 3.dp,
                        height = 15.dp
                    )
                    .background(
                        brush = Brush.verticalGradient(listOf(
                            ComposeResources.color(R.color.color_602BF5),
                            ComposeResources.color(R.color.color_602BF5).copy(alpha = 0.05f))
                        ),
                        shape = RoundedCornerShape(10.dp)
                    ))
            HorizontalSpacer(5.dp)
            // falls back to the first localized name, or empty text when there is none
            val title = try {
                if (currentSystemLanguage != null) {
                    task.taskTypeName[currentSystemLanguage] ?: task.taskTypeName.values.first()
                } else {
                    task.taskTypeName.values.first()
                }
            } catch (e: Exception) {
                ""
            }

            Text(
                text = title,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    color = ComposeResources.color(R.color.color_2F2F2F)
                )
            )
            WeightSpacer(1f)
            // Cropped to 118x60dp so the image fills the full header height at the trailing end.
            Image(
                painter = ComposeResources.painter(R.drawable.mission_center_list),
                contentDescription = null,
                modifier = Modifier.size(width = 118.dp, height = 60.dp),
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * Holds no data of its own; it only reads the two flows it receives. The no-op default
     * callbacks let Preview call it without wiring up any actions.
     */
    @Composable
    fun TaskCenterFragmentContent(
        currentSystemLanguage: String?,
        isLoading: StateFlow<Boolean>,
        categoriesState: StateFlow<List<RewardTaskTypeInfo>>,
        onRefresh: () -> Unit = {},
        onTaskClicked: (Int, RewardTaskInfo) -> Unit = { _, _ -> },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(color = ComposeResources.color(com.next.lovey.R.color.color_white_100)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // collectAsState keeps each flow subscribed while this composable is in composition,
            // and every new emission recomposes the screen. onRetry forwards to onRefresh, which
            // in ScreenContent posts a new load.
            ContentWithLoadingState(
                categoriesState.collectAsState().value,
                isLoading.collectAsState().value,
                onRetry = { onRefresh() },
            ) { taskCategories ->
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each category adds one header item followed by one item per task, all in the
                    // same flat list. Headers scroll away with their rows, and the 8dp spacing
                    // applies between every pair of items, header to row included.
                    taskCategories.forEach {
                        item {
                            TaskCategoryHeader(
                                currentSystemLanguage = currentSystemLanguage,
                                task = it
                            )
                        }
                        // Inside this lambda, `it` is the category and `t` is the task. The
                        // category's taskType goes to TaskItem as mushIdx and becomes the first
                        // argument of onTaskClicked.
                        items(it.items) { t ->
                            TaskItem(
                                currentSystemLanguage = currentSystemLanguage,
                                mushIdx = it.taskType,
                                task = t,
                                onClicked = {
                                    onTaskClicked(it.taskType, t)
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders the sample categories from the preview file with a fixed false loading flag; the
     * callbacks stay at their defaults, so taps do nothing.
     */
    @Preview
    @Composable
    private fun Preview() {
        TaskCenterFragmentContent(
            currentSystemLanguage = "en",
            isLoading = MutableStateFlow(false),
            categoriesState = MutableStateFlow(categories),
        )
    }

    override fun initViews() {
    }

    override fun onStateChanged(marker: com.next.base.ui.framework.UiMarker) {
    }

    @Composable
    override fun ScreenContent() {
        val viewModel = missionViewModel

        val accessor = RepoHiltAccessor.getInstance()
        accessor.commonRepo()
        // Read again on each composition of ScreenContent and used for every localized lookup
        // below. A null value makes headers fall back to their first name.
        val currentSystemLanguage = LanguageHelper.getCurrentLanguage()

        TaskCenterFragmentContent(
            currentSystemLanguage = currentSystemLanguage,
            isLoading = viewModel.isLoading,
            categoriesState = viewModel.missionList,
            onRefresh = {
                viewModel.postIntent(RewardMissionEvent.LoadRewardMissionList(DEFAULT_INDEX))
            },
            onTaskClicked = { index, task ->
                if (task.status == TaskStatus.REWARD_AVAILABLE) {
                    // A reward claim carries the category taskType together with the taskId. This
                    // branch runs even when the deep link is blank, because TaskItem lets
                    // REWARD_AVAILABLE taps through.
                    viewModel.postIntent(
                        RewardMissionEvent.ReceiveTaskAward(index, task.taskId
                    ))
                } else if (task.status == TaskStatus.IN_PROGRESS) {
                    // TaskItem has already dropped taps on rows with a blank link, so this branch
                    // only receives non-blank URLs. Statuses other than these two get no action.
                    Router.openUrl(context = requireContext(), url = task.deepLink)
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list every time the fragment resumes, including when the user returns from a
        // screen opened by a deep link, so progress made there shows up. Apart from retry, this is
        // the only place a load is posted.
        missionViewModel.postIntent(RewardMissionEvent.LoadRewardMissionList(DEFAULT_INDEX))
    }

}
