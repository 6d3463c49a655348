/*
 * Builds the profile screen out of explicit Composer function objects. ScreenContentComposable
 * composes nothing until isReady is true; then it remembers a coroutine scope, a nested scroll
 * state and a single-join flag, and produces a collapse fraction. It hands these to
 * ScreenContentLayout, which subcomposes the top bar, bottom bar and main content in that order,
 * because the top bar's height is stored in the scroll state and both bar heights are passed into
 * the main content. ScreenContentLayoutPlacement then places the three. Small function classes
 * carry clicks back to the activity: finishing, sharing, the report or block sheet, photo clicks
 * and the enable toggle.
 */
package com.next.app

import android.content.Context
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.d2Z
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayoutKt
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalContext
import com.next.base.mediator.isp.ShareType
import com.next.data.model.user.Photo
import com.next.data.model.user.Secret
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.main.me.stat.UserStatReporter
import com.next.lovey.R
import app.net3.ComposeHelpers
import display.AppUtils
import app.data.gift.GiftWallInfo
import app.media.MediaState
import app.util2.MiscUtils
import number.NumberUtils
import app.data.response.VisitHomepageRsp
import remember.RememberHelpers
import report.ErrorReporter
import unit.DimensionFormatter
import unit.LayoutConstraints
import kotlin.coroutines.EmptyCoroutineContext

internal class ScreenContentComposable(private val activity: UserProfileActivity) :
    (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, changed: Int) {
    // When the caller reports unchanged input and the composer is skipping, the whole group is
    // skipped and the previous output is kept.
    if ((changed and 0b1011) == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Returns before composing anything while isReady is false.
      if (!ComposeHelpers.collectAsState(activity.viewModel.isReady, composer).value) return

      // Remembered coroutine scope bound to the composition
      val rememberedScope =
          RememberHelpers.startGroupsAndGetRemembered(composer, 773894976, -492369756)
      // Composer.Empty means nothing is stored in this slot yet. In that case a new scope holder
      // is created, and on later passes the stored one is reused.
      val scopeHolder =
          if (rememberedScope == Composer.Empty)
              androidx.appcompat.widget.cs.sx(
                  androidx.compose.runtime.aLi.gX(EmptyCoroutineContext, composer), composer)
          else rememberedScope
      composer.endReplaceableGroup()
      val coroutineScope = (scopeHolder as androidx.compose.runtime.aji).d
      composer.endReplaceableGroup()

      composer.startReplaceableGroup(1587808919)
      composer.startReplaceableGroup(-492369756)
      // Created on the first pass and then kept in the slot, so one scroll state, bound to the
      // scope above, survives recomposition.
      var rememberedNestedScroll = composer.rememberedValue()
      if (rememberedNestedScroll == Composer.Empty) {
        rememberedNestedScroll = UserProfileActivity.UserProfileNestedScrollState(coroutineScope)
        composer.updateRememberedValue(rememberedNestedScroll)
      }
      composer.endReplaceableGroup()
      val nestedScrollState =
          rememberedNestedScroll as UserProfileActivity.UserProfileNestedScrollState
      composer.endReplaceableGroup()

      val userState = ComposeHelpers.collectAsState(activity.viewModel.userState, composer)
      val giftWallInfo = ComposeHelpers.collectAsState(activity.viewModel.giftWallInfo, composer)

      composer.startReplaceableGroup(-492369756)
      var rememberedSingleJoin = composer.rememberedValue()
      if (rememberedSingleJoin == Composer.Empty) {
        // Computed once from isFeatureOpen and the single-join switch and then kept. Later changes
        // of either are not seen until the slot is recreated.
        rememberedSingleJoin =
            ComposeHelpers.mutableStateOf(
                activity.isFeatureOpen() && BusinessUtils.isSingleJoinEnabled())
        composer.updateRememberedValue(rememberedSingleJoin)
      }
      composer.endReplaceableGroup()
      val isSingleJoinState = rememberedSingleJoin as MutableState<Boolean>

      val updatedCollapseFraction = nestedScrollState.scrollOffset
      composer.startReplaceableGroup(1157296644)
      // The fraction producer is rebuilt when the scroll state instance changes or when none is
      // stored yet.
      val scrollStateChanged = composer.changed(nestedScrollState)
      var fractionProducer = composer.rememberedValue()
      if (scrollStateChanged || fractionProducer == Composer.Empty) {
        fractionProducer = CollapseFractionUpdater(nestedScrollState)
        composer.updateRememberedValue(fractionProducer)
      }
      composer.endReplaceableGroup()
      // Starts at 0.0. The current scrollOffset and CollapseFractionUpdater are passed in to fill
      // it.
      val collapseFractionState: State<Float> =
          d2Z.d(
              0.0F,
              updatedCollapseFraction,
              fractionProducer as suspend (ProduceStateScope<Float>) -> Unit,
              composer)

      composer.startReplaceableGroup(1779581679)
      val statusBarHeight =
          androidx.activity.compose.cs.b6x(
              (composer.consume(LocalContext) as Context).resources)
      composer.endReplaceableGroup()

      // Status bar height in dp plus 48dp for the top bar
      val topBarMaxHeight = statusBarHeight / AppUtils.getDensity() + 48
      // Converts the dp height back to pixels by multiplying by density. This happens only when
      // the height is finite and positive, and the result is 0 otherwise. A 72px status bar at
      // density 3 gives 24 + 48 = 72dp, about 216px.
      val bottomPlaceholderHeight =
          DimensionFormatter(topBarMaxHeight)
              .takeIf {
                topBarMaxHeight != Float.POSITIVE_INFINITY && topBarMaxHeight.compareTo(0.0f) > 0
              }
              ?.let { info -> kotlinx.coroutines.aZi.bDg(AppUtils.getDensity() * info.value) }
              ?: 0

      // ScreenContentLayout is the measure policy for this SubcomposeLayout.
      SubcomposeLayoutKt.d(
          SizeKt.iO,
          ScreenContentLayout(
              bottomPlaceholderHeight = bottomPlaceholderHeight,
              nestedScroll = nestedScrollState,
              activity = activity,
              collapseFraction = collapseFractionState,
              userState = userState,
              giftWallInfo = giftWallInfo,
              isSingleJoinState = isSingleJoinState),
          composer,
          6,
          0)
    }
  }
}

private class ScreenContentLayout(
    private val bottomPlaceholderHeight: Int,
    private val nestedScroll: UserProfileActivity.UserProfileNestedScrollState,
    private val activity: UserProfileActivity,
    private val collapseFraction: State<Float>,
    private val userState: State<VisitHomepageRsp>,
    private val giftWallInfo: State<GiftWallInfo>,
    private val isSingleJoinState: MutableState<Boolean>
) : (SubcomposeMeasureScope, LayoutConstraints) -> MeasureResult {

  override fun invoke(
      measureScope: SubcomposeMeasureScope,
      layoutConstraints: LayoutConstraints
  ): MeasureResult {
    val constraints = layoutConstraints.value
    // The top bar may use the full width and at most bottomPlaceholderHeight of height.
    val topBarPlaceable =
        measureScope
            .subcompose(
                "topBar",
                ComposableLambdaImpl(
                    1153694674,
                    ScreenContentLayoutTopBar(activity, nestedScroll, collapseFraction, userState),
                    true),
            )
            .firstOrNull()
            ?.measure(
                LayoutConstraints.create(
                    0,
                    LayoutConstraints.maxWidth(constraints),
                    0,
                    bottomPlaceholderHeight,
                ),
            )
    // The measured top bar height is written into the scroll state, where CollapseFractionUpdater
    // divides by it. It is 0 when the slot is empty or reading the height throws.
    nestedScroll.topBarHeight =
        try {
          NumberUtils.orZero(topBarPlaceable?.height)
        } catch (e: Exception) {
          0
        }

    // Measured before the main content so that its height can be passed in.
    val bottomPlaceholderPlaceable =
        measureScope
            .subcompose(
                "bottomBar",
                ComposableLambdaImpl(-285340152, ScreenContentBottomBar(activity), true))
            .firstOrNull()
            ?.measure(
                LayoutConstraints.copyDefault(constraints, 0, 0, 0, measureScope.dex(87), 3),
            )

    // The main content may take the full height and gets both bar heights as arguments.
    val mainContentPlaceable =
        measureScope
            .subcompose(
                "mainContent",
                ComposableLambdaImpl(
                    -1949478193,
                    MainContentComposable(
                        topBarPlaceable = topBarPlaceable,
                        bottomBarPlaceable = bottomPlaceholderPlaceable,
                        activity = activity,
                        collapseFraction = collapseFraction,
                        nestedScroll = nestedScroll,
                        userState = userState,
                        giftWallInfo = giftWallInfo,
                        isSingleJoinState = isSingleJoinState,
                    ),
                    true),
            )
            .firstOrNull()
            ?.measure(
                LayoutConstraints.copyDefault(
                    constraints, 0, 0, 0, LayoutConstraints.maxHeight(constraints), 3),
            )

    // The layout fills the incoming maximum width and height, and placement is left to
    // ScreenContentLayoutPlacement.
    return androidx.appcompat.widget.aZi.d(
        measureScope,
        LayoutConstraints.maxWidth(constraints),
        LayoutConstraints.maxHeight(constraints),
        ScreenContentLayoutPlacement(
            mainPlaceable = mainContentPlaceable,
            topBarPlaceable = topBarPlaceable,
            bottomBarPlaceable = bottomPlaceholderPlaceable,
            constraints = constraints,
            isSingleJoinState = isSingleJoinState,
        ))
  }

  private class ScreenContentLayoutTopBar(
      private val activity: UserProfileActivity,
      private val nestedScroll: UserProfileActivity.UserProfileNestedScrollState,
      private val collapseFraction: State<Float>,
      private val userState: State<VisitHomepageRsp>,
  ) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
      if ((changed and 0b1011) == 0b0010 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // Passes the loaded userInfo straight through, together with the shared collapse fraction
        // and the three click actions below.
        activity.TopBar(
            nestedScroll,
            userState.value.userInfo,
            collapseFraction,
            TopBarFinishAction(activity),
            TopBarShareAction(activity, userState),
            TopBarReportOrBlockAction(activity),
            composer,
            2097216,
            0)
      }
    }
  }

  private class TopBarFinishAction(private val activity: UserProfileActivity) : Function0<Unit> {
    override fun invoke(): Unit {
      activity.finish()
    }
  }

  private class TopBarShareAction(
      private val activity: UserProfileActivity,
      private val userState: State<VisitHomepageRsp>
  ) : Function0<Unit> {
    /**
     * Reads userState when clicked, so the newest image list is used.
     */
    override fun invoke(): Unit {
      userState.value.let {
        val firstImage = it.imageList.firstOrNull()

        val imgUrl = firstImage?.url

        // The first image's URL is the share picture and shareUrl is the title. With no image, a
        // failed-to-load toast is shown instead.
        if (imgUrl != null) {
          Router.openShare(
              activity.supportFragmentManager,
              ShareType.URL_IMAGE,
              title = it.shareUrl,
              url = imgUrl,
              category = "user_profile")
        } else {
          ErrorReporter.showToast(R.string.common_failed_to_load_image, activity)
        }
      }
    }
  }

  private class TopBarReportOrBlockAction(private val activity: UserProfileActivity) :
      Function0<Unit> {
    override fun invoke(): Unit {
      activity.showSetReportOrBlockActionDialog()
    }
  }
}

private class MainContentComposable(
    private val topBarPlaceable: Placeable?,
    private val bottomBarPlaceable: Placeable?,
    private val activity: UserProfileActivity,
    private val collapseFraction: State<Float>,
    private val nestedScroll: UserProfileActivity.UserProfileNestedScrollState,
    private val userState: State<VisitHomepageRsp>,
    private val giftWallInfo: State<GiftWallInfo>,
    private val isSingleJoinState: MutableState<Boolean>
) : (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0b1011) == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // A missing top or bottom placeable counts as 0 px.
      activity.MainContent(
          NumberUtils.orZero(topBarPlaceable?.height),
          NumberUtils.orZero(bottomBarPlaceable?.height),
          collapseFraction,
          nestedScroll,
          userState.value,
          giftWallInfo.value,
          isSingleJoinState.value,
          MainContentPhotoClickAction(activity, userState),
          MainContentBlockToggleAction(activity),
          composer,
          1074036736,
          0)
    }
  }
}

private class MainContentPhotoClickAction(
    private val activity: UserProfileActivity,
    private val userState: State<VisitHomepageRsp>
) : (Photo) -> Unit {

  /**
   * Reports the album click, then branches on the photo's secret. A locked photo opens the
   * intimacy gift sheet. Any other photo previews the unlocked album images from the clicked one.
   * Album [A, B locked, C] with C clicked previews [A, C]. An empty album previews just the
   * clicked photo.
   */
  override fun invoke(photo: Photo): Unit {
    val userInfo = activity.userId
    UserStatReporter.getReporter()
        .reportEventWithStringMap(
            "user_profile_album_click",
            buildMap { put("target_uid", "$userInfo") },
            false)
    if (photo.secret === Secret.Lock) {
      userState.value.userInfo?.let {
        Router.openIntimacyGift(activity.supportFragmentManager, it, null)
      }
    } else {
      val imgUrls =
          if (userState.value.imageList.isNotEmpty()) {
            userState.value.imageList.filter { it.secret !== Secret.Lock }.map { it.url }
          } else {
            listOf(photo.url)
          }
      Router.openImagePreview(activity, photo.url, imgUrls)
    }
  }
}

private class MainContentBlockToggleAction(private val activity: UserProfileActivity) :
    (Boolean) -> Unit {

  override fun invoke(singleJoinState: Boolean): Unit {
    // The boolean is passed unchanged into MediaEnabledState for the view model.
    activity.viewModel.setEnableState(MediaState.MediaEnabledState(singleJoinState))
  }
}

private class ScreenContentBottomBar(private val activity: UserProfileActivity) :
    (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, changed: Int): Unit {}
}

private class ScreenContentLayoutPlacement(
    private val mainPlaceable: Placeable?,
    private val topBarPlaceable: Placeable?,
    private val bottomBarPlaceable: Placeable?,
    private val constraints: Long,
    private val isSingleJoinState: MutableState<Boolean>,
) : (Placeable.PlacementScope) -> Unit {

  /**
   * The main content is placed first and the top bar after it at the same origin, so the bar draws
   * over the content.
   */
  override fun invoke(placementScope: Placeable.PlacementScope): Unit {
    with(placementScope) {
      mainPlaceable?.place(0, 0)
      topBarPlaceable?.place(0, 0)
      // The bottom bar sits at the bottom edge while single join is on
      if (isSingleJoinState.value) {
        bottomBarPlaceable?.let {
          // The bar's bottom edge meets the layout's bottom. A maximum height of 2000 and a bar
          // height of 261 put its top at 1739.
          it.place(0, LayoutConstraints.maxHeight(constraints) - it.height)
        }
      }
    }
  }
}

// Collapse fraction of the header: scrolled distance over the top bar height, in 0..1
private class CollapseFractionUpdater(
    private val nestedScroll: UserProfileActivity.UserProfileNestedScrollState,
) : suspend (ProduceStateScope<Float>) -> Unit {

  /**
   * Computes one value per run and writes it to the produced state.
   */
  override suspend fun invoke(produceScope: ProduceStateScope<Float>) {
    val state = nestedScroll
    var fraction = 0.0F
    // A top bar height of 0 leaves the fraction at 0, so there is no division by zero.
    if (state.topBarHeight > 0) {
      val offset = state.scrollOffset
      // An infinite or NaN offset also leaves 0. Otherwise, offset -50 over height 100 gives 0.5,
      // clamped to 0..1.
      if (!offset.isInfinite() && !offset.isNaN()) {
        fraction = MiscUtils.coerceIn(-state.scrollOffset / state.topBarHeight, 0.0F, 1.0F)
      }
    }
    produceScope.value = fraction
  }
}

internal class TopBarEmptyAction1 : Function0<Unit> {
  override fun invoke(): Unit {}
}

internal class TopBarEmptyAction2 : Function0<Unit> {
  override fun invoke(): Unit {}
}

internal class TopBarEmptyAction3 : Function0<Unit> {
  override fun invoke(): Unit {}
}
