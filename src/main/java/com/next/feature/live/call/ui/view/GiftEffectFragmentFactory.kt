/*
 * Builds a new VideoCallGiftEffectComponent on every call, with the call's initiator stored under
 * the "user" key of a fresh Bundle that is then handed to c2X, so no instance or bundle is shared.
 */
package com.next.feature.live.call.ui.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.next.feature.live.call.internal.MediaCallData
import com.next.feature.live.call.ui.component.VideoCallGiftEffectComponent

internal class GiftEffectFragmentFactory(
  private val mediaCallData: MediaCallData,
) : () -> Fragment {
  override fun invoke(): Fragment {
    val bundle =
      Bundle().apply {
        putParcelable("user", mediaCallData.initiator)
      }
    return VideoCallGiftEffectComponent().apply {
      c2X(bundle)
    }
  }
}
