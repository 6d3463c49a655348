/*
 * Shows the match screen as a Compose fragment. The activity-scoped view model exposes a uiState
 * flow, which Room collects and splits into a background, a reward bar, a title bar and a scan
 * view. The simplified-mode flag and the user's gender decide which title and reward content
 * appear. Wallet balances are read directly from WalletDataCenter flows, not from the view model.
 * A TopUp marker received in onStateChanged opens the wallet top-up sheet as a child fragment.
 */
package com.next.feature.main.match

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.main.match.composable.MatchScanView
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.isPageVisible
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.framework.ComposeFragment
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.model.user.Gender
import com.next.data.model.wallet.WalletScene
import com.next.feature.design.route.Router
import com.next.feature.main.match.viewmodel.MatchViewModel
import com.next.lovey.R
import com.next.feature.design.utils.BusinessUtils.isReviewMode as isSimplifiedMode
import com.next.repository.repo.wallet.WalletDataCenter
import theme.matchBarColors
import theme.MatchBarColors

class MatchFragment : IntentEvent() {

    /**
     * Resolved on first access only, through a provider built from requireActivity(), so every access after
     * that returns the same MatchViewModel instance.
     */
    private val viewModel by lazy {
        // Because it is scoped to the activity, the view model outlives this fragment's view and
        // is shared with any other fragment of that activity that asks for MatchViewModel;
        // requireActivity throws if this runs before attach.
        ViewModelProvider(requireActivity()).get(MatchViewModel::class.java)
    }

    override fun initViews() {
        // Reading viewModel here resolves the lazy provider, if nothing did so earlier, before the
        // view model is handed to ViewModelProxy together with this fragment.
        ViewModelProxy.bind(viewModel, this)
    }

    @Composable
    override fun ScreenContent() {
        // Both transitions are None, so the content appears and disappears at once; the wrapper
        // supplies the AnimatedVisibilityScope that Room takes as its receiver and passes on to
        // MatchScanView.
        AnimatedVisibility(
            visible = isPageVisible(),
            enter = EnterTransition.None,
            exit = ExitTransition.None,
        ) {
            Room(this@MatchFragment)
        }
    }

    /**
     * Match screen body (MatchScreenContent's layout in plain Compose): over the match background,
     * the explore title, reward bar, title bar and scan view, each below the one before.
     */
    @Composable
    private fun AnimatedVisibilityScope.Room(fragment: MatchFragment) {
        // Collecting uiState recomposes Room on every new state, and each child below reads its
        // own fields from that one snapshot.
        val uiState by fragment.viewModel.uiState.collectAsState()
        // A missing userInfo or gender falls back to Male, so until the profile loads the title
        // bar shows the online count and the reward bar shows coins (outside simplified mode).
        val gender = uiState.userInfo?.gender ?: Gender.Male
        // The Box stacks the cropped background image under the Column, which is drawn second and
        // so sits on top.
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterRes(R.drawable.bg_match_user),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            Column(modifier = Modifier.fillMaxSize()) {
                Text(
                    text = stringRes(R.string.common_explore),
                    modifier = Modifier.padding(start = 20.dp, top = 12.dp),
                    style = TextStyle(
                        color = colorRes(R.color.color_white_100),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    ),
                )
                // The reward bar keeps its space but is only seen by male users.
                RewardBar(
                    modifier = Modifier.padding(start = 20.dp, top = 12.dp).alpha(if (BusinessUtils.isMale()) 1f else 0f),
                    gender = gender,
                )
                // Receives the online count and earnNum from uiState; earnNum is used only on the
                // Female branch.
                TitleBar(
                    modifier = Modifier.padding(top = 24.dp).padding(horizontal = 12.dp).fillMaxWidth(),
                    gender = gender,
                    count = uiState.onlineCount,
                    amount = uiState.earnNum,
                )
                // Receives the AnimatedVisibilityScope from Room, the avatar (an empty string when
                // userInfo is null) and the resolved gender.
                MatchScanView(
                    this@Room,
                    Modifier.padding(top = 24.dp).align(Alignment.CenterHorizontally),
                    uiState.userInfo?.avatar ?: "",
                    gender,
                )
            }
        }
    }

    /**
     * Simplified mode takes priority over gender. Male shows the online count, Female shows an
     * earnings title with an inline diamond, and any other gender leaves the Box empty, though it
     * still takes up its modifier's padding and full width.
     */
    @Composable
    private fun TitleBar(
        modifier: Modifier = Modifier,
        gender: Gender,
        count: Int,
        amount: Int? = null,
        colors: MatchBarColors = matchBarColors(),
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // In simplified mode gender is ignored completely and only the fixed title string is
            // shown.
            if (isSimplifiedMode()) {
                Text(
                    text = stringRes(R.string.match_title_1),
                    style = TextStyle(
                        color = colors.textColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(300),
                        textAlign = TextAlign.Center,
                    ),
                )
            } else {
                when (gender) {
                    Gender.Male -> {
                        // The count fades out when it drops to 0 or below and fades back in once
                        // it is positive; for example, going from 0 to 12 fades in the text "12".
                        AnimatedVisibility(
                            visible = count > 0,
                            enter = fadeIn(),
                            exit = fadeOut(),
                        ) {
                            Text(
                                text = count.toString(),
                                style = TextStyle(
                                    color = colors.textColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(300),
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                    }

                    Gender.Female -> {
                        // The "icon" placeholder in the title is rendered through this inline content
                        val inlineContent = mapOf(
                            "icon" to InlineTextContent(
                                Placeholder(17.sp, 14.sp, PlaceholderVerticalAlign.TextCenter),
                            ) {
                                // The placeholder reserves a 17 by 14 sp slot, centred on the text
                                // line, and this Image is drawn into it.
                                Image(
                                    painter = painterRes(R.drawable.icon_reward_diamond),
                                    contentDescription = null,
                                )
                            },
                        )
                        // Only the part after the colon gets the larger 24.sp white span; the
                        // prefix keeps the Text style below (16.sp, weight 300, colors.textColor).
                        val title = buildAnnotatedString {
                            append(stringRes(R.string.match_title_3) + ":")
                            withStyle(
                                SpanStyle(
                                    color = colorRes(R.color.color_white_100),
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight(500),
                                ),
                            ) {
                                appendInlineContent("icon")
                                // When amount is set, the earnings string is formatted with it, so
                                // 5 fills its placeholder; when it is null, the resource is read
                                // with no arguments.
                                append(
                                    if (amount != null) {
                                        stringRes(R.string.match_title_earn_x_each_time, amount)
                                    } else {
                                        stringRes(R.string.match_title_earn_x_each_time)
                                    },
                                )
                            }
                        }
                        Text(
                            text = title,
                            inlineContent = inlineContent,
                            style = TextStyle(
                                color = colors.textColor,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(300),
                                textAlign = TextAlign.Center,
                            ),
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Pill showing the user's balance with a label and a currency icon; simplified mode and gender
     * choose the label, icon and value colour, but gender alone chooses which balance flow is
     * read.
     */
    @Composable
    private fun RewardBar(
        modifier: Modifier = Modifier,
        gender: Gender,
        colors: MatchBarColors = matchBarColors(),
    ) {
        // Title text, currency icon and balance colour; nothing is shown for other genders
        val (titleRes, iconRes, valueColorRes) = if (isSimplifiedMode()) {
            // In simplified mode the coin label, icon and colour are shown for every gender.
            Triple(R.string.wallet_my_coin, R.drawable.design_icon_coins, R.color.color_F9D696)
        } else {
            // Outside simplified mode, a gender other than Male or Female returns before the Row
            // is composed, so the slot takes no space and the alpha set in Room has nothing to
            // hide.
            when (gender) {
                Gender.Male -> Triple(R.string.wallet_my_coin, R.drawable.design_icon_coins, R.color.color_F9D696)
                Gender.Female -> Triple(R.string.common_diamonds, R.drawable.icon_reward_diamond, R.color.color_BDF9FF)
                else -> return
            }
        }
        // The border is applied before the background, and both use the same 55.dp rounded shape;
        // the padding comes after them, so the 12 by 10 dp inset lies inside the pill.
        Row(
            modifier = modifier
                .border(1.dp, colors.borderBrush, RoundedCornerShape(55.dp))
                .background(colors.backgroundColor, RoundedCornerShape(55.dp))
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringRes(titleRes),
                style = TextStyle(
                    color = colorRes(R.color.color_white_100),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                ),
            )
            HorizontalSpacer(8.dp)
            // sizeIn keeps the icon between a minimum of 17.5 by 14 dp and a maximum of 20 by 20
            // dp.
            Image(
                painter = painterRes(iconRes),
                contentDescription = null,
                modifier = Modifier.sizeIn(17.5.dp, 14.dp, 20.dp, 20.dp),
            )
            HorizontalSpacer(4.dp)
            // Male reads balanceFlow and any other gender that gets this far reads diamondsFlow;
            // until the flow emits, the initial 0L is shown as "0".
            val balance by (
                if (gender == Gender.Male) WalletDataCenter.balanceFlow else WalletDataCenter.diamondsFlow
                ).collectAsState(initial = 0L)
            Text(
                text = balance.toString(),
                style = TextStyle(
                    color = colorRes(valueColorRes),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                ),
            )
        }
    }

    override fun onStateChanged(marker: UiMarker) {
        // Other markers are ignored. The top-up opens only when the fragment is added.
        if (marker is MatchEvent.TopUp && isAdded) {
            // childFragmentManager throws when the fragment is not attached, which the isAdded
            // check rules out; the "match" tag is the same string that getPageName returns.
            Router.showWalletTopUp(childFragmentManager, "match", WalletScene.VIDEO_SCENE)
        }
    }

    /**
     * The same name is passed as the source tag for the top-up sheet in onStateChanged.
     */
    override fun getPageName() = "match"
}
