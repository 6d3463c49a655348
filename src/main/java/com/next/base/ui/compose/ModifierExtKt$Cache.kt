/*
 * An LRU cache of at most ten entries, since every entry counts as size one; misses create nothing
 * and removals do nothing.
 */
package com.next.base.ui.compose

import androidx.collection.LruCache

class `ModifierExtKt$Cache` : LruCache<Any, Any> {
    public override fun sizeOf(key: Any, value: Any): Int {
        return 1
    }
    constructor() : super(10)

    public override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) {}

    public override fun create(key: Any): Any? {
        return null
    }
}
