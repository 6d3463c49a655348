/*
 * Ignores the supplied Context and returns the same captured LottieAnimationView on every call, so
 * no new view is created.
 */
package com.next.feature.live.call.ui.view

import android.content.Context
import com.airbnb.lottie.LottieAnimationView

internal class LottieViewProvider(
  private val lottieView: LottieAnimationView,
) : (Context) -> LottieAnimationView {
  override fun invoke(context: Context): LottieAnimationView = lottieView
}
