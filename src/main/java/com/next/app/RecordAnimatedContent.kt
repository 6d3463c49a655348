/*
 * Draws one of two 60 dp rows, chosen by whether a profile exists and is not REJECTED. With such a
 * profile, it shows a playback row: a countdown label, a slider and a play/pause button, all
 * driven by an Animatable that runs from 0 to 1 over the profile's duration, plus a forward arrow
 * for APPROVED profiles. Otherwise it shows a prompt row whose tap invokes OpenVoiceProfile with
 * the owning activity. Playback state is remembered inside the playback branch, so it starts over
 * whenever that branch is composed anew.
 */
package com.next.app

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import com.next.base.common.datetime.secondsToClockText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.debounceClickable as debouncedClickable
import com.next.base.ui.compose.drawablePainter
import com.next.base.ui.compose.stringRes
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.ReviewStatus
import com.next.feature.design.compose.SimpleLoadingIndicator
import com.next.feature.main.me.profile.PlayerState
import com.next.lovey.R

import kotlinx.coroutines.launch

/** Animated content for recording/player button logic */
class RecordAnimatedContent(
  private val profile: MediaProfile?,
  private val owner: EditProfileActivity
) {
  /**
   * The opt-in covers the Slider overload with custom thumb and track and SliderDefaults.Track
   * taking a slider state.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  operator fun invoke() {
    // True only for a non-null profile whose review status is not REJECTED; a null or REJECTED
    // profile shows the prompt row. The value is rebuilt only when the profile key changes.
    val showRecord = remember(profile){ derivedStateOf { profile != null && profile?.getReviewStatus() != ReviewStatus.REJECTED } }
    DisposableEffect(Unit){
      onDispose { }
    }

    // Animates between the playback row for true and the prompt row for false whenever showRecord
    // flips.
    AnimatedContent(
      targetState = showRecord.value,
      label = "",
      content = { targetIsRecording: Boolean ->
        if (targetIsRecording) {
          // Starts at IDLE, so the play icon shows until the button is first tapped.
          val playerState = remember { mutableStateOf(PlayerState.IDLE)}
          // Holds the played fraction from 0 to 1; the slider, the label and the tween length all
          // read it.
          val playProgress = remember { Animatable(0f) }
          // A missing duration gives 0, so the remaining label shows 0 and playback ends at once.
          // The value also serves as the tween length in milliseconds.
          val progressTotal = remember(profile) { mutableIntStateOf(profile?.duration?.toInt() ?: 0) }
          val remainingValue = remember { mutableFloatStateOf(0f) }
          // Click handlers launch their animation work here, and this scope is cancelled once the
          // branch leaves the composition.
          val scope = rememberCoroutineScope()
          // Elapsed milliseconds derived from the fraction, e.g. a total of 15000 at progress 0.4
          // gives 6000 elapsed and 9000 remaining.
          val duration = (playProgress.value * progressTotal.intValue).toInt()
          var remaining = progressTotal.intValue - duration
          // With a negative total, e.g. -100 at progress 0.5, remaining would be -50, so it is
          // shown as 0 instead.
          if(remaining < 0){
            remaining = 0
          }
          Row(modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(LocalAppColors.current.textMain.copy(alpha = 0.15f), shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
          ) {

            // Integer division turns milliseconds into whole seconds, dropping the rest, so 9999
            // ms is passed as 9.
            Text(
              text = secondsToClockText(remaining / 1000L),
              modifier = Modifier.width(45.dp),
              style = LocalAppTypography.current.bodySmall,
              color = LocalAppColors.current.textSecondary
            )

            // The slider only mirrors playProgress; its change callback ignores drags, so the
            // thumb always follows the animation.
            Slider(
              value = playProgress.value,
              onValueChange = { },
              modifier = Modifier.weight(1f),
              enabled = true,
              colors = SliderDefaults.colors(
                activeTrackColor = Color.White,
                inactiveTrackColor = Color.White,
                activeTickColor = Color.White,
                inactiveTickColor = Color.White,
              ),
              thumb = {
                Box(modifier = Modifier.size(12.dp).background(Color.White, CircleShape))
              },
              track = { sliderState ->
                SliderDefaults.Track(sliderState = sliderState, modifier = Modifier.height(4.dp))
              }
            )

            // Taps change state only for an APPROVED profile; for any other status the button
            // still draws but nothing happens.
            Box(contentAlignment = Alignment.Center,
              modifier = Modifier
              .size(36.dp)
              .debouncedClickable {
                if(profile?.getReviewStatus() == ReviewStatus.APPROVED) {
                  if (playerState.value == PlayerState.PLAYING) {
                    playerState.value = PlayerState.PAUSE
                    // stop() cancels the running animateTo, which then throws
                    // CancellationException, so the IDLE update below is skipped and PAUSE
                    // stays.
                    scope.launch { playProgress.stop() }
                  } else {
                    // Set before launching, so the pause icon appears at once rather than after
                    // the coroutine starts.
                    playerState.value = PlayerState.PLAYING
                    scope.launch {
                      // A finished run at 1 restarts from 0, while a paused run resumes from where
                      // it stopped.
                      if (playProgress.value >= 1f) {
                        playProgress.snapTo(0f)
                      }
                      val total = progressTotal.intValue
                      // The tween covers only the part left, so speed stays constant: resuming at
                      // 0.4 of 15000 ms runs for (1 - 0.4) * 15000 = 9000 ms.
                      playProgress.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(((1f - playProgress.value) * total).toInt(), easing = LinearEasing)
                      )
                      remainingValue.floatValue = 0f
                      // Reached only when the animation ends by itself; progress stays at 1, so
                      // the next tap restarts from 0.
                      playerState.value = PlayerState.IDLE
                    }
                  }
                }
              }
              .background(LocalAppColors.current.textMain, CircleShape)) {
              // Any state not listed here, PAUSE included, draws nothing inside the circle.
              when(playerState.value) {
                PlayerState.LOADING -> {
                  SimpleLoadingIndicator(16f)
                }
                PlayerState.PLAYING -> {
                  Icon(
                    painter = drawablePainter(R.drawable.ic_pause),
                    null,
                    modifier = Modifier.size(16.dp),
                    tint = LocalAppColors.current.primary
                  )
                }
                PlayerState.IDLE -> {
                  Icon(
                    painter = drawablePainter(R.drawable.ic_play),
                    null,
                    modifier = Modifier.size(16.dp),
                    tint = LocalAppColors.current.primary
                  )
                }
                else -> {}
              }
            }
            // The forward arrow opens the voice profile page and appears only for an APPROVED profile.
            if(profile?.getReviewStatus() == ReviewStatus.APPROVED) {
              // The icon is rotated 180 degrees and tapping it invokes OpenVoiceRoute with the
              // owning activity.
              Icon(
                painter = drawablePainter(R.drawable.ic_return_white),
                "arrow right",
                modifier = Modifier
                  .size(20.dp)
                  .debouncedClickable { OpenVoiceRoute(owner)() }
                  .graphicsLayer { rotationZ = 180f },
                tint = LocalAppColors.current.warmRed
              )
            }
          }
        } else {
          // The click sits before shadow, background and padding, so the whole row, padding
          // included, reacts to taps.
          Row(
            modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .debouncedClickable {
              // Tapping anywhere on the prompt row opens the voice profile page, where the voice is recorded.
              OpenVoiceProfile(owner)()
            }
            .shadow(
              elevation = 4.dp,
              shape = RoundedCornerShape(8.dp),
              spotColor = Color.Black.copy(alpha = 0.2f),
              ambientColor = Color.Black.copy(alpha = 0.2f)
            )
            .background(LocalAppColors.current.primary, shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
          ) {
            Image(
              painter = drawablePainter(R.drawable.ic_record),
              "record",
              modifier = Modifier.size(36.dp)
            )

            Text(
              text = stringRes(R.string.user_profile_edit_categoty_voice_record_now),
              color = colorRes(R.color.color_2F2F2F),
              fontSize = 14.sp,
              fontWeight = FontWeight.W500
            )

            // Pushes the arrow to the row's end.
            WeightSpacer(1f)
            // This arrow has no click of its own; a tap on it falls to the row handler.
            Icon(
              painter = drawablePainter(R.drawable.ic_return_white),
              "arrow right",
              modifier = Modifier
                .size(20.dp)
                .graphicsLayer { rotationZ = 180f },
              tint = LocalAppColors.current.warmRed
            )

          }
        }
      }
    )
  }
}
