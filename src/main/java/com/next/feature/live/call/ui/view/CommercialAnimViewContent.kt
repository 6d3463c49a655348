/*
 * Captures the arguments for CommercialAnimView so the composable can be called again later with
 * the same modifier, card, view and flags.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.AZ
import com.airbnb.lottie.LottieAnimationView
import com.next.data.model.mainpage.MatchedCard
import recompose.RecomposeFlags

internal class CommercialAnimViewContent(
  private val modifier: AZ,
  private val card: MatchedCard,
  private val lottieView: LottieAnimationView,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, unused: Int) {
    // The incoming Int is ignored; the stored changed flags get their lowest bit set before
    // RecomposeFlags.updateChangedFlags, so a stored 4 becomes 5.
    CommercialAnimView(modifier, card, lottieView, composer, RecomposeFlags.updateChangedFlags(changedFlags or 1), defaultFlags)
  }
}
