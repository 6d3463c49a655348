/*
 * Keeps four collections of script progress keys in memory and mirrors each to EventStore as one
 * string. Completed items, completed groups and read messages are stored as comma-joined lists,
 * and in-progress groups as comma-joined key:value pairs. The init block loads all four once at
 * construction, and reads are served only from memory after that. Each mutating override except
 * clearAll rewrites its whole collection only when the in-memory content changed. A key containing
 * a comma comes back as two keys after a reload.
 */
package com.next.feature.event.driven.script

import app.script.KeyValueStore
import app.storage.impl.EventStore
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class MMKVScriptStorage : KeyValueStore {
    
    /**
     * These sets are backed by ConcurrentHashMap, so contains and add need no lock; the
     * synchronized blocks only order the join-and-write steps.
     */
    private val completedItems = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
    private val completedGroups = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
    private val readMessages = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
    private val inProgressGroups = ConcurrentHashMap<String, String>()
    
    companion object {
        private const val KEY_COMPLETED_ITEMS = "script_completed_items"
        private const val KEY_COMPLETED_GROUPS = "script_completed_groups"
        private const val KEY_READ_MESSAGES = "script_read_messages"
        private const val KEY_IN_PROGRESS_GROUPS = "script_in_progress_groups"
    }
    
    init {
        EventStore.getReader().getString(KEY_COMPLETED_ITEMS).let { saved ->
            if (saved.isNotEmpty()) {
                // Splitting an empty string gives one empty element, which the isNotEmpty check
                // keeps out of the set; "a,b" loads as a and b.
                completedItems.addAll(saved.split(","))
            }
        }
        
        EventStore.getReader().getString(KEY_COMPLETED_GROUPS).let { saved ->
            if (saved.isNotEmpty()) {
                completedGroups.addAll(saved.split(","))
            }
        }
        
        EventStore.getReader().getString(KEY_READ_MESSAGES).let { saved ->
            if (saved.isNotEmpty()) {
                readMessages.addAll(saved.split(","))
            }
        }
        
        // Stored as "group:value" pairs separated by commas
        EventStore.getReader().getString(KEY_IN_PROGRESS_GROUPS).let { saved ->
            if (saved.isNotEmpty()) {
                saved.split(",").forEach { entry ->
                    val parts = entry.split(":")
                    // An entry like "g:1" maps g to 1, while "g:1:2" splits into three parts and
                    // is dropped.
                    if (parts.size == 2) {
                        inProgressGroups[parts[0]] = parts[1]
                    }
                }
            }
        }
    }
    
    override fun isEnabled(key: String): Boolean {
        return completedItems.contains(key)
    }
    
    override fun enable(key: String) {
        // add returns false for a key already present, so repeat calls skip the write. The add
        // happens before the lock, so whichever thread writes last joins a set that already holds
        // every earlier add.
        if (completedItems.add(key)) {
            synchronized(completedItems) {
                val saveString = completedItems.joinToString(",")
                EventStore.getWriter().putString(KEY_COMPLETED_ITEMS, saveString)
            }
        }
    }
    
    override fun hasEntry(key: String): Boolean {
        return completedGroups.contains(key)
    }
    
    override fun removeKey(key: String) {
        // This adds to completedGroups, the set hasEntry reads, and persists it only when the key
        // is new.
        if (completedGroups.add(key)) {
            synchronized(completedGroups) {
                val saveString = completedGroups.joinToString(",")
                EventStore.getWriter().putString(KEY_COMPLETED_GROUPS, saveString)
            }
        }
    }
    
    override fun getAll(): Map<String, String> {
        // toMap copies the entries, so later putValue or removeEntry calls don't change the
        // caller's map.
        return inProgressGroups.toMap()
    }
    
    override fun putValue(key: String, value: String) {
        val oldValue = inProgressGroups.put(key, value)
        // put returns the previous value or null, so a new key or a changed value triggers a save,
        // while putting the same value again writes nothing.
        if (oldValue != value) {
            saveInProgressToMMKV()
        }
    }
    
    override fun removeEntry(key: String) {
        if (inProgressGroups.remove(key) != null) {
            saveInProgressToMMKV()
        }
    }
    
    fun saveInProgressToMMKV() {
        synchronized(inProgressGroups) {
            // {a=1, b=2} is written as "a:1,b:2" in map iteration order; an empty map writes an
            // empty string, which init skips.
            val str = inProgressGroups.entries.joinToString(",") { "${it.key}:${it.value}" }
            EventStore.getWriter().putString(KEY_IN_PROGRESS_GROUPS, str)
        }
    }
    
    override fun containsKey(key: String): Boolean {
        return readMessages.contains(key)
    }
    
    override fun discardKey(key: String) {
        if (!readMessages.contains(key) && readMessages.add(key)) {
            synchronized(readMessages) {
                val saveString = readMessages.joinToString(",")
                EventStore.getWriter().putString(KEY_READ_MESSAGES, saveString)
            }
        }
    }
    
    /**
     * Empties the in-memory collections and removes the stored strings.
     */
    override fun clearAll() {
        completedItems.clear()
        completedGroups.clear()
        readMessages.clear()
        inProgressGroups.clear()
        EventStore.getWriter().remove(KEY_COMPLETED_ITEMS)
        EventStore.getWriter().remove(KEY_COMPLETED_GROUPS)
        EventStore.getWriter().remove(KEY_READ_MESSAGES)
        EventStore.getWriter().remove(KEY_IN_PROGRESS_GROUPS)
    }
}
