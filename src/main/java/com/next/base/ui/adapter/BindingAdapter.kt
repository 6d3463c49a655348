/*
 * Base adapter for ViewBinding items. onCreateViewHolder asks the subclass's createBinding for a
 * binding for each new holder and wraps it in BindingHolder, whose itemView is the binding root.
 */
package com.next.base.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingAdapter<Binding : ViewBinding, Model>() :
    BindingRecyclerAdapter<BindingAdapter.BindingHolder<Binding>, Model>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<Binding> {
        return BindingHolder(createBinding(parent))
    }


    /**
     * Subclass hook that receives the holder's binding, the position and the model.
     */
    abstract fun bindItem(binding: Binding, position: Int, model: Model)

    abstract fun createBinding(parent: ViewGroup): Binding

    data class BindingHolder<Binding : ViewBinding>(
        @JvmField val binding: Binding,
    ) : RecyclerView.ViewHolder(binding.root)

}
