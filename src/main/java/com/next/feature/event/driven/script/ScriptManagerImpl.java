/*
 * Implements ScriptController over the singleton ScriptManager, whose started flag gates each
 * operation and whose engine holds the running state. bindScript must run first: it sets started
 * once and creates the engine with a new MMKVScriptStorage. setItems filters backend groups and
 * then either resumes or enqueues each one. destroy cancels the engine's coroutines and clears its
 * state. loadScript records a read message id in the engine or, before binding, in EventStore.
 */
package com.next.feature.event.driven.script;

import app.contract.ScriptController;

import app.script.ScriptConfig;
import app.script.ScriptGroup;
import app.storage.impl.EventStore;
import kotlinx.coroutines.JobKt;

import com.next.base.corelib.log.Logger2;
import com.next.base.corelib.log.LoggerExtKt;
import com.next.feature.main.script.ScriptActionExecutor;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


public final class ScriptManagerImpl implements ScriptController {
    @Override
    public final boolean isRunning() {
        return ScriptManager.Companion.getInstance().started.get();
    }

    @Override
    public final void loadScript(String str) {
        ScriptManager companion = ScriptManager.Companion.getInstance();
        if (companion.started.get()) {
            ScriptEngine scriptEngine = companion.engine;
            if (scriptEngine == null) {
                scriptEngine = null;
            }
            // Once started, the id is dropped from the engine's progress store and the engine is
            // notified, and nothing is written to EventStore.
            scriptEngine.progressStore.discardKey(str);
            scriptEngine.notifyMessageRead();
            return;
        }
        // Before binding, the id is appended to a comma-joined list under "script_read_messages":
        // a stored "a,b" plus "c" becomes "a,b,c", and a limit of -1 means joinToString never
        // truncates. Nothing checks for duplicates, so an id added twice appears twice.
        EventStore eventStore = EventStore.INSTANCE;
        Collection collection = StringsKt.split(eventStore.getReader().getString("script_read_messages"), new String[]{","}, false, 0);
        ArrayList arrayList = new ArrayList(collection);
        arrayList.add(str);
        String joined = CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
        eventStore.getWriter().putString("script_read_messages", joined);
    }

    @Override
    public final void bindScript(ScriptActionExecutor scriptActionExecutor, ScriptConfig scriptConfig) {
        ScriptManager companion = ScriptManager.Companion.getInstance();
        MMKVScriptStorage scriptStorage = new MMKVScriptStorage();
        // compareAndSet makes binding one-shot even when two callers race, because only the caller
        // that moves started from false to true goes on to create the engine.
        if (companion.started.get() || !companion.started.compareAndSet(false, true)) {
            return;
        }
        companion.engine = new ScriptEngine(scriptActionExecutor, scriptStorage, scriptConfig);
    }

    @Override
    public final void destroy() {
        ScriptManager companion = ScriptManager.Companion.getInstance();
        if (companion.started.get()) {
            ScriptEngine scriptEngine = companion.engine;
            if (scriptEngine == null) {
                scriptEngine = null;
            }
            // cancelChildren cancels the jobs running under the scope's Job but not that Job
            // itself; active ids, the queue and stored progress are cleared after it.
            JobKt.cancelChildren(scriptEngine.scope.getCoroutineContext(), null);
            scriptEngine.activeIds.clear();
            scriptEngine.queue.cancel(null);
            scriptEngine.progressStore.clearAll();
        }
        // started is reset in every case, so a later bindScript can create a fresh engine.
        companion.started.set(false);
    }

    @Override
    public final void setVisible(boolean z) {
        ScriptManager companion = ScriptManager.Companion.getInstance();
        if (companion.started.get()) {
            ScriptEngine scriptEngine = companion.engine;
            if (scriptEngine == null) {
                scriptEngine = null;
            }
            // The given value is stored as is, so setVisible(true) sets paused to true.
            scriptEngine.paused.setValue(Boolean.valueOf(z));
        }
    }

    @Override
    public final void setItems(ArrayList arrayList) {
        ScriptManager companion = ScriptManager.Companion.getInstance();
        // setItems requires a prior bindScript, otherwise it throws IllegalStateException.
        if (!companion.started.get()) {
            throw new IllegalStateException("ScriptManager is not initialized!".toString());
        }
        Logger2 appLog = LoggerExtKt.getAppLog();
        String str = companion.tag;
        // These ids are collected only for the log line below.
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        for (ScriptGroup scriptGroup : (ArrayList<ScriptGroup>) arrayList) {
            arrayList2.add(scriptGroup.id);
        }
        appLog.logInfo(str, "Groups from backend api : ".concat(String.valueOf(arrayList2)));
        ArrayList<ScriptGroup> arrayList3 = new ArrayList();
        // A group is kept only if it is neither active nor present in the progress store: for
        // groups A, B and C with A active and B stored, only C is kept.
        for (ScriptGroup scriptGroup2 : (ArrayList<ScriptGroup>) arrayList) {
            ScriptEngine scriptEngine = companion.engine;
            if (scriptEngine == null) {
                scriptEngine = null;
            }
            if (!scriptEngine.activeIds.contains(scriptGroup2.id)) {
                ScriptEngine scriptEngine2 = companion.engine;
                if (!(scriptEngine2 != null ? scriptEngine2 : null).progressStore.hasEntry(scriptGroup2.id)) {
                    arrayList3.add(scriptGroup2);
                }
            }
        }
        for (ScriptGroup scriptGroup3 : arrayList3) {
            ScriptEngine scriptEngine3 = companion.engine;
            if (scriptEngine3 == null) {
                scriptEngine3 = null;
            }
            // A kept group whose id is a key of the progress map runs at once through
            // executeGroup, and any other group is offered to the queue.
            if (scriptEngine3.progressStore.getAll().containsKey(scriptGroup3.id)) {
                LoggerExtKt.getAppLog().logDebug(str, "resume group: " + scriptGroup3.id);
                ScriptEngine scriptEngine4 = companion.engine;
                if (scriptEngine4 == null) {
                    scriptEngine4 = null;
                }
                scriptEngine4.executeGroup(scriptGroup3);
            } else {
                ScriptEngine scriptEngine5 = companion.engine;
                if (scriptEngine5 == null) {
                    scriptEngine5 = null;
                }
                scriptEngine5.queue.offer(scriptGroup3);
            }
        }
    }
}
