package com.next.app

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.DrawerBinding
import app.mission.MissionEvent
import app.ui.matched.MainTabInfo
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.observeViewState
import com.next.base.ui.views.CustomViewPager2
import com.next.feature.campaign.ChargeSuccessDialog
import com.next.feature.campaign.EventManager
import com.next.feature.design.route.Router
import com.next.feature.design.view.LottieTabLayout
import com.next.feature.main.MainActivityBase
import com.next.feature.main.MainEvent
import com.next.feature.main.MainIntent
import com.next.feature.main.MainViewModel
import com.next.feature.main.channel.fragment.ChannelFragment
import com.next.feature.main.channel.viewmodel.ChannelViewModel
import com.next.feature.main.me.MeFragment
import com.next.feature.main.message.MessageFragment
import com.next.lovey.R

/**
 * The main screen (route "main"): the tabs MainViewModel posts (channel_list, message, me) in a
 * pager under a LottieTabLayout, inside the drawer layout.
 */
class MainActivity : MainActivityBase<DrawerBinding>() {

    private val viewModel: MainViewModel by viewModels()

    // The "tab" of the main route (page=main&tab=...), set from the intent by ActivityExtrasInjector.
    @JvmField
    var mainPageKey: String = ""

    override fun getPageName(): String = "main"

    override fun inflateBinding(container: ViewGroup?): DrawerBinding {
        val drawer = layoutInflater.inflate(R.layout.drawer, container, false) as DrawerLayout
        return DrawerBinding(
            drawer,
            drawer.findViewById<LottieTabLayout>(R.id.tabLayout)!!,
            drawer.findViewById<CustomViewPager2>(R.id.viewPager)!!
        )
    }

    override fun initViews() {
        viewModel.observeViewState({ state -> onStateChanged(state) }, this, "main")
        viewModel.postIntent(MainIntent.Idle)
        // The limited-time mission is asked for as the discover tab, which shows it, attaches (its answer then finds the tab listening).
        supportFragmentManager.addFragmentOnAttachListener { _, fragment -> if (fragment is ChannelFragment) viewModel.postIntent(MainIntent.Loading) }
        // The signed-in user's campaign popups (update, return, check-in, permissions, first top-up) queue up here.
        EventManager.init()
    }

    override fun onStateChanged(marker: UiMarker) {
        if (marker is MainEvent.InitTabs) {
            initTabs(marker.tabs)
        }
        // A server alert (AlertMsgDispatcher's activity) shows in its dialog.
        if (marker is MainEvent.ShowActivity) {
            Router.openFragmentPage(supportFragmentManager, "alert_msg", "alert_msg", true, "alert_msg_activity" to marker.activity)
        }
        // A top-up's success (the server's purchase notice) shows the coins it brought.
        if (marker is MainEvent.ShowChargeSuccessDialog) {
            ChargeSuccessDialog().apply { arguments = bundleOf("arg_coin" to marker.coin) }.show(supportFragmentManager, "charge_success")
        }
        // The limited-time mission goes to the discover tab's view model (the activity's), which decides on its dialog.
        if (marker is MainEvent.UpdateLimitedTimeMission) {
            ViewModelProvider(this)[ChannelViewModel::class.java].postIntent(MissionEvent.UpdateLimitedTimeMission(marker.event, marker.missionState))
        }
    }

    // One pager page and one tab per MainTabInfo; a tab click selects its page, a swipe its tab.
    private fun initTabs(tabs: ArrayList<MainTabInfo>) {
        val tabLayout = binding.tabLayout
        tabs.forEachIndexed { index, info ->
            val tab = LottieTabLayout.Tab()
            tab.parent = tabLayout
            tab.tag = info.key
            tab.position = index
            tab.normalIconRes = info.normalRes
            tab.selectedIconRes = info.selectedNormalRes
            tab.normalColor = info.colorUnselected
            tab.selectedColor = info.colorSelected
            val view = LottieTabLayout.TabView(this)
            tab.view = view
            view.setTab(tab)
            tabLayout.tabs.add(tab)
            tabLayout.tabContainer.addView(view, android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        binding.viewPager.setAdapter(object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = when (tabs[position].key) {
                "message" -> MessageFragment()
                "me" -> MeFragment()
                else -> ChannelFragment()
            }
        })
        binding.viewPager.viewPager2.registerOnPageChangeCallback(TabPageChangeCallback(tabs, this))
        tabLayout.tabClickListener = TabDoubleClickListener(this)
        tabLayout.onSelectedListener = object : LottieTabLayout.OnTabSelectedListener {
            override fun onTabUnselected() {}

            override fun onTabReselected() {}

            override fun onTabSelected(tab: LottieTabLayout.Tab) {
                binding.viewPager.viewPager2.setCurrentItem(tab.position, false)
            }
        }
        tabLayout.selectTab(tabLayout.findTab { it.tag == mainPageKey } ?: tabLayout.getTab(0))
    }

    // Called by TabPageChangeCallback when a page is selected: its tab follows.
    fun handleTabEvent(position: Int, tabs: ArrayList<MainTabInfo>) {
        binding.tabLayout.selectTab(binding.tabLayout.getTab(position))
    }

    companion object {
        // The main page's route (MainViewModel's tab routes less their tab): a push click with no content URL opens it.
        @JvmStatic
        fun openMainUrl(): String = "next://" + "www." + "appsite.example" + "?page=main"
    }
}
