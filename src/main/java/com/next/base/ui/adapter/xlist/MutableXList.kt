/*
 * A mutable list over items2, which is also the XSnapshotList delegate; add, addAll, clear, set
 * and replaceItems change it, then pass recordChange the matching adapter notification.
 */
package com.next.base.ui.adapter.xlist

import java.util.LinkedList

class MutableXList<T>(
    private val items2: MutableList<T> = LinkedList()
) : XSnapshotList<T>(items2) {

    fun replaceItems(collection: Collection<T>) {
        items2.clear()
        items2.addAll(collection)
        recordChange(items2){ ii-> ii.notifyDataSetChanged() }
    }

    override fun add(element: T): Boolean {
        // The position is read before the add, so appending to a 3-item list reports an insert at
        // 3.
        val index = items2.size
        return items2.add(element).also {
            recordChange(it){ ii->
                ii.notifyItemInserted(index)
            }
        }
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val index = size
        return items2.addAll(elements).also {
            // The insert notification is dispatched with the change.
            recordChange(it) { adapter ->
                adapter.notifyItemRangeInserted(index, elements.size)
            }
        }
    }

    override fun clear() {
        // The count is taken before clearing, because afterwards it is 0 and the removed range
        // would be empty.
        val size1 = items2.size
        items2.clear()
        recordChange(Unit) { it.notifyItemRangeRemoved(0, size1) }
    }

    override operator fun set(index: Int, element: T): T = items2.set(index, element).also {
        recordChange(it){ ii-> ii.notifyItemChanged(index) }
    }
}
