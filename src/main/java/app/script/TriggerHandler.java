/*
 * Declares a check on a group, item and trigger type, and a handler whose Continuation parameter
 * and Object return have the Java form of a Kotlin suspend function.
 */
package app.script;

import com.next.base.mediator.isp.entity.TriggerType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TriggerHandler {
        Boolean shouldTrigger(ScriptGroup group, ScriptItem item, TriggerType triggerType);

        Object handle(ScriptGroup group, Continuation<? super Unit> continuation);
    }
