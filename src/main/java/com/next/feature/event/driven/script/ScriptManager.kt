package com.next.feature.event.driven.script

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.update

class ScriptManager {
    
    @JvmField val tag = "ScriptManager"
    @JvmField val started = AtomicBoolean(false)
    lateinit var engine: ScriptEngine
    
    /**
     * Marks the scripted message with this "message_order" as read: its key is recorded and the
     * read count moves on, so items waiting to be read (WAIT_READ_THEN_DELAY) re-check and go on.
     * Nothing happens before the engine has started.
     */
    fun reportMessageOrder(messageOrder: String) {
        if (!::engine.isInitialized) return
        engine.progressStore.discardKey(messageOrder)
        engine.readCount.update { it + 1 }
    }

    companion object {
        /**
         * One instance, created on first access under a lock.
         */
        val instance: ScriptManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ScriptManager()
        }
    }
}
