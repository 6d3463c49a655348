/*
 * Draws a horizontal row of tabs whose icons are either Lottie animations or static drawables, and
 * keeps the selection state in this outer layout. Each Tab holds one entry's data plus links to
 * this layout and to its TabView. TabView.setTab builds the tab's look once, and a click on a
 * TabView calls this layout's selectTab and then the click listener. selectTab fires the unselect,
 * reselect and select callbacks and restyles the children of tabContainer by index, so a Tab's
 * position must equal its TabView's index in tabContainer.
 */
package com.next.feature.design.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.request.RequestOptions
import com.next.lovey.R

import imageloader.getGlideRequests
import app.lottie.LottieZipLoader
import utils.dpToPx

import java.io.File

import com.next.base.ui.util.gone
import com.next.base.ui.util.visible

class LottieTabLayout(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    /**
     * Writing this directly skips both the listener callbacks and the view restyling that
     * selectTab performs.
     */
    var selectedTab: Tab? = null
    /**
     * setSelectedTabView looks up children by index here, not through tabs or Tab.view.
     */
    val tabContainer = LinearLayout(context)

    /**
     * getTab treats a position as an index into this list, while setSelectedTabView treats it as
     * an index into tabContainer, so both orders must agree.
     */
    val tabs = ArrayList<Tab>()

    /**
     * This is null while no tab is selected.
     */
    val selectedTabPosition: Int?
        get() = selectedTab?.position

    /**
     * Clipping is turned off on both levels so content a tab draws past its own bounds is not cut
     * off, for example the icon moved by a negative margin or the badge in the corner.
     */
    init {
        tabContainer.clipChildren = false
        tabContainer.clipToPadding = false
        clipChildren = false
        clipToPadding = false
        addView(tabContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var tabClickListener: OnTabClickListener? = null
    var onSelectedListener: OnTabSelectedListener? = null

    /**
     * TabView.performClick calls this after selectTab has already run, passing the tab's position.
     */
    interface OnTabClickListener {
        fun onTabClick(position: Int)
    }

    /**
     * onTabUnselected gets no tab argument and always fires before onTabSelected for the new tab.
     */
    interface OnTabSelectedListener {
        fun onTabUnselected()
        fun onTabReselected()
        fun onTabSelected(tab: Tab)
    }

    /**
     * Tabs are compared by reference, because Tab does not override equals. Passing the current
     * tab again fires only onTabReselected. Passing null clears selectedTab and fires
     * onTabUnselected but restyles no view.
     */
    fun selectTab(tab: Tab?) {
        val oldTab = selectedTab
        if (oldTab == tab) {
            if (oldTab != null) {
                onSelectedListener?.onTabReselected()
            }
        } else {
            selectedTab = tab
            if (oldTab != null) {
                onSelectedListener?.onTabUnselected()
            }
            if (tab != null) {
                // This runs before onTabSelected, so the listener sees the views already restyled.
                setSelectedTabView(tab.position)
                onSelectedListener?.onTabSelected(tab)
            }
        }
    }

    /**
     * TabView.performClick checks isClickable, so a disabled tab neither selects itself nor
     * notifies tabClickListener.
     */
    fun setCanSelected(canSelected: Boolean) {
        for (tab in tabs) {
            tab.view?.isClickable = canSelected
        }
    }

    /**
     * A position at or past the child count does nothing. A negative position matches no index, so
     * every selected child is deselected. Example with three children, child 0 selected, and
     * position 1: child 1 is restyled as selected, child 0 as unselected, and child 2 only has its
     * flags reasserted.
     */
    private fun setSelectedTabView(position: Int) {
        val tabCount = tabContainer.childCount
        if (position < tabCount) {
            for (i in 0 until tabCount) {
                val child = tabContainer.getChildAt(i)
                // Only views whose selected state changes get restyled
                val isSelected = (i == position && !child.isSelected) || (i != position && child.isSelected)
                if (isSelected) {
                    child.isSelected = i == position
                    child.isActivated = i == position
                    if (child is TabView) {
                        val selected = child.isSelected
                        val icon = child.iconView
                        val title = child.titleView
                        val lottieView = child.lottieView
                        if (selected) {
                            // Text tabs only change color. Text-less tabs use titleView as an
                            // indicator bar that shows only on selection and only for non-Lottie
                            // tabs.
                            if (child.tab?.text != null) {
                                // When the tab has text, selectedColor must be a color string that
                                // Color.parseColor accepts.
                                title.setTextColor(Color.parseColor(child.tab?.selectedColor))
                            } else {
                                if (!child.usingLottie) {
                                    title.visible()
                                }
                            }
                            if (child.usingLottie) {
                                // Deselection rewinds the animation to progress 0, so each
                                // selection plays it from the first frame.
                                lottieView.playAnimation()
                            } else {
                                child.tab?.selectedIconRes?.let {
                                    child.context.getGlideRequests()
                                        .asDrawable()
                                        .load(it)
                                        .into(icon)
                                }
                                // The icon is constrained to both the top and the bottom of its
                                // parent. Its bottom margin therefore switches between 0 when
                                // selected and -5dp when unselected, which changes its vertical
                                // position.
                                val layoutParams = icon.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.bottomMargin = 0.dpToPx().toInt()
                                icon.layoutParams = layoutParams
                            }
                        } else {
                            if (child.tab?.text != null) {
                                title.setTextColor(Color.parseColor(child.tab?.normalColor))
                            } else {
                                title.gone()
                            }
                            if (child.usingLottie) {
                                // The animation is paused and rewound so the next selection starts
                                // it from the beginning.
                                lottieView.pauseAnimation()
                                lottieView.progress = 0f
                            } else {
                                child.tab?.normalIconRes?.let {
                                    child.context.getGlideRequests()
                                        .asDrawable()
                                        .load(it)
                                        .into(icon)
                                }
                                val layoutParams = icon.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.bottomMargin = (-5).dpToPx().toInt()
                                icon.layoutParams = layoutParams
                            }
                        }
                    }
                } else {
                    child.isSelected = i == position
                    child.isActivated = i == position
                }
            }
        }
    }

    /**
     * Returns the first tab, in list order, that matches the block, or null if none does.
     */
    fun findTab(block: (Tab) -> Boolean): Tab? {
        for (tab in tabs) {
            if (block(tab)) {
                return tab
            }
        }
        return null
    }

    /**
     * An out-of-range position returns null instead of throwing.
     */
    fun getTab(position : Int) : Tab? {
        return if (position >= 0 && position < tabs.size) {
            tabs[position]
        } else {
            null
        }
    }

    val tabCount
        get() = tabs.size

    /**
     * Tab is a plain holder whose equality is identity. parent must be set for a click to reach
     * selectTab, and view must be set for setCanSelected to affect this tab.
     */
    class Tab {

        var parent: LottieTabLayout? = null

        var tag: String? = null
        var text: String? = null
        var imageUrl: String? = null
        var lottieFile: String? = null
        var imageAssetsFolder: String? = null
        var normalIconRes: Int? = null
        var selectedIconRes: Int? = null
        var normalColor: String? = null
        var selectedColor: String? = null
        var position : Int = 0

        /**
         * The key is computed once, on first read. Later changes to text or position do not change
         * it. Example: text "Home" at position 2 gives "Home:2", and a tab with null text gives
         * "null:2".
         */
        val lottieCacheKey by lazy {
            "${text}:${position}"
        }

        var view: TabView? = null

    }

    /**
     * TabView stacks a 40dp centered ConstraintLayout, which holds the Lottie view, the icon, the
     * badge and the red dot, under a title pinned to the bottom.
     */
    class TabView(context: Context) : FrameLayout(context) {

        /**
         * setTab sets this field, and setSelectedTabView and performClick read it.
         */
        @JvmField var tab: Tab? = null
        val lottieView = LottieAnimationView(context)
        val iconView = AppCompatImageView(context)
        val titleView = TextView(context).apply {
            setSingleLine()
        }
        /**
         * setTab decides this value, and setSelectedTabView reads it to choose between playing an
         * animation and swapping the icon.
         */
        var usingLottie = false
        /**
         * The badge is a red rounded pill, at least 16dp wide and 16dp tall, near the top-end
         * corner. It starts gone.
         */
        val badgeView = TextView(context)
        val redDot = TextView(context)

        init {
            clipChildren = false
            clipToPadding = false
            isClickable = true
            val imageParams = LayoutParams(40.dpToPx().toInt(), 40.dpToPx().toInt()).apply {
                gravity = Gravity.CENTER
            }
            val titleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                bottomMargin = 12.dpToPx().toInt()
            }
            badgeView.background = GradientDrawable().apply {
                setColor(resources.getColor(R.color.color_e54343, null))
                cornerRadius = 8.dpToPx()
            }
            badgeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            badgeView.setTextColor(resources.getColor(R.color.color_white_100, null))
            badgeView.minimumWidth = 16.dpToPx().toInt()
            badgeView.gravity = Gravity.CENTER
            badgeView.setPaddingRelative(2.dpToPx().toInt(), 0, 2.dpToPx().toInt(), 0)
            badgeView.gone()
            // A corner radius of 18dp is more than half the dot's 8dp height, so the dot's ends
            // are fully rounded.
            redDot.background = GradientDrawable().apply {
                setColor(resources.getColor(R.color.color_e54343, null))
                cornerRadius = 18.dpToPx()
            }
            redDot.minimumWidth = 8.dpToPx().toInt()
            redDot.gravity = Gravity.CENTER
            redDot.gone()
            val container = ConstraintLayout(context).apply {
                clipChildren = false
                // The Lottie view is centered on all four sides. The icon is constrained to the
                // top and bottom, so its bottom margin shifts it.
                addView(lottieView, ConstraintLayout.LayoutParams(24.dpToPx().toInt(), 24.dpToPx().toInt()).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                })
                addView(iconView, ConstraintLayout.LayoutParams(24.dpToPx().toInt(), 24.dpToPx().toInt()).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                })
                addView(badgeView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, 16.dpToPx().toInt()).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = 1.dpToPx().toInt()
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    marginEnd = 2.dpToPx().toInt()
                })
                addView(redDot, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, 8.dpToPx().toInt()).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = 4.dpToPx().toInt()
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    marginEnd = 4.dpToPx().toInt()
                })
            }
            // The title is added after the container, so it draws on top of the container where
            // they overlap.
            addView(container, imageParams)
            addView(titleView, titleParams)
        }

        /**
         * super.performClick runs first so any OnClickListener and accessibility handling still
         * happen. The result is true whenever this tab was handled, even with no OnClickListener
         * set.
         */
        override fun performClick(): Boolean {
            var performed = super.performClick()
            tab?.takeIf {
                isClickable
            }?.run {
                // Inside run, parent and position belong to the Tab. If Tab.parent is null, both
                // calls are skipped silently.
                parent?.selectTab(this)
                parent?.tabClickListener?.onTabClick(position)
                performed = true
            }
            return performed
        }

        /**
         * The red dot is independent of the badge and of selection state.
         */
        fun setMiniRedPoint(visible: Boolean) {
            if (visible) {
                redDot.visible()
            } else {
                redDot.gone()
            }
        }

        /**
         * Setting the same Tab object again returns early. Otherwise the title is styled, then one
         * icon source is chosen in this order: imageUrl, then the asset folder together with
         * lottieFile, then normalIconRes.
         */
        fun setTab(tab: Tab) {
            if (this.tab == tab) {
                return
            }
            this.tab = tab
            if (tab.text != null) {
                titleView.text = tab.text
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                titleView.setTypeface(null, Typeface.BOLD)
                // normalColor must be a color string that Color.parseColor accepts when the tab
                // has text.
                titleView.setTextColor(Color.parseColor(this.tab?.normalColor))
            } else {
                titleView.width = 20.dpToPx().toInt()
                titleView.height = 3.dpToPx().toInt()
                titleView.background = GradientDrawable().apply {
                    setColor(resources.getColor(R.color.color_white_100, null))
                    cornerRadius = 5.dpToPx()
                }
                // This cast holds because init added titleView with FrameLayout layout params.
                val layoutParams = titleView.layoutParams as FrameLayout.LayoutParams
                layoutParams.bottomMargin = 26.dpToPx().toInt()
                titleView.gone()
            }
            if (tab.imageUrl != null) {
                // Glide fetches imageUrl as a File, skipping its memory cache, and hands it to
                // LottieZipLoader with lottieCacheKey. The fetch is asynchronous, but usingLottie
                // is set right away.
                context.getGlideRequests().`as`(File::class.java).apply(RequestOptions.skipMemoryCacheOf(true)).load(tab.imageUrl).into(LottieZipLoader(lottieView, tab.lottieCacheKey))
                usingLottie = true
            } else if (tab.imageAssetsFolder != null && tab.lottieFile != null) {
                lottieView.setImageAssetsFolder(tab.imageAssetsFolder)
                lottieView.setAnimation(tab.lottieFile)
                lottieView.progress = 0f
                // Local animations play at 1.5 times normal speed.
                lottieView.speed = 1.5f
                usingLottie = true
            } else {
                tab.normalIconRes?.let {
                    context.getGlideRequests()
                        .asDrawable()
                        .load(it)
                        .into(iconView)
                }
                usingLottie = false
                // This -5dp offset matches the unselected style in setSelectedTabView, because a
                // tab starts out unselected.
                val layoutParams = iconView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = (-5).dpToPx().toInt()
            }
            // Exactly one of lottieView and iconView gets visible, and the other gets gone.
            if (usingLottie) {
                lottieView.visible()
                iconView.gone()
            } else {
                iconView.visible()
                lottieView.gone()
            }
        }

    }

}
