/*
 * Keeps a versioned copy of a wrapped list and a queue of RecyclerView.Adapter notifications, and
 * hands both to registered observers. Subclasses call recordChange after each edit, and
 * dispatchPending drains the queue. Delivery happens on the main thread, and a call from another
 * thread pins the copy taken at dispatch time.
 */
package com.next.base.ui.adapter.xlist

import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.next.base.ui.adapter.AdapterUpdater
import com.next.feature.gift.ui.fragment.GiftPageFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Comparator
import java.util.LinkedList
import java.util.function.UnaryOperator

abstract class XSnapshotList<T>(val delegate: MutableList<T>) : MutableList<T> by delegate {

    private val scope = MainScope()
    /**
     * Bumped by every recordChange and compared with snapshot.first to tell whether the copy is
     * stale.
     */
    protected var version = 0L
    private var snapshot: Pair<Long, List<T>> = version to ArrayList(delegate)
    /**
     * Operations recorded since the last dispatchPending, kept in call order.
     */
    private val pendingOps = LinkedList<(RecyclerView.Adapter<*>) -> Unit>()
    @JvmField
    val observers = linkedSetOf<AdapterUpdater<T>>()

    // Adapter notifications are delivered on the main thread.
    open fun dispatchPending(){
        // The ops are copied and the queue cleared first, so changes recorded during delivery go
        // to the next batch; this local shadows the snapshot field.
        val snapshot = pendingOps.toList()
        pendingOps.clear()
        if(Thread.currentThread() == Looper.getMainLooper().thread){ notifyOperations(snapshot) }
        else {
            // Keep the contents as of this batch, since the coroutine runs later.
            refreshSnapshot()
            val pinned = this.snapshot
            scope.launch{
                // For example, a batch is dispatched at version 5 and two more edits make it 7.
                // Relabelling the copy as 7 stops refreshSnapshot from recopying, so observers get
                // the version-5 contents, and finally restores label 5 so the next refresh
                // recopies.
                this@XSnapshotList.snapshot = version to pinned.second
                try { notifyOperations(snapshot) } finally { this@XSnapshotList.snapshot = pinned }
            }
        }
    }
    protected open fun notifyOperations(list : List<(RecyclerView.Adapter<*>) -> Unit>){
        // Off the main thread this runs later, with the snapshot taken when the batch was
        // dispatched.
        refreshSnapshot()
        observers.forEach {
            it.updateItems(snapshot.second, list)
        }
    }
    /**
     * Returns value unchanged. With no observers the op is dropped, but version still rises, so a
     * later registration copies fresh contents.
     */
    protected fun<R> recordChange(value:R, op : (RecyclerView.Adapter<*>) -> Unit) : R = value.also {
        if(observers.isNotEmpty())
            pendingOps.add(op)
        ++version
    }
    fun registerObserver(fragment: GiftPageFragment?,observer: AdapterUpdater<T>){
        // A duplicate only logs a warning and gets no new update.
        if(observers.contains(observer))
            Log.w("XList","$observer already register")
        else{
            refreshSnapshot()
            observers.add(observer)
            // The new observer first receives the current contents with a single
            // notifyDataSetChanged op.
            observer.updateItems(snapshot.second, listOf(RecyclerView.Adapter<*>::notifyDataSetChanged))
            // With a null fragment, no lifecycle observer is added.
            fragment?.lifecycle?.addObserver(SnapshotListObserver(this,observer))
        }
    }
    protected open fun refreshSnapshot(){
        if(version != snapshot.first)
            snapshot = version to ArrayList(this)
    }

    // Only the mutators overridden by subclasses are supported.
    final override fun add(index: Int, element: T): Unit =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun addAll(index: Int, elements: Collection<T>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun removeAt(index: Int): T =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun remove(element: T): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun removeAll(elements: Collection<T>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun replaceAll(operator: UnaryOperator<T>): Unit =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun retainAll(elements: Collection<T>): Boolean =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")

    final override fun sort(c: Comparator<in T>): Unit =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
}
