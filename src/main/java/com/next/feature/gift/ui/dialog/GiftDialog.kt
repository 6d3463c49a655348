/*
 * Shows a dimmed, bottom-anchored, full-height dialog for choosing a gift, its receivers and a
 * quantity, with its state held in three fragment-scoped view models. GiftDialogViewModel holds
 * the selection, receivers, quantity, batch type and submit flag. BannerViewModel decides whether
 * a child BannerFragment is attached, and UserInfoViewModel supplies the title text. onCreateView
 * inflates the binding, and initView then reads GiftDialogInfo from the arguments, seeds the view
 * model and wires the observers, so initView must run after binding is set. Gift picks arrive
 * through GiftDialogManager's shared flow, and changes to selection, batch type and receivers all
 * lead to updateSubmitEnabled, whose result recolors the footer.
 */
package com.next.feature.gift.ui.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.gift.binding.GiftDialogBinding2 as GiftDialogBinding
import com.next.base.ui.binding.adapter.GradientDrawableBinder
import com.next.data.model.revenue.GiftBatchType
import com.next.data.model.revenue.GiftDialogInfo
import com.next.data.model.revenue.GiftLevel
import com.next.data.model.revenue.GiftScene
import com.next.data.model.revenue.GiftType
import com.next.feature.gift.GiftDialogManager
import com.next.feature.gift.ui.fragment.BannerFragment
import com.next.feature.gift.ui.viewmodel.BannerViewModel
import com.next.feature.gift.ui.viewmodel.GiftDialogViewModel
import com.next.feature.gift.ui.viewmodel.UserInfoViewModel
import com.next.lovey.R
import kotlinx.coroutines.launch
import com.next.base.ui.util.visible

@SuppressLint("InflateParams")
class GiftDialog : InjectableDialogFragment() {


    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0.4f

    /**
     * Set only in initView from the "key_info" argument; ReceiverSelectionHandler reads it too, so
     * reading it before initView throws.
     */
    lateinit var dialogInfo: GiftDialogInfo
    lateinit var binding: GiftDialogBinding

    val giftDialogViewModel by viewModels<GiftDialogViewModel>()
    val bannerViewModel by viewModels<BannerViewModel>()
    val userInfoViewModel by viewModels<UserInfoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent, which is what the class-level InflateParams
        // suppression covers.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_gift, null, false)
        // Needed so binding expressions that read LiveData from the view model refresh as their
        // values change.
        binding.lifecycleOwner = this
        binding.setViewModel(giftDialogViewModel)
        binding.setGiftItem(GiftDialogManager.getUiConfig())
        binding.selectCheckBox.setOnCheckedChangeListener(
            GiftCheckedChangeListener(
                this
            )
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startTime = SystemClock.elapsedRealtime()
        // Each time interactive is set to true while this observer is active, quantity is replaced
        // by pendingCount, including right after the flow collector sets it to 1.
        giftDialogViewModel.interactive.observe(this) {
            if (it) {
                giftDialogViewModel.quantity.value = giftDialogViewModel.pendingCount
            }
        }
    }

    override fun initView(view: View) {
        arguments?.let {
            // The `!!` throws if the argument is missing; with no arguments at all, dialogInfo
            // stays unset and the next line throws.
            this.dialogInfo = it.getParcelable<GiftDialogInfo>("key_info")!!
        }
        binding.fragmentContainer.setOnClickListener(GiftDialogClickLogger())
        // A fixed receiver replaces the receivers list with a one-element list, so later checks
        // see exactly that one entry.
        dialogInfo.receiver?.let {
            val receivers = arrayListOf(it)
            dialogInfo.receivers = receivers
        }

        // Preselect the fixed receiver, else the one matching the dialog's user, else the first one
        val userInfo = dialogInfo.roomOwnerInfo
        val receivers = dialogInfo.receivers
        val receiver = dialogInfo.receiver
        if (receiver != null) {
            giftDialogViewModel.receivers.value = arrayListOf(receiver)
        } else if (!receivers.isNullOrEmpty()) {
            // Example: receivers hold uids 5 and 9 and the owner's uid is 9, so 9 is preselected;
            // with no owner info nothing matches and uid 5, the first entry, is used.
            val matched = receivers.firstOrNull {
                userInfo != null && it.userInfo.uid == userInfo.uid
            }
            giftDialogViewModel.receivers.value = arrayListOf(matched ?: receivers.first())
        }
        giftDialogViewModel.quantity.value = dialogInfo.selectedGiftNum
        // True only when the scene is IM and showInIm is also set.
        giftDialogViewModel.imMode.value =
            dialogInfo.giftScene == GiftScene.GIFT_SCENE_IM && dialogInfo.showInIm

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycleScope, so every emission until the view is
            // destroyed replaces the current selection. A null or store-type gift makes the dialog
            // non-interactive.
            GiftDialogManager.giftSelectionSharedFlow.collect { uiEntity ->
                giftDialogViewModel.selectedGift.value = uiEntity
                giftDialogViewModel.interactive.value = if (uiEntity != null && !uiEntity.isStoreType()) {
                    // If the new gift's batch_type is lower than the current batch type, the batch
                    // type falls back to single and the receiver selection is cleared. A null
                    // current batch type counts as single.
                    if (uiEntity.batch_type < (giftDialogViewModel.batchType.value
                            ?: GiftBatchType.GIFT_BATCH_TYPE_SINGLE)
                    ) {
                        giftDialogViewModel.batchType.value = GiftBatchType.GIFT_BATCH_TYPE_SINGLE
                        giftDialogViewModel.receivers.value = arrayListOf()
                    }
                    // Every non-store selection starts again at quantity 1 before interactive is
                    // assigned.
                    giftDialogViewModel.quantity.value = 1
                    // Only a non-lucky gift at the low level makes the dialog interactive.
                    uiEntity.type != GiftType.GIFT_TYPE_LUCKY && uiEntity.level == GiftLevel.GIFT_LEVEL_LOW
                } else {
                    false
                }
                giftDialogViewModel.updateSubmitEnabled()
                // Runs for a null selection too, so the banner can react to a cleared selection.
                bannerViewModel.refreshBanner(uiEntity)
            }
        }
        // Outside the IM scene, the gift list is shown only in single batch mode.
        giftDialogViewModel.batchType.observe(
            viewLifecycleOwner,
            {
                giftDialogViewModel.updateSubmitEnabled()
                if (dialogInfo.giftScene != GiftScene.GIFT_SCENE_IM) {
                    binding.recyclerView.visibility =
                        if (it == GiftBatchType.GIFT_BATCH_TYPE_SINGLE) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            },
        )
        giftDialogViewModel.receivers.observe(viewLifecycleOwner) {
            giftDialogViewModel.updateSubmitEnabled()
        }
        bannerViewModel.bannerVisible.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    // The lookup keeps repeated true values from stacking several banner fragments
                    // in the container.
                    if (childFragmentManager.findFragmentById(R.id.bannerFragment) == null) {
                        childFragmentManager.beginTransaction()
                            .add(R.id.bannerFragment, BannerFragment())
                            .commit()
                    }
                } else {
                    childFragmentManager.findFragmentById(R.id.bannerFragment)?.let {
                        childFragmentManager.beginTransaction()
                            .remove(it)
                            .commit()
                    }
                }
            }
        )

        // Only the footer's color set depends on the submit flag. Both color sets come from the
        // shared UI config.
        giftDialogViewModel.submitEnabled.observe(viewLifecycleOwner) {
            GradientDrawableBinder.applyGradient(
                binding.footerView,
                16, null, null, null, null, null, null, null, null,
                GradientDrawable.Orientation.LEFT_RIGHT, null, null,
                if (it) {
                    GiftDialogManager.getUiConfig().presenter.primaryColors
                } else {
                    GiftDialogManager.getUiConfig().presenter.disableSendColors
                }, null
            )
        }

        userInfoViewModel.balanceLiveData.observe(viewLifecycleOwner) {
            binding.titleView.text = it
        }
        // Called after the observer is registered so that the loaded value reaches titleView.
        userInfoViewModel.getBalance()

        // 播放上滑动画
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        ).apply {
            // The view starts one full height of itself below its place and slides up over 100 ms;
            // fillAfter keeps it at the end position after the animation.
            setAnimationListener(GiftDialogAnimationListener(this@GiftDialog))
            duration = 100
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        binding.rootLayout.startAnimation(animation)

        val recyclerView = binding.recyclerView
        if (dialogInfo.giftScene != GiftScene.GIFT_SCENE_IM) {
            recyclerView.visible()
        }
        val iconView = binding.iconView
        // In the IM scene the top container and icon keep their layout defaults.
        if (dialogInfo.giftScene != GiftScene.GIFT_SCENE_IM) {
            binding.topContainer.visible()
            // Hide the icon when the receiver is fixed or there is no one to pick
            iconView.isInvisible = dialogInfo.receiver != null || dialogInfo.receivers.isEmpty()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val beginTime = SystemClock.elapsedRealtime()
        // Runs on every destroy, however the dialog was closed.
        GiftDialogManager.listener.hideLoading()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun animateAlpha(view: View, from: Float, to: Float) {
            // A running animator is kept as a tag under the view's own id, so a new call first
            // cancels it and two fades never write alpha at once.
            val oldAnimator = view.getTag(view.id) as? ValueAnimator
            oldAnimator?.cancel()

            val animator = ValueAnimator.ofFloat(from, to).apply {
                duration = 200
                interpolator = LinearInterpolator()
                addUpdateListener {
                    view.alpha = it.animatedValue as Float
                }
            }
            animator.start()
            view.setTag(view.id, animator)
        }
    }
}
