/*
 * Implements AiSessionController by forwarding to the static state of EventDrivenCenter and to
 * EventDrivenService, using the process context from AppContextHolder. cancelAll and pause remove
 * and add the shared PushCallEventHandler in EventDrivenCenter's handler list. reset and resume
 * start the service through its Launcher, and destroy and stop stop it. The flow getters hand out
 * EventDrivenCenter's flows directly.
 */
package com.next.feature.event.driven;

import app.contract.AiSessionController;

import android.content.Context;
import android.content.Intent;

import com.next.feature.main.script.PushCallEventHandler;

import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.aZi;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class EventDrivenBridge implements AiSessionController {
    @Override // app.contract.AiSessionController
    public final void cancelAll() {
        PushCallEventHandler handler = PushCallEventHandler.INSTANCE;
        ArrayList handlers = EventDrivenCenter.eventHandlers;
        // Calling this when the handler is absent changes nothing.
        if (handlers.contains(handler)) {
            handlers.remove(handler);
        }
    }

    @Override // app.contract.AiSessionController
    public final void destroy() {
        AppContextHolder.context.stopService(new Intent(AppContextHolder.context, EventDrivenService.class));
    }

    @Override // app.contract.AiSessionController
    public final StateFlow getSessionFlow() {
        // Every caller gets the same shared flow instance.
        return EventDrivenCenter.localActionsFlow;
    }

    @Override // app.contract.AiSessionController
    public final MutableStateFlow getStateFlow() {
        return EventDrivenCenter.initState;
    }

    @Override // app.contract.AiSessionController
    public final void pause() {
        PushCallEventHandler handler = PushCallEventHandler.INSTANCE;
        ArrayList handlers = EventDrivenCenter.eventHandlers;
        // The contains check stops repeated calls from registering the handler in the list twice.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    @Override // app.contract.AiSessionController
    public final void reset() {
        EventDrivenService.Launcher.INSTANCE.start(AppContextHolder.context);
    }

    @Override // app.contract.AiSessionController
    public final void resume() {
        EventDrivenService.Launcher.INSTANCE.start(AppContextHolder.context);
    }

    @Override // app.contract.AiSessionController
    public final String sendMessage(String str, String str2, aZi azi, Long l, String str3) {
        // Returns the string that sendNotifyEvent produces, unchanged.
        return EventDrivenCenter.INSTANCE.sendNotifyEvent(str, str2, azi, l, str3);
    }

    @Override // app.contract.AiSessionController
    public final void setSessionId(String str) {
        // Passes the given string to cancelTask with a null second argument, and nothing is stored
        // here.
        EventDrivenCenter.INSTANCE.cancelTask(str, null);
    }

    @Override // app.contract.AiSessionController
    public final void stop() {
        Context appContext = AppContextHolder.context;
        appContext.stopService(new Intent(appContext, EventDrivenService.class));
    }
}
