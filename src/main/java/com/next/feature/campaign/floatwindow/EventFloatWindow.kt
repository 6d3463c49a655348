/*
 * Shows event entries inside a floating window by inflating a layout into itself and filling its
 * Compose view with a vertical list. Callers push the current entries into the state flow and call
 * setEventView once to install the content. Each entry is drawn as a banner when it is a top-up
 * event and as an icon otherwise, and taps are passed to the supplied callback.
 */
package com.next.feature.campaign.floatwindow

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.mediator.isp.FloatEventType
import com.next.base.ui.compose.FlowScope
import com.next.base.ui.views.floatwindow.FloatWindow
import com.next.data.model.wallet.WalletScene
import databinding.LayoutEventFloatWindowBinding
import kotlinx.coroutines.flow.MutableStateFlow

class EventFloatWindow(context: Context) : FloatWindow(context, null, 0) {

    /**
     * Starts empty, so nothing is drawn until a list is assigned; setting a new value redraws the
     * list.
     */
    val entries = MutableStateFlow<List<EventWindowComponent.FloatEventEntry>>(emptyList())

    /**
     * Inflates with attach set to true, so the layout becomes a child of this window.
     */
    val binding: LayoutEventFloatWindowBinding = LayoutEventFloatWindowBinding.inflate(
        LayoutInflater.from(context),
        this@EventFloatWindow, true
    )

    /**
     * Nothing is rendered until this runs; calling it again replaces the content.
     */
    fun setEventView(onEvent: (FloatEventType) -> Unit) {
        binding.composeView.setContent {
            FlowScope(entries) { list ->
                LazyColumn(
                    modifier = Modifier.widthIn(min = 60.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    items(list) { entry ->
                        // Top-up events are shown with the wallet scene that matches their type
                        if (entry.type in listOf(FloatEventType.NEW_TOP_UP_VIDEO, FloatEventType.NEW_TOP_UP_CHAT))
                            // Only the two top-up types reach this branch, so any entry that is
                            // not NEW_TOP_UP_VIDEO here is NEW_TOP_UP_CHAT and gets CHAT_SCENE.
                            EventEntryWithBanner(entry, if (entry.type == FloatEventType.NEW_TOP_UP_VIDEO) WalletScene.VIDEO_SCENE else WalletScene.CHAT_SCENE, onEvent)
                        else EventEntryWithIcon(entry, onEvent)
                    }
                }
            }
        }
    }

}
