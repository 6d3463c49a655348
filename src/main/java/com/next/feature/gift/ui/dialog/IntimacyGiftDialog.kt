/*
 * Shows a centered dialog that offers one intimacy gift and sends it when its button is pressed.
 * The content collects EventDataCenter's state flow as an IntimacyGiftInfo, so the card, price,
 * numbered privileges and free-count banner recompose on each emission. Pressing the donate button
 * reports a click stat, shows a loading dialog, builds a single-gift SendGiftReq for the user
 * decoded from userInfoJson, and hands it to GiftDialogManager with a callback holding this
 * dialog. The fields from and userInfoJson are read during composition and not passed as
 * arguments, so callers must set them before the dialog is shown. Private extensions at the end
 * give the model's fields the names the layout uses.
 */
package com.next.feature.gift.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.next.app.common.utils.JsonUtils
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.appColorResource
import com.next.base.ui.compose.appPainterResource
import com.next.base.ui.compose.appStringResource
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.noRippleClickable
import com.next.base.ui.compose.rememberVisibleState
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.data.model.revenue.GiftBatchType
import com.next.data.model.revenue.GiftDialogInfo
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.revenue.GiftReceiver
import com.next.data.model.revenue.GiftScene
import com.next.data.model.revenue.GiftSpace
import com.next.data.model.revenue.GiftStrategy
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.FreeBadge
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.gift.GiftDialogManager
import com.next.feature.gift.stat.GiftPanelStatReporter
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.common.LanguageHelper
import com.next.repository.repo.event.EventDataCenter
import app.data.gift.SendGiftReq
import app.reward.IntimacyGiftInfo
import kotlinx.coroutines.delay

/**
 * Dialog fragment whose whole UI is one Compose view; its two JvmField properties are plain public
 * fields, so callers can assign them directly before showing it.
 */
class IntimacyGiftDialog(
) : BaseDialogFragment() {
    /**
     * Returned by getFromSource, sent as the "from" stat parameter, and stored as the third
     * argument of the GiftDialogInfo built on click.
     */
    @JvmField var from=""
    /**
     * JSON of the receiving user, decoded in the content lambda; the decoded uid and imUid become
     * the request's receiver lists.
     */
    @JvmField var userInfoJson=""
    /**
     * One instance per dialog; each press of the donate button shows it through the parent
     * fragment manager.
     */
    val loadingDialogManager=LoadingDialogManager()
    override fun getDialogName() =
        "intimacy_gift"

    /**
     * Wrap-content height lets the window grow when the free-count banner below the card is
     * present.
     */
    override fun getWindowHeight() =WindowManager.LayoutParams.WRAP_CONTENT
    override fun getFromSource(): String {
        return from
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
    /**
     * The Compose view reads the fields, the language and the event flow itself, then wires the
     * click callback to the send path.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                // Decoded inside setContent, so the JSON is parsed again whenever this root lambda
                // recomposes, such as after each flow emission.
                val userInfo=JsonUtils.fromJson(UserInfo::class.java,userInfoJson)
                val currentLanguage=LanguageHelper.getCurrentLanguage()
                // collectAsState on the StateFlow starts from its current value, so the first
                // frame already has data and later emissions redraw the dialog.
                val data by EventDataCenter.eventStateFlow.collectAsState()
                IntimacyGiftDialogContent(
                    lang = currentLanguage,
                    info = data,
                    onCountSelected = {
                        val params=buildMap {
                            // The stat map holds only the "from" key and goes to the reporter
                            // before the loading dialog is shown.
                            if(from != null){
                                put("from", from)
                            }
                        }
                        GiftPanelStatReporter.report.reportEventWithMap("intimacy_gift_click",params,false)
                        loadingDialogManager.show(parentFragmentManager)
                        val gift=GiftInfo(id=it)
                        val giftDialogInfo=GiftDialogInfo(
                            GiftScene.GIFT_SCENE_NONE,
                            GiftReceiver(
                                userInfo, null
                            ),
                            from
                        )
                        val giftStrategy=if (gift.giftSpace == GiftSpace.NORMAL) {
                            // The GiftInfo holds only the id, so giftSpace keeps that class's
                            // default; NORMAL selects purchase-only and any other space selects
                            // bag-only. The request then sends count 1 with scene NONE and a
                            // single batch. Its uid and imUid lists hold one element each when the
                            // decoded user (and its imUid) exist, and are empty otherwise; its
                            // room id is taken from GiftDialogInfo.
                            GiftStrategy.GIFT_STRATEGY_PURCHASE_ONLY
                        } else {
                            GiftStrategy.GIFT_STRATEGY_BAG_ONLY
                        }
                        val params0=SendGiftReq(
                            gift.id,
                            1,
                            GiftScene.GIFT_SCENE_NONE,
                            giftStrategy,
                            GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
                            giftDialogInfo.receiver?.userInfo?.let { mutableListOf(it.uid) } ?: emptyList(),
                            giftDialogInfo.receiver?.userInfo?.imUid?.let { mutableListOf(it) } ?: emptyList(),
                            giftDialogInfo.roomId
                        )
                            .apply {
                                // The note is the gift's localized name with null as the language
                                // argument, and the local GiftInfo object travels with the request
                                // as well as its id.
                                note = gift.getLocalizedName(null)
                                giftInfo=gift
                            }
                        GiftDialogManager.sendGift(params0, false, IntimacyGiftSendCallback(this@IntimacyGiftDialog))
                    },
                    onDismiss = { dismiss()},
                )
            }
        }
    }
    /**
     * Stateless layout for one IntimacyGiftInfo: taps that reach the outer layout call onDismiss,
     * and the donate button passes info.giftId to onCountSelected.
     */
    @Composable
    fun IntimacyGiftDialogContent(
        lang:String,
        info:IntimacyGiftInfo,
        onCountSelected: (giftId:Long) -> Unit,
        onDismiss: () -> Unit={},
    ) {
        // With both transitions None, AnimatedVisibility adds no motion of its own; it supplies
        // the scope that lets the buckle images use animateEnterExit to fade in.
        AnimatedVisibility(
            rememberVisibleState(),
            enter = EnterTransition.None,
            exit = ExitTransition.None,
        ) {
            // ConstraintLayout lets the icon overlap the card's top edge, and lets the banner and
            // buckles attach to the card's bottom.
            ConstraintLayout(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .noRippleClickable(onClick = onDismiss)
            ) {
                // Only the card needs a named reference because the banner and buckles link to it;
                // every other child uses an inline createRef.
                val (card) = createRefs()
                Column(
                    modifier = Modifier
                        .constrainAs(card) {
                            width = Dimension.matchParent
                            height = Dimension.wrapContent
                            // The 60dp top margin lets the 120dp icon, pinned to the parent's top,
                            // overlap the card's upper part by 60dp.
                            top.linkTo(parent.top, 60.dp)
                        }
                        .background(LocalAppColors.current.background, RoundedCornerShape(30.dp))
                        .padding(horizontal = 20.dp, vertical = 30.dp),
                    verticalArrangement = Arrangement.spacedBy(18.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The content therefore starts 30 padding + 25 spacer + 18 spacing = 73dp
                    // inside the card, or 133dp below the parent's top, which is 13dp under the
                    // icon's bottom edge.
                    VerticalSpacer(25.dp)
                    // The coin price is only shown when there is no free count
                    if (info.freeCount < 1) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                appPainterResource(R.drawable.design_icon_coins),
                                "coin",
                                Modifier.size(40.dp),
                            )
                            HorizontalSpacer(4.dp)
                            // The price is shown as its raw toString, with no grouping or currency
                            // formatting.
                            Text(
                                text = info.price.toString(),
                                style = LocalAppTypography.current.subtitle.copy(
                                    color = appColorResource(R.color.color_FFB600),
                                    fontWeight = FontWeight(590),
                                ),
                            )
                        }
                    }
                    // An empty string is shown when no description resolves for lang, so the title
                    // row keeps its place in the column.
                    Text(
                        text = info.title(lang) ?: "",
                        style = LocalAppTypography.current.title.copy(
                            color = LocalAppColors.current.textPrimary,
                            fontWeight = FontWeight(700),
                        ),
                    )
                    // Tinted panel holding the numbered privilege lines, 4dp apart.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                LocalAppColors.current.primary.copy(alpha = 0.2f),
                                RoundedCornerShape(10.dp),
                            )
                            .padding(horizontal = 10.dp, vertical = 10.dp)
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Numbers are 1-based: index 0 is labeled "1".
                        info.privileges(lang).forEachIndexed { index, privilege ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The brand color is read here because drawBehind's lambda runs in
                                // draw scope, where composition locals cannot be read.
                                val circleColor = LocalAppColors.current.brand
                                // drawCircle's default radius is half of the smaller side, so the
                                // circle fits the label's height plus the 5dp padding even when a
                                // two-digit label is wider.
                                Text(
                                    text = (index + 1).toString(),
                                    modifier = Modifier
                                        .drawBehind { drawCircle(circleColor) }
                                        .padding(5.dp),
                                    style = LocalAppTypography.current.body.copy(
                                        color = LocalAppColors.current.onBrand,
                                        fontWeight = FontWeight(400),
                                    ),
                                )
                                HorizontalSpacer(9.dp)
                                Text(
                                    text = privilege,
                                    style = LocalAppTypography.current.body.copy(
                                        color = LocalAppColors.current.textPrimary,
                                        fontWeight = FontWeight(400),
                                    ),
                                )
                            }
                        }
                    }
                    // Box stacks the badge over the button so it can sit on the button's top-end
                    // corner.
                    Box {
                        PrimaryBrandButton.Button(
                            text = appStringResource(R.string.intimacy_donate),
                            width = Dp.Infinity,
                        ) {
                            // The gift id comes from info whatever the free count is; whether a
                            // free gift is used is left to the send path.
                            onCountSelected(info.giftId)
                        }
                        // Raised 12dp so the badge straddles the button's top edge; its final
                        // argument is info.freeCount > 0, the complement of the coin row
                        // condition.
                        FreeBadge(
                            Modifier
                                .align(Alignment.TopEnd)
                                .offset { Offset(0f, -12.dp.toPx()).round() },
                            R.drawable.bg_free,
                            appStringResource(R.string.common_free),
                            18.sp,
                            appColorResource(R.color.color_1A0B43),
                            PaddingValues(9.dp, 2.dp, 9.dp, 2.dp),
                            info.freeCount > 0,
                        )
                    }
                }
                // In inspection mode a bundled drawable is shown instead of loading info.icon, so
                // the layout still has an icon.
                if (LocalInspectionMode.current) {
                    Image(
                        appPainterResource(R.drawable.icon_prop_video_card),
                        "",
                        Modifier.constrainAs(createRef()) {
                            // Both branches use the same constraints: a 120dp square centered at
                            // the parent's top. It is declared after the card, so it is drawn on
                            // top of the card.
                            width = Dimension.value(120.dp)
                            height = Dimension.value(120.dp)
                            centerHorizontallyTo(parent)
                            top.linkTo(parent.top)
                        },
                    )
                } else {
                    // Loads the icon URL with Glide using the same size and position as the
                    // inspection branch.
                    GlideAsyncImage(
                        info.icon,
                        modifier = Modifier.constrainAs(createRef()) {
                            width = Dimension.value(120.dp)
                            height = Dimension.value(120.dp)
                            centerHorizontallyTo(parent)
                            top.linkTo(parent.top)
                        },
                    )
                }
                // The banner, its animation and the buckles exist only when there are free gifts,
                // so when the count is 0 none of this state is created.
                if (info.freeCount > 0) {
                    // Fold offset in pixels: at density 3, 20dp is 60px.
                    val offsetPx = with(LocalDensity.current) { 20.dp.toPx() }
                    // These values are remembered, so they survive recomposition. They start
                    // folded at -90° and shifted up by the full offset.
                    val animatable = remember { Animatable(0f) }
                    val rotation = remember { mutableFloatStateOf(-90f) }
                    val translation = remember { mutableFloatStateOf(-offsetPx) }
                    val isLtr = LocalLayoutDirection.current == LayoutDirection.Ltr
                    // Unfold the banner below the card after a short delay
                    LaunchedEffect(Unit) {
                        delay(350L)
                        // The reset to 0 keeps each run starting from the folded pose.
                        animatable.snapTo(0f)
                        // The spring's damping of 0.6 overshoots past 1: at value 1.1, rotation is
                        // +9° and translation is +6px at density 3, then both settle at 0.
                        animatable.animateTo(1f, spring(dampingRatio = 0.6f, stiffness = 300f)) {
                            // The mapping is linear: value 0 gives -90°, value 0.5 gives -45°, and
                            // value 1 gives flat.
                            rotation.floatValue = value * 90f - 90f
                            translation.floatValue = value * offsetPx - offsetPx
                        }
                    }
                    Column(
                        modifier = Modifier
                            .padding(bottom = 10.dp)
                            .constrainAs(createRef()) {
                                width = Dimension.matchParent
                                height = Dimension.wrapContent
                                // The banner sits 12dp below the card; the buckles are drawn over
                                // that gap.
                                top.linkTo(card.bottom, 12.dp)
                            }
                            .graphicsLayer {
                                rotationX = rotation.floatValue
                                translationY = translation.floatValue
                                // The pivot at the top center makes the banner swing down like a
                                // flap hinged at its upper edge.
                                transformOrigin = TransformOrigin(0.5f, 0f)
                            }
                            .background(LocalAppColors.current.background, RoundedCornerShape(20.dp))
                            .padding(start = 20.dp, top = 20.dp, end = 20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = appStringResource(R.string.intimacy_dialog_gift_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp),
                            style = LocalAppTypography.current.body.copy(
                                color = LocalAppColors.current.textPrimary,
                                fontWeight = FontWeight(500),
                                textAlign = TextAlign.Center,
                            ),
                        )
                        VerticalSpacer(6.dp)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                appPainterResource(R.drawable.intimacy_dialog_gift),
                                "gift",
                                Modifier.size(44.dp),
                            )
                            HorizontalSpacer(4.dp)
                            // For example, a free count of 3 renders "x3".
                            Text(
                                text = "x" + info.freeCount,
                                style = LocalAppTypography.current.headline.copy(
                                    color = LocalAppColors.current.brand,
                                    fontWeight = FontWeight(700),
                                ),
                            )
                        }
                    }
                    // The mirrored buckle overlaps the card's bottom by 12dp and sits 60dp in from
                    // one side.
                    Image(
                        appPainterResource(R.drawable.intimacy_dialog_buckle, forceMirror = true),
                        "buckle",
                        Modifier
                            .animateEnterExit(enter = fadeIn(tween()))
                            .constrainAs(createRef()) {
                                top.linkTo(card.bottom, (-12).dp)
                                // In RTL, end is the left side, so swapping start and end keeps
                                // this mirrored buckle on the physical left in both directions.
                                if (isLtr) {
                                    start.linkTo(parent.start, 60.dp)
                                } else {
                                    end.linkTo(parent.end, 60.dp)
                                }
                            }
                            .graphicsLayer {
                                // The buckles share the banner's rotation but not its translation,
                                // so they tilt with the unfold while staying pinned to the card.
                                rotationX = rotation.floatValue
                                transformOrigin = TransformOrigin(0.5f, 0f)
                            },
                    )
                    // This unmirrored buckle takes the opposite side by the same swap, so it
                    // always sits on the physical right.
                    Image(
                        appPainterResource(R.drawable.intimacy_dialog_buckle),
                        "buckle",
                        Modifier
                            .constrainAs(createRef()) {
                                top.linkTo(card.bottom, (-12).dp)
                                if (isLtr) {
                                    end.linkTo(parent.end, 60.dp)
                                } else {
                                    start.linkTo(parent.start, 60.dp)
                                }
                            }
                            .animateEnterExit(enter = fadeIn(tween()))
                            .graphicsLayer {
                                rotationX = rotation.floatValue
                                transformOrigin = TransformOrigin(0.5f, 0f)
                            },
                    )
                }
            }
        }
    }

    /**
     * Sample data with totalNum 10 and coinNum 38 gives a free count of 10, so the banner and
     * badge show and the coin row is hidden; the callbacks do nothing.
     */
    @Composable
    fun Preview() {
        IntimacyGiftDialogContent(
            "en",
            IntimacyGiftInfo(
                giftId = 999,
                desc = mapOf("en" to "Give a gift to improve your intimacy with her."),
                interests = listOf(
                    mapOf("en" to "Unlock secret album"),
                    mapOf("en" to "Unlimited text messages in 12 hours"),
                ),
                totalNum = 10,
                coinNum = 38,
            ),
            {},
        )
    }
    /**
     * UiMarker state changes are ignored; the dialog's content depends only on the event flow and
     * its own fields.
     */
    override fun onStateChanged(state: UiMarker) {}
}

// The dialog's names for IntimacyGiftInfo's fields: free count = total_num, price = coin_num, icon = gift_url, title = desc, privileges = interests.
private val IntimacyGiftInfo.freeCount get() = totalNum
private val IntimacyGiftInfo.price get() = coinNum
private val IntimacyGiftInfo.icon get() = giftUrl
/**
 * Both text helpers receive the language string that onCreateContentView reads from
 * LanguageHelper.
 */
private fun IntimacyGiftInfo.title(lang: String) = getLocalizedDesc(lang)
private fun IntimacyGiftInfo.privileges(lang: String) = getLocalizedInterests(lang)
