/*
 * Feeds gift events from EventFlows to the view model as OfferGift intents and plays each ShowAnim
 * state on the secondary AnimationView. The finish callback posts Idle, which GiftEffectViewModel
 * answers by restarting queue playback. VAP configs play a local file directly; other types go
 * through playAnimation.
 */
package com.next.feature.design.gift

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import com.next.base.corelib.log.appLog
import com.next.base.ui.framework.BindingFragment
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.views.AnimationView
import com.next.base.ui.views.GiftAnimType
import com.next.data.event.publish.EventFlows
import com.next.lovey.R
import com.tencent.qgame.animplayer.util.ScaleType
import app.binding.DualAnimationBinding
import java.io.File
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding

/** 处理特效序列播放 */
abstract class GiftEffectComponent<VM : GiftEffectViewModel> : BindingFragment<ViewBinding>() {
    lateinit var viewModel: VM

    abstract override val logTag: String
    abstract val viewModelFlow: Lazy<VM>

    final override fun inflateBinding(parent: ViewGroup?): ViewBinding {
        // The layout's root must be an AnimationView or this cast throws; the same view fills both
        // slots of the binding.
        val inflate = layoutInflater.inflate(R.layout.fragment_gift_effect, parent, false) as AnimationView

        return DualAnimationBinding(inflate, inflate).also {
            it.secondaryAnimation.setOnFinishCallback {
                // No Idle is posted while the fragment is being removed.
                if (!isRemoving)
                    viewModel.postIntent(GiftEvent.Idle)
            }
        }
    }

    final override fun initViews() {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            EventFlows.Gift.sendGift.collect { e ->
                appLog.logInfo(logTag, "sendGift: $e")
                // A null sendGift event returns from this collect block only, so it is dropped and
                // the collector keeps running.
                viewModel.postIntent(GiftEvent.OfferGift(e ?: return@collect))
            }
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            EventFlows.Gift.giftReceived.collect { e ->
                appLog.logInfo(logTag, "localShowGift: $e")
                viewModel.postIntent(GiftEvent.OfferGift(e))
            }
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // giftUpdate events are only logged; they reach neither the view model nor the view.
            EventFlows.Gift.giftUpdate.collect { e ->
                appLog.logInfo(logTag, "sendGiftFailedFromSelf: $e")
            }
        }
    }

    final override fun onViewCreated(view: View) {
        // Must run before initViews, because the collectors launched there post intents to
        // viewModel.
        viewModel = viewModelFlow.value
        initViews()
    }

    final override fun onStateChanged(state: UiMarker) {
        appLog.logInfo(logTag, "refreshUI: $state")
        when (state) {
            is GiftEffect.ShowAnim -> {
                when (state.config.type) {
                    GiftAnimType.VAP -> {
                        val animationView = (binding as DualAnimationBinding).secondaryAnimation
                        animationView.animView.let { animView ->
                            animView.setScaleType(if (state.config.looping) ScaleType.CENTER_CROP else ScaleType.FIT_CENTER)
                            // label is read as a local file path; if no file exists there, the
                            // animation is finished instead of played.
                            val file = File(state.config.label)
                            if (file.exists()) {
                                // Mute follows the config's playing flag and is set before
                                // playback starts.
                                animView.setMute(state.config.playing)
                                animView.playFile(file, *state.config.animations)
                            } else
                                animationView.finishAnimation()
                        }
                    }

                    else -> {
                        (binding as DualAnimationBinding).secondaryAnimation.playAnimation(state.config)
                    }
                }
            }

            else -> Unit
        }
    }
}
