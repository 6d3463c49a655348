/*
 * Shows a screen where the user picks one of two photo upload modes, each presented as a card, and
 * routes the choice to profile editing. ScreenContent supplies the activity's callbacks to
 * UploadModeContent. Back finishes the activity. Picking a card reports a stat event, opens
 * profile edit with mode index 0 or 1, and then finishes. UploadModeCard comes in two overloads
 * with the same layout, one taking a styled AnnotatedString description and one taking a plain
 * String.
 */
package com.next.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.framework.UiState
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.cardBackground
import com.next.feature.design.compose.pageBackground
import com.next.feature.design.route.Router
import com.next.feature.main.me.profile.emptyContentLambda
import com.next.feature.main.me.profile.modeTitleLambda
import com.next.feature.main.me.profile.ProfileBaseActivityC
import com.next.feature.main.me.stat.UserStatReporter
import com.next.lovey.R

class UserImageModeActivity : ProfileBaseActivityC() {

  /**
   * Reports the panel-shown event when views are initialised, passing false as the second
   * argument.
   */
  override fun initViews() {
    UserStatReporter.getInstance().report(
      "creat_profile_upload_photo_panel_show", false
    )
  }

  /**
   * Card overload whose description can carry span styles, used for the highlighted percentage in
   * the first mode's text.
   */
  @Composable
  fun UploadModeCard(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    desc: AnnotatedString,
    onClick: () -> Unit
  ) {
    // Padding comes before cardBackground, so the card background is inset 20dp from each screen
    // edge. heightIn sets only a minimum, so long descriptions make the card taller than 255dp.
    Column(
      modifier = modifier
        .padding(horizontal = 20.dp)
        .fillMaxWidth()
        .heightIn(min = 255.dp)
        .cardBackground(14.dp)
    ) {
      // The image has a fixed 156dp height across the full card width and an empty content
      // description.
      Image(
        painter = painter,
        contentDescription = "",
        modifier = Modifier.fillMaxWidth().height(156.dp)
      )
      Row(
        modifier = Modifier.padding(20.dp).fillMaxWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // weight(1f) gives the text column whatever width is left after the 20dp spacer and the
        // 82dp button.
        Column(modifier = Modifier.weight(1f).wrapContentHeight()) {
          Text(
            text = title,
            color = colorRes(R.color.color_white_100),
            fontSize = 20.sp,
            fontWeight = FontWeight(600)
          )
          VerticalSpacer(10.dp)
          Text(
            text = desc,
            modifier = Modifier.fillMaxWidth(),
            color = colorRes(R.color.color_DCD0FE),
            fontSize = 14.sp,
            fontWeight = FontWeight(300)
          )
        }
        HorizontalSpacer(20.dp)
        // The pill is sized 82x32 before clickable and background, so the whole pill is the tap
        // target. wrapContentSize then centers the label inside it.
        Text(
          text = stringRes(R.string.common_go),
          modifier = Modifier
            .size(82.dp, 32.dp)
            .appClickable(onClick = onClick)
            .background(colorRes(R.color.color_white_100), RoundedCornerShape(16.dp))
            .wrapContentSize(),
          color = colorRes(R.color.color_black_100),
          fontSize = 16.sp,
          fontWeight = FontWeight(400),
          textAlign = TextAlign.Center
        )
      }
    }
  }

  /**
   * Plain-String overload with the same layout, so callers with unstyled text don't need to build
   * an AnnotatedString.
   */
  @Composable
  fun UploadModeCard(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    desc: String,
    onClick: () -> Unit
  ) {
    Column(
      modifier = modifier
        .padding(horizontal = 20.dp)
        .fillMaxWidth()
        .heightIn(min = 255.dp)
        .cardBackground(14.dp)
    ) {
      Image(
        painter = painter,
        contentDescription = "",
        modifier = Modifier.fillMaxWidth().height(156.dp)
      )
      Row(
        modifier = Modifier.padding(20.dp).fillMaxWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Column(modifier = Modifier.weight(1f).wrapContentHeight()) {
          Text(
            text = title,
            color = colorRes(R.color.color_white_100),
            fontSize = 20.sp,
            fontWeight = FontWeight(600)
          )
          VerticalSpacer(10.dp)
          Text(
            text = desc,
            modifier = Modifier.fillMaxWidth(),
            color = colorRes(R.color.color_DCD0FE),
            fontSize = 14.sp,
            fontWeight = FontWeight(300)
          )
        }
        HorizontalSpacer(20.dp)
        Text(
          text = stringRes(R.string.common_go),
          modifier = Modifier
            .size(82.dp, 32.dp)
            .appClickable(onClick = onClick)
            .background(colorRes(R.color.color_white_100), RoundedCornerShape(16.dp))
            .wrapContentSize(),
          color = colorRes(R.color.color_black_100),
          fontSize = 16.sp,
          fontWeight = FontWeight(400),
          textAlign = TextAlign.Center
        )
      }
    }
  }

  @Composable
  fun UploadModeContent(onBack: () -> Unit, onModeSelected: (Int) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().pageBackground()) {
      StatusBarSpacer()
      // Top bar with the shared title, a back icon that mirrors in right-to-left layouts and calls
      // onBack, and an empty trailing slot.
      XTopAppBar.TopAppBarLayout(
        modeTitleLambda,
        {
          val iconSize = 24.dp
          XTopAppBar.OptIcon(
            R.drawable.ic_return_white.painterRes(autoMirrored = true),
            DpSize(iconSize, iconSize),
            colorRes(R.color.color_app_bar_icon),
            onBack
          )
        },
        emptyContentLambda
      )
      // The list scrolls vertically, and spacedBy puts 20dp between the two cards.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .padding(top = 30.dp)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(20.dp)
      ) {
        // The "%s" placeholder in the description is replaced by a highlighted "70%".
        val aiMeDesc = buildAnnotatedString {
          // Splitting on "%s" turns, for example, "Boost by %s now" into ["Boost by ", " now"],
          // which renders as "Boost by <styled 70%> now". Any text after a second "%s" is not
          // appended.
          val parts = stringRes(R.string.upload_mode_ai_me_description).split("%s")
          append(parts[0])
          withStyle(SpanStyle(color = colorRes(R.color.color_F6CA5B), fontWeight = FontWeight(500))) {
            append("70%")
          }
          // With no "%s" in the string, parts has one element, and the highlighted "70%" simply
          // follows the whole text.
          if (parts.size > 1) {
            append(parts[1])
          }
        }
        // Each card's click lambda is remembered, keyed on onModeSelected, so recomposition keeps
        // the same instance until the callback changes.
        UploadModeCard(
          painter = R.drawable.upload_mode_ai_me_bg.painterRes(),
          title = stringRes(R.string.upload_mode_ai_me),
          desc = aiMeDesc,
          onClick = remember(onModeSelected) {
            {
              // The stat event is sent before onModeSelected, which in ScreenContent finishes the
              // activity. Mode index 0 selects the first card.
              UserStatReporter.reportUploadMode("aime")
              onModeSelected(0)
            }
          }
        )
        UploadModeCard(
          painter = R.drawable.upload_mode_real_me_bg.painterRes(),
          title = stringRes(R.string.upload_mode_real_me),
          desc = stringRes(R.string.upload_mode_real_me_description),
          onClick = remember(onModeSelected) {
            {
              UserStatReporter.reportUploadMode("realme")
              // Mode index 1 selects the second card. The index is passed straight through to
              // Router.openProfileEdit.
              onModeSelected(1)
            }
          }
        )
      }
    }
  }

  @Composable
  override fun ScreenContent() {
    // Both callbacks are remembered, keyed on the activity, so UploadModeContent receives stable
    // lambdas across recompositions.
    UploadModeContent(
      onBack = remember(this) { this::finish },
      onModeSelected = remember(this) {
        { mode: Int ->
          Router.openProfileEdit(this, mode)
          // Finishing after opening profile edit removes this screen from the back stack, so going
          // back from the edit screen does not return here.
          finish()
        }
      }
    )
  }

  /**
   * Renders a single card inside MaterialTheme using the plain-String overload, with literal text
   * and a no-op click.
   */
  @Composable
  fun Preview() {
    MaterialTheme {
      UploadModeCard(
        painter = R.drawable.upload_mode_ai_me_bg.painterRes(),
        title = "AI Me",
        desc = "Generate your exclusive AIMe avatar to boost your success rate by 70%!",
        onClick = {}
      )
    }
  }

  /**
   * Fixed page identifier this screen returns to the base activity.
   */
  override fun getPageName(): String {
    return "user_image_mode"
  }

  /**
   * UI state changes are ignored, because this screen keeps no state beyond its composition.
   */
  override fun onStateChanged(state: UiState?) {}
}
