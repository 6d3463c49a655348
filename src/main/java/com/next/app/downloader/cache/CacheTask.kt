/*
 * Keeps the sorted spans cached for one key in one directory and tells listeners about each span
 * that is added or removed. Adding a span first removes stored neighbours that it contains.
 * Removing a type 1 span also deletes its file. The task's own SpanCache is registered at
 * construction, before any other listener.
 */
package com.next.app.downloader.cache

import app.resources.state.CommonUtils
import com.next.app.downloader.db.DownloadDatabase
import hostutil.HostContext
import java.io.File
import java.util.TreeSet

class CacheTask(val key: String, val directory: File, maxCacheSize: Long, val database: DownloadDatabase) {
    private val taskSpanListeners by lazy {
        ArrayList<SpanListener>(4)
    }
    /**
     * CacheManager reads its totalSize when evicting this task.
     */
    val evictor = SpanCache(this,maxCacheSize)
    val spans = TreeSet<FileSpan>()
    init {
        addSpanListener(evictor)
    }

    fun addSpanListener(listener: SpanListener) {
        // The contains check skips a listener that is already registered.
        if (taskSpanListeners.contains(listener)) return
        synchronized(taskSpanListeners) {
            taskSpanListeners.add(listener)
        }
    }


    @Synchronized
    fun addSpan(span: FileSpan) {
        // Rejects type 0 spans, spans with no file and spans whose length is not positive.
        if (span.spanType == 0) {
            throw IllegalArgumentException("illegal span type")
        }
        if (span.file == null) {
            throw IllegalArgumentException("span file can't be null")
        }
        if (span.length <= 0) {
            throw IllegalArgumentException("spanLength need be set")
        }
        // An equal span already in the set is ignored, and no listener is called.
        if (spans.contains(span)) return
        // Repeatedly removes the nearest lower and then the nearest higher span while the new span
        // contains it; each removal goes through removeSpan, so files are deleted and listeners
        // are told.
        var floor = spans.floor(span)
        while (floor!=null && span.contains(floor)) {
            removeSpan(floor)
            floor = spans.floor(span)
        }
        var ceiling = spans.ceiling(span)
        while (ceiling!=null && span.contains(ceiling)) {
            removeSpan(ceiling)
            ceiling = spans.ceiling(span)
        }
        spans.add(span)
        notifySpanAdded(span)
    }

    private fun notifySpanAdded(span: FileSpan) {
        synchronized(taskSpanListeners){
            taskSpanListeners.forEach {
                it.onSpanAdded(span)
            }
        }
    }

    @Synchronized
    fun findSpan(span: FileSpan):FileSpan?{
        // Checks only the immediate floor and ceiling neighbours for a span that contains the
        // query, and returns null otherwise.
        val floor = spans.floor(span)
        if (floor!=null && floor.contains(span)){
            return floor
        }
        val ceiling = spans.ceiling(span)
        if (ceiling!=null && ceiling.contains(span)){
            return ceiling
        }
        return null
    }

    private fun notifySpanRemoved(span: FileSpan) {
        synchronized(taskSpanListeners){
            taskSpanListeners.forEach {
                it.onSpanRemoved(span)
            }
        }
    }

    @Synchronized
    fun removeSpan(span: FileSpan) {
        spans.remove(span)
        // Only type 1 spans have their file deleted, but listeners are told of every removal.
        if (span.spanType==1){
            span.file?.let { CommonUtils.deleteFile(HostContext.getAppContext(),it) }
        }
        notifySpanRemoved(span)
    }
}
