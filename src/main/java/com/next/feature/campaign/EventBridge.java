/*
 * Implements EventListener2 by routing calls to campaign singletons. setFullscreen sets the
 * visibility of the TOP_UP_FIRST float entry from the flag. setTitle adds a RATE event carrying
 * the string to EventManager's static queue. onEvent marks an event as consumed, and onClose runs
 * the queued events.
 */
package com.next.feature.campaign;

import app.contract.EventListener2;

import com.next.base.mediator.isp.EventType;
import com.next.base.mediator.isp.FloatEventType;
import com.next.base.ui.framework.ComposeActivity;
import com.next.feature.campaign.floatwindow.EventWindowComponent;

import kotlin.Pair;

public final class EventBridge implements EventListener2 {
    @Override
    public final void setFullscreen(boolean z, ComposeActivity composeActivity) {
        EventWindowComponent.INSTANCE.setEntryVisibility(FloatEventType.TOP_UP_FIRST, z, composeActivity);
    }

    @Override
    public final void setTitle(String str) {
        EventType eventType = EventType.RATE;
        EventManager eventManager = EventManager.INSTANCE;
        EventManager.eventQueue.add(new Pair<>(eventType, str));
    }

    @Override
    public final void onEvent(EventType eventType) {
        EventManager.INSTANCE.onEventConsumed(eventType);
    }

    @Override
    public final void onClose() {
        EventManager.INSTANCE.executeEventQueue();
    }
}
