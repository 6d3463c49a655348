// The Kotlin form of TriggerHandler.java (which spells the suspend handle as handle(group, continuation), so a Kotlin
// implementor could not override it); that file is out for good in its favour.
package app.script

import com.next.base.mediator.isp.entity.TriggerType

/**
 * Decides whether an item fires for a trigger type, then handles its group.
 */
interface TriggerHandler {
    /** Runs the item's action for the trigger type; true when it fired. */
    fun executeAction(group: ScriptGroup, item: ScriptItem, type: TriggerType): Boolean

    /** The name the script engine asks by. */
    fun shouldTrigger(group: ScriptGroup, item: ScriptItem, triggerType: TriggerType): Boolean =
        executeAction(group, item, triggerType)

    suspend fun handle(group: ScriptGroup)
}
