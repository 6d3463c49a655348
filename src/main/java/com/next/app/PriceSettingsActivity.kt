/*
 * Shows the price settings screen: a header, then one item per price category, and tapping an item
 * opens a dialog for setting that category's price. Content collects the view model's uiState and
 * passes each new value into PriceSettingsContent. That function shows a spinner while loading and
 * otherwise lists the categories. The dialog's callbacks post PriceSettingsEvent intents back to
 * the same view model. onStateChanged handles the events that toggle the blocking loading dialog
 * and report errors, and initViews posts the first Idle intent.
 */
package com.next.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.event.publish.RedDot
import com.next.data.event.publish.StateStore
import com.next.feature.anchor.price.PriceSettingsType
import com.next.feature.anchor.price.components.SettingPriceTypeItem
import com.next.feature.anchor.price.dialog.PriceSettingsDialog
import com.next.feature.anchor.price.viewmodel.PriceSettingsViewModel
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.placeholder.LoadingView
import com.next.lovey.R
import toast.AppToast
import app.price.settings.ErrorState
import app.price.settings.PriceSettingState
import app.price.settings.PriceSettingsBaseActivity
import app.price.settings.PriceSettingsEvent

/**
 * Activity that builds its Compose UI in Content and receives view-model events through
 * onStateChanged.
 */
class PriceSettingsActivity : PriceSettingsBaseActivity() {
    private val logTag = "PriceSettingsActivity"

    /**
     * Stateless renderer: everything it shows comes from state, and any action either calls onBack
     * or posts an intent through getViewModel.
     */
    @Composable
    fun PriceSettingsContent (
        state: PriceSettingState,
        onBack: () -> Unit
    ) {

        Box(modifier = Modifier.fillMaxSize()) {

            // Drawn first inside the Box, so the Column below overlays this 240dp cropped header
            // image instead of being pushed down by it.
            Image(
                painterRes(
                    R.drawable.bg_price, true, false, false
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(240.dp),
                contentScale = ContentScale.Crop
            )

            Column(
                Modifier.fillMaxSize()
            ) {

                statusBarSpacer()

                XTopAppBar(
                    title = { "" },
                    navigationIcon = { painterRes(R.drawable.ic_return_white) },
                    navigationIconColor = colorRes(R.color.white),
                    onBack = onBack
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(110.dp)
                        .padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Fixed 220dp width keeps the title and subtitle to the left part of the
                    // 110dp-high row, and the subtitle wraps within three lines.
                    Column(Modifier.width(220.dp)) {

                        Text(
                            stringRes(
                                R.string.common_price_settings
                            ),
                            color = LocalAppColors.current.textPrimary,
                            maxLines = 1,
                            style = LocalAppTypography.current.title.copy(fontWeight = FontWeight(900))
                        )

                        verticalSpacer(12)

                        Text(
                            stringRes(
                                R.string.price_settings_title
                            ),
                            color = LocalAppColors.current.textSecondary,
                            maxLines = 3,
                            style = LocalAppTypography.current.subtitle
                        )
                    }
                }

                verticalSpacer(25)

                // White sheet with rounded top corners that fills the rest of the screen, with
                // category items spaced 32dp apart.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            colorRes(R.color.color_white_100),
                            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                        )
                        .padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // While loading, the spinner replaces the whole category list rather than
                    // appearing beside it.
                    if (state.loading) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            LoadingView()
                        }
                    } else {

                        val categoryList = state.priceCategoryList

                        // An empty list leaves the sheet blank, since there is no else branch.
                        if (categoryList.isNotEmpty()) {

                            categoryList.forEach {
                                val categoryData = it
                                // Used as an expression, this when must cover every
                                // PriceSettingsType, so adding an enum value breaks compilation
                                // until it gets a red-dot key here and a remaining time below.
                                val redDotKey = when (categoryData.type) {
                                    PriceSettingsType.MESSAGE -> "im_price_unlock"
                                    PriceSettingsType.VIDEO -> "video_price_unlock"
                                    PriceSettingsType.VOICE -> "voice_price_unlock"
                                }
                                // isSelected follows the red-dot flow for this category's key and
                                // starts as false until the flow emits.
                                SettingPriceTypeItem(
                                    category = categoryData,
                                    isSelected = RedDot.getRedDotFlow(redDotKey).collectAsState(false).value,
                                    onClick = {
                                        // Clear this category's red dot and publish the updated set
                                        val entries = StateStore.entries
                                        if (entries.containsKey(redDotKey)) {
                                            // The key is removed from the live entries map, and
                                            // state is assigned a new map built by toMap.
                                            // Observers therefore get a different map object from
                                            // the one just changed. Nothing is published when the
                                            // key was absent.
                                            entries.remove(redDotKey)
                                            StateStore.state.value = entries.toMap()
                                        }
                                        PriceSettingsDialog(
                                            category = categoryData,
                                            remainingTime = when (categoryData.type) {
                                                // The remaining time matches the category, e.g. a
                                                // VIDEO item passes state.videoRemainingTime, the
                                                // time held in the state when the item was clicked.
                                                PriceSettingsType.MESSAGE -> {
                                                    state.imRemainingTime
                                                }

                                                PriceSettingsType.VIDEO -> {
                                                    state.videoRemainingTime
                                                }

                                                // In the callbacks below, dismissing posts Idle and
                                                // choosing a price posts SetPrice with that price
                                                // and type. Confirming posts CountDownFinish with
                                                // the type. The dialog is shown on the activity's
                                                // supportFragmentManager.
                                                PriceSettingsType.VOICE -> {
                                                    state.voiceRemainingTime
                                                }
                                            }, onDismiss = {
                                                getViewModel().postIntent(PriceSettingsEvent.Idle.INSTANCE)
                                            }, onSettingSelected = { price, type ->
                                                getViewModel().postIntent(
                                                    PriceSettingsEvent.SetPrice(
                                                        price,
                                                        type
                                                    )
                                                )
                                            }, onSettingsConfirmed = { type ->
                                                getViewModel().postIntent(
                                                    PriceSettingsEvent.CountDownFinish(
                                                        type
                                                    )
                                                )
                                            }).show(supportFragmentManager, "")
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Blocking loading dialog, shown or hidden only by ErrorToggle events in onStateChanged.
     */
    private val loadingDialogManager = LoadingDialogManager()

    /**
     * Read through getViewModel, so the composable and the callbacks reach the view model through
     * that one accessor.
     */
    private val viewModelProxy = viewModels<PriceSettingsViewModel>()

    /**
     * Handles only the two ErrorState cases and does nothing for any other UiMarker.
     */
    override fun onStateChanged(event: UiMarker) {
        when (event) {
            is ErrorState.ErrorToggle -> {
                // The enabled flag chooses the action: true shows the dialog on
                // supportFragmentManager and false dismisses it.
                if (event.enabled)
                    loadingDialogManager.show(supportFragmentManager)
                else loadingDialogManager.dismiss()
            }
            is ErrorState.ErrorCatch -> {
                // The throwable is built with this activity as its argument and is logged as a
                // warning under logTag before any toast.
                val throwable = event.throwable(this)
                getAppLog().w(logTag, throwable)
                val message = throwable.message
                // A toast appears only when the message is neither null nor empty, so such errors
                // are logged but never shown.
                if (!message.isNullOrEmpty())
                    AppToast.showText(this, message)
            }
        }
    }

    override fun initViews() {
        // Posts the same Idle intent that a dialog dismissal posts.
        getViewModel().postIntent(PriceSettingsEvent.Idle.INSTANCE)
    }

    @Composable
    override fun Content() {
        // collectAsState makes Content recompose with each new uiState value, and every
        // composition passes the latest value down.
        val state = getViewModel().uiState.collectAsState()
        PriceSettingsContent(
            state = state.value,
            onBack = {
                finish()
            }
        )
    }

    fun getViewModel(): PriceSettingsViewModel {
        // Returns the instance held by viewModelProxy through its value property.
        return viewModelProxy.value
    }

    override fun getPageName(): String {
        // Fixed page name this activity reports through getPageName.
        return "price_settings"
    }

    companion object
}
