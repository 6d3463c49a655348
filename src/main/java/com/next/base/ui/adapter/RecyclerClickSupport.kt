/*
 * Adds click handling to RecyclerView children. The instance registers for child attach events and
 * stores itself under item_click_support. It installs listeners on each child as it attaches and
 * clears them when it detaches.
 */
package com.next.base.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener
import com.next.app.frame.base.ext.ActionClickListener
import com.next.app.frame.base.ext.ActionLongClickListener
import com.next.lovey.R

class RecyclerClickSupport(
    val recyclerView :RecyclerView
) :OnChildAttachStateChangeListener{

    /**
     * Read at click time, so it can be set after children attach; while it is null, clicks do
     * nothing.
     */
    var onItemClickListener : ((View,Int)->Unit)? = null

    init {
        recyclerView.setTag(R.id.item_click_support, this)
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        view.setOnClickListener(null)
        view.setOnLongClickListener(null)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        view.setOnClickListener(ActionClickListener({ clickedView ->
            onItemClickListener?.let {listener->
                val childViewHolder = recyclerView.getChildViewHolder(clickedView as View)
                // Passes -1 when no holder is found; bindingAdapterPosition also returns
                // NO_POSITION (-1) while the position is unresolved.
                val position = childViewHolder?.bindingAdapterPosition ?: -1
                listener.invoke(clickedView,position)
            }
        }))

        // Returning false leaves long presses unconsumed.
        view.setOnLongClickListener(ActionLongClickListener({view->
            false
        }))

    }
}
