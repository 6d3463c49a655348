/*
 * Builds the current user's "me" screen in Compose: a profile header, wallet balances and a list
 * of action rows whose contents depend on the user's anchor and agency roles. ScreenContent
 * collects user info and wallet flows, assembles the action rows inside a keyed remember, and
 * passes everything to MeViewScreen for layout. Red-dot flags and face beauty download progress
 * live in Compose state fields on the fragment, written by row clicks and by the download
 * callback, so the UI updates as they change. onResume reports page entry to the view model and
 * recomputes the task center red dot.
 */
package com.next.feature.main.me

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.app.UpgradePlanActivity as VipUpgrade
import com.next.base.ui.compose.CustomColumn
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalNextColors
import com.next.base.ui.compose.LocalNextTypography
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.thenComposable
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.event.publish.RedDot
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.AnchorLevelBadge
import com.next.feature.design.compose.FadeDirection
import com.next.feature.design.compose.fadedEdge
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.facebeauty.FaceBeautyLoadStatus
import com.next.feature.facebeauty.FaceBeautySourceManager
import com.next.feature.main.me.ui.MePageAction as ActionItem
import com.next.feature.main.me.ui.ActionList
import com.next.feature.main.me.ui.AssetsEntryView
import com.next.feature.main.me.ui.UserProfileCard
import com.next.feature.main.me.viewmodel.MeUiState
import com.next.feature.main.me.viewmodel.MeViewModel
import com.next.lovey.R
import com.next.repository.repo.account.AccountRepository
import com.next.repository.repo.wallet.WalletDataCenter
import java.util.Calendar
import resource.resString
import com.next.base.common.datetime.CalendarDates
import pageevent.EnterPageType
import richtext.annotatedStringRes
import storage.AppPrefs
import storage.UserPrefs

/**
 * Row actions and trailing composables capture this fragment, so they call requireContext and
 * parentFragmentManager when they run, not when the list is built.
 */
class MeFragment : IntentEvent() {
    /**
     * Read through .value at each use; the same proxy also serves as the MeUiState passed to
     * MeViewScreen.
     */
    private val viewModelProxy = viewModels<MeViewModel>()

    /**
     * Created in a property initializer during construction; both outcome callbacks are empty, so
     * the screen does nothing after the upgrade flow returns.
     */
    private val upgradePlan = VipUpgrade.createLauncher(
        fragment = this,
        owner = this,
        success = { },
        fail = { }
    )

    companion object {
        // With @JvmField in the companion, this becomes a static field on MeFragment, and it is
        // sent as the "type" extra when the wallet opens.
        @JvmField
        val DEFAULT_INDEX = 0

        fun goUserProfile(fragment: MeFragment) {
            // Does nothing when there is no user id, so tapping the avatar or "my profile" is a
            // no-op without an account.
            val id = AccountRepository.getUserId()?.toLong() ?: return
            Router.openUserProfile(fragment.requireContext(), "me_avatar", id)
        }
    }

    @SuppressLint("FlowOperatorInvokedInComposition")
    @Composable
    override fun ScreenContent() {
        // collectAsState with no initial value works only on a StateFlow and starts from its
        // current value, so userInfoState is never stale on first composition.
        val userInfoState: State<UserInfo?> = viewModelProxy.value.userInfoFlow.collectAsState()

        RedDot.getRedDotFlow("price_setting_unlock").collectAsState(initial = false)

        // Used only as a remember key, so a change in the observed level rebuilds the action rows.
        val level = userInfoState.value?.level

        // The list is rebuilt only when the observed anchor level or a red dot changes. Red-dot
        // flags are read into showRedDot at build time, while the trailing composables below read
        // their state on every recomposition.
        val items = remember(level, anchorCenterRedDotState.value, faceBeautyRedDotState.value) {
            // With every row present, the inserts below give this order: agency dashboard, anchor
            // center, beauty, my profile, anchor level, customer service, setting. Example for an
            // anchor who is not an agency: the base list holds profile, service and setting.
            // Anchor center goes in at 0 and beauty at 1, which makes five rows. Anchor level then
            // goes in at 3, directly after profile.
            buildList {
                addAll(listOf(
                    ActionItem(
                        iconRes = R.drawable.icon_me_my_profile,
                        name = R.string.me_my_profile,
                        action = { goUserProfile(fragment = this@MeFragment) },
                    ),
                    ActionItem(
                        iconRes = R.drawable.icon_me_feedback,
                        name = R.string.common_customer_service,
                        action = { Router.openCustomerService(context = requireContext(), url = null) },
                    ),
                    ActionItem(
                        iconRes = R.drawable.icon_me_setting,
                        name = R.string.common_setting,
                        action = {
                            Router.open(
                                context = requireContext(),
                                host = "setting",
                                url = null,
                            )
                        },
                    )
                ))

                // The sync call comes directly before isAnchor is read. The whole anchor block
                // runs only while this remember block runs, so a role change shows only after one
                // of the keys changes.
                BusinessUtils.syncAnchorState()
                if (BusinessUtils.isAnchor()) {
                    // Binds the property to a local, so the click lambda below captures this exact
                    // State object.
                    val anchorCenterRedDotState = anchorCenterRedDotState
                    add(
                        index = 0,
                        element = ActionItem(
                            iconRes = R.drawable.icon_anchor_center,
                            name = R.string.common_anchor_center,
                            showRedDot = anchorCenterRedDotState.value,
                            action = {
                                if (anchorCenterRedDotState.value) {
                                    // Clearing the state changes a remember key, so the list is
                                    // rebuilt with showRedDot false. Writing the preference keeps
                                    // the dot hidden next time, because the field's default of
                                    // true applies only while the key is absent.
                                    anchorCenterRedDotState.value = false
                                    AppPrefs.edit().putBoolean("anchor_center_red_dot", false)
                                }
                                Router.open(
                                    context = requireContext(),
                                    host = "anchor_center",
                                    url = null,
                                )
                            },
                        ),
                    )

                    // Same capture pattern as the anchor center row; clearing this state also
                    // triggers a rebuild through the remember keys.
                    val faceBeautyRedDotState = faceBeautyRedDotState
                    add(
                        index = 1,
                        element = ActionItem(
                            iconRes = R.drawable.icon_me_beauty,
                            name = R.string.me_beauty,
                            showRedDot = faceBeautyRedDotState.value,
                            trailingIcon = {
                                WeightSpacer(1f)

                                when (faceBeautyLoadStatus.value) {
                                    // Before any download has started the status is null, and the
                                    // trailing area shows only the spacer.
                                    null -> {}
                                    // A failed load shows a warning icon and a retry label;
                                    // tapping the row again runs the action below, which can start
                                    // the download again.
                                    FaceBeautyLoadStatus.FAIL -> {
                                        Image(
                                            painter = painterRes(R.drawable.design_ic_warn),
                                            contentDescription = "error",
                                            modifier = Modifier.size(14.dp),
                                        )
                                        // Sets the 6dp gap between the warning icon and the retry
                                        // label.
                                        HorizontalSpacer(6.dp)
                                        Text(
                                            text = stringRes(R.string.common_retry),
                                            style = LocalNextTypography.current.bodyS.copy(
                                                color = LocalNextColors.current.textPrimary.copy(alpha = 0.8f),
                                            ),
                                        )
                                    }
                                    // While the status is LOADING, the action below returns early,
                                    // so taps do not start a second download.
                                    FaceBeautyLoadStatus.LOADING -> Text(
                                        text = stringRes(R.string.common_loading),
                                        style = LocalNextTypography.current.bodyM.copy(
                                            color = LocalNextColors.current.textPrimary,
                                            fontWeight = FontWeight(500),
                                        ),
                                    )
                                    // Progress is a fraction, so 0.375 becomes 37.5 and then
                                    // truncates to "37%".
                                    FaceBeautyLoadStatus.PROGRESS -> Text(
                                        text = "${(faceBeautyProgress.floatValue * 100).toInt()}%",
                                        style = LocalNextTypography.current.bodyM.copy(
                                            color = LocalNextColors.current.textPrimary,
                                            fontWeight = FontWeight(500),
                                        ),
                                    )
                                    else -> {}
                                }
                            },
                            action = {
                                if (faceBeautyLoadStatus.value == FaceBeautyLoadStatus.LOADING) return@ActionItem

                                if (faceBeautyRedDotState.value) {
                                    faceBeautyRedDotState.value = false
                                    AppPrefs.edit().putBoolean("face_beauty_red_dot", false)
                                }

                                if (BusinessUtils.isOfficialAnchor()) {
                                    Router.open(
                                        context = requireContext(),
                                        host = "beauty_unity",
                                        url = null,
                                    )
                                } else {
                                    // Only users who are not official anchors reach this branch. A
                                    // REMOTE source asks for confirmation before downloading, a
                                    // LOCAL source opens the beauty page directly, and any other
                                    // source does nothing.
                                    when (FaceBeautySourceManager.getSource()) {
                                        FaceBeautySourceManager.Source.REMOTE -> {
                                            // Builds the dialog body from a rich-text resource;
                                            // the confirm label is wrapped as an AnnotatedString,
                                            // and the cancel label stays a plain string.
                                            val content = annotatedStringRes(
                                                R.string.beauty_download_tips,
                                                AnnotatedString.Builder(),
                                            )
                                            val confirm = buildAnnotatedString {
                                                append(resString(R.string.common_confirm))
                                            }
                                            val cancel = resString(R.string.common_cancel)
                                            // Only confirming starts goBeautyUnity; cancelling
                                            // leaves the load status as it was.
                                            CommonAlertDialog(
                                                content = content,
                                                confirmText = confirm,
                                                cancelText = cancel,
                                                onConfirm = {
                                                    goBeautyUnity()
                                                },
                                            ).show(parentFragmentManager, "Download Tips")
                                        }
                                        FaceBeautySourceManager.Source.LOCAL -> {
                                            Router.open(
                                                context = requireContext(),
                                                host = "beauty_unity",
                                                url = null,
                                            )
                                        }
                                        else -> {}
                                    }
                                }
                            },
                        ),
                    )

                    // This reads anchorLevel from the repository's cached user info, not from the
                    // collected flow, and adds the row only when that value is non-null. Index 3
                    // is valid here because the two inserts above leave five rows.
                    AccountRepository.getUserInfo()?.anchorLevel?.let { level ->
                        add(
                            index = 3,
                            element = ActionItem(
                                iconRes = R.drawable.icon_me_anchor_level,
                                name = R.string.common_anchor_level,
                                trailingIcon = {
                                    WeightSpacer(1f)
                                    AnchorLevelBadge(40f, level)
                                },
                                action = {
                                    Router.open(
                                        context = requireContext(),
                                        host = "anchor_level",
                                        url = null,
                                    )
                                },
                            ),
                        )
                    }
                }

                // Agency state is synced separately and checked for every user, including users
                // who are not anchors.
                BusinessUtils.syncAgencyState()
                // For an official anchor who is also an agency, the dashboard becomes the first
                // row, ahead of any anchor rows.
                if (BusinessUtils.isOfficialAnchor() && BusinessUtils.isAgency()) {
                    // Opens the dashboard with an "agency_type" extra of 0.
                    add(
                        index = 0,
                        element = ActionItem(
                            iconRes = R.drawable.icon_agency_dashboard,
                            name = R.string.common_agency_dashboard,
                            action = {
                                Router.openWithExtras(
                                    requireContext(),
                                    "agency_dashboard",
                                    null,
                                    "agency_type" to 0,
                                )
                            },
                        ),
                    )
                }
            }
        }

        // The wallet flows start at 0L, so both balances show zero until their first emission.
        MeViewScreen(
            hasRechargeAmount = WalletDataCenter.rechargeAmountFlow.collectAsState(initial = 0L).value,
            hasSendAmount = WalletDataCenter.sendAmountFlow.collectAsState(initial = 0L).value,
            uiState = viewModelProxy.value,
            items = items,
            onRechargeClick = { upgradePlan.launch("me_page_btn") },
            onGoldClick = {
                Router.openWithExtras(
                    requireContext(),
                    "wallet",
                    null,
                    "type" to DEFAULT_INDEX,
                )
            },
            onUserClick = { goUserProfile(this) },
            onDiamondsClick = {
                if (BusinessUtils.isOfficialAnchor()) {
                    // Official anchors go to the "wd" host; everyone else goes to
                    // "diamonds_detail".
                    Router.open(requireContext(), "wd", null)
                } else {
                    Router.open(requireContext(), "diamonds_detail", null)
                }
            },
        )
    }

    @Composable
    fun MeViewScreen(
        hasRechargeAmount: Long,
        hasSendAmount: Long,
        uiState: MeUiState,
        items: List<ActionItem>,
        onRechargeClick: () -> Unit,
        onGoldClick: () -> Unit,
        onUserClick: () -> Unit,
        onDiamondsClick: () -> Unit,
    ) {
        // Stateless layout: data comes in through the parameters and every click goes back out
        // through the callbacks.
        Box(
            modifier = Modifier.fillMaxSize().thenComposable(
                false,
                { background(LocalNextColors.current.background) },
            ),
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The header column has its own 20dp horizontal padding and sits above the
                // rounded, edge-faded content column.
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
                    StatusBarSpacer()
                    VerticalSpacer(40.dp)
                    // Passes the flows themselves instead of their values, so the card collects
                    // them on its own.
                    UserProfileCard(
                        uiState.userInfoFlow,
                        uiState.guildStatsFlow,
                        uiState.guildInfoFlow,
                        onLivePressed = remember(onUserClick) { { onUserClick() } },
                    )
                    VerticalSpacer(8.dp)
                }
                // Arrangement.spacedBy puts 16dp between every child, including around the
                // spacers, so the actual gaps are larger than the spacer sizes alone.
                CustomColumn(
                    modifier = Modifier.fillMaxSize()
                        .thenComposable(
                            false,
                            { background(LocalNextColors.current.background, RoundedCornerShape(16.dp)) },
                            { fadedEdge(15.dp, FadeDirection.TopOnly) },
                        )
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    VerticalSpacer(8.dp)
                    // The amount parameters are named hasRechargeAmount and hasSendAmount, but
                    // they hold the coin and diamond balances.
                    AssetsEntryView(
                        coins = hasRechargeAmount,
                        diamonds = hasSendAmount,
                        onCoinsClick = onGoldClick,
                        onDiamondsClick = onDiamondsClick,
                    )
                    // Shows the rows in the order built in ScreenContent.
                    ActionList(items)
                    VerticalSpacer(16.dp)
                }
            }
        }
    }

    /**
     * Downloads the face beauty resources and mirrors progress and status into the UI state.
     */
    private fun goBeautyUnity() {
        // The load is tied to the view lifecycle, not the fragment's. The callback only writes the
        // two state fields, and the beauty row's trailing composable reads them, so progress
        // redraws without rebuilding the list.
        FaceBeautySourceManager.loadResources(
            lifecycle = viewLifecycleOwner.lifecycle,
            callback = { progress, status ->
                faceBeautyProgress.floatValue = progress
                faceBeautyLoadStatus.value = status
            },
        )
    }

    /**
     * No view setup happens here; the whole screen is built in ScreenContent.
     */
    override fun initViews() {}

    /**
     * UI markers are ignored on this screen.
     */
    override fun onStateChanged(marker: UiMarker) {}

    override fun onResume() {
        super.onResume()

        // Called on every resume, not only on the first show.
        viewModelProxy.value.onEnterPage(EnterPageType)

        // Recomputed on resume, so the dot comes back when the screen is resumed on a later day
        // than the stored time.
        taskCenterRedDotState.value =
            !CalendarDates.isSameDayAsTime(Calendar.getInstance(), UserPrefs.get().decodeLong("first_start_task_center_time"))
    }

    /**
     * The dot is true when the stored task center time does not fall on the same day as now. The
     * same check runs again in onResume.
     */
    private val taskCenterRedDotState =
        mutableStateOf(!CalendarDates.isSameDayAsTime(Calendar.getInstance(), UserPrefs.get().decodeLong("first_start_task_center_time")))

    /**
     * Both red-dot flags default to true, so they show until the user taps the row once.
     */
    private val faceBeautyRedDotState = mutableStateOf(AppPrefs.get().getBoolean("face_beauty_red_dot", true))
    private val anchorCenterRedDotState = mutableStateOf(AppPrefs.get().getBoolean("anchor_center_red_dot", true))

    /**
     * Holds the download fraction in the range 0 to 1 as reported by the loader; it is shown only
     * while the status is PROGRESS.
     */
    private val faceBeautyProgress = mutableFloatStateOf(0f)
    /**
     * Null means no download has been requested during the life of this fragment instance.
     */
    private val faceBeautyLoadStatus = mutableStateOf<FaceBeautyLoadStatus?>(null)

    /**
     * Identifies this screen as "me".
     */
    override fun getPageName() = "me"
}
