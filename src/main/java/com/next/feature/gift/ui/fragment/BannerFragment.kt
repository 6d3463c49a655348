/*
 * Shows a gift banner inside a parent fragment: it binds the banner layout to a view model shared
 * with that parent, slides the image in shortly after each resume, and replays the slide when the
 * banner changes. Clicking the banner reports the parent's selected gift to the dialog manager's
 * listener. The animationShown flag orders these steps, so change-driven replays start only after
 * the first resume animation has run.
 */
package com.next.feature.gift.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.gift.binding.BannerBinding
import app.view.click.ViewClickHolder
import com.next.base.ui.framework.UiMarker
import com.next.feature.gift.GiftDialogManager
import com.next.feature.gift.ui.viewmodel.BannerViewModel
import com.next.feature.gift.ui.viewmodel.GiftDialogViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BannerFragment : InjectableBannerFragment<BannerBinding>() {

    /**
     * Scoped to the parent fragment, so this reads the same selected gift the parent holds;
     * requireParentFragment throws if there is no parent.
     */
    private val giftDialogViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(GiftDialogViewModel::class.java)
    }
    private val bannerViewModel: BannerViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(BannerViewModel::class.java)
    }
    /**
     * Becomes true only after the delayed slide in onResume, so banner changes before then do not
     * animate.
     */
    var animationShown = false
    override fun initViews() {
        binding.run {
            lifecycleOwner = this@BannerFragment
            setViewModel(bannerViewModel)
            setFragment(this@BannerFragment)
        }
    }

    override fun inflateBinding(parent: ViewGroup?): BannerBinding {
        return BannerBinding.inflate(layoutInflater)
    }

    // Slides the banner in from the end edge, mirrored for RTL layouts.
    private val bannerInAnimation by lazy(LazyThreadSafetyMode.NONE) {
        // fromXDelta of -1.0 starts one parent width to the left and 1.0 one width to the right,
        // and both end at 0.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            -1.0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f
        ).apply {
            interpolator = OvershootInterpolator(1f)
            duration = 600
        } else TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            1.0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f
        ).apply {
            interpolator = OvershootInterpolator(1f)
            duration = 600
        }
    }

    val bannerClickListener = ViewClickHolder {
        // Nothing is reported when no gift is selected; a gift without a banner sends an empty dot
        // id and a null link.
        giftDialogViewModel.selectedGift.value?.let { info ->
            GiftDialogManager.listener.showGiftResult(
                info.id,
                info.banner?.dot_id.orEmpty(),
                info.banner?.link
            )
        }
    }

    override fun onViewCreated(view: View) {
        initViews()
        bannerViewModel.bannerChanged.observe(viewLifecycleOwner) {
            if (it && animationShown) binding.imageView.startAnimation(bannerInAnimation)
        }
    }

    override fun onResume() {
        super.onResume()
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // during the 300 ms delay. This happens on every resume, so each resume replays the slide.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            delay(300)
            binding.imageView.run {
                visibility = View.VISIBLE
                startAnimation(bannerInAnimation)
            }
            animationShown = true
        }
    }
    override fun onStateChanged(uiMarker: UiMarker?) {

    }
    companion object {
        const val STATE_IDLE = 0
    }
}
