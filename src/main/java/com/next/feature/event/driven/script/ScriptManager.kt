package com.next.feature.event.driven.script

import java.util.concurrent.atomic.AtomicBoolean

class ScriptManager {
    
    private val tag = "ScriptManager"
    private val started = AtomicBoolean(false)
    private lateinit var engine: ScriptEngine
    
    companion object {
        /**
         * One instance, created on first access under a lock.
         */
        val instance: ScriptManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ScriptManager()
        }
    }
}
