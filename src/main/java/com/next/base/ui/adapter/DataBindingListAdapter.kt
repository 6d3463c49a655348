/*
 * Inflates one fixed data-binding layout for every view type and binds the item at each position
 * from the mutable items list through bindData. It keeps a lifecycle owner on both the root view's
 * tag and the binding, and prepare runs before each inflation. When a holder is recycled, its view
 * tree is walked breadth-first to find every NImageView and clear its Glide request.
 */
package com.next.base.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.next.base.ui.image.NImageView
import com.next.lovey.R
import com.bumptech.glide.Glide
import java.util.ArrayDeque

abstract class DataBindingListAdapter<T>(
    val lifecycleOwner: LifecycleOwner?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var items: List<T>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return createBinding(
            parent,
            viewType
        )
    }

    /**
     * viewType is ignored here, so every holder gets item_banner_view.
     */
    private fun createBinding(
        group: ViewGroup,
        i: Int,
    ): BindingViewHolder {

        val inflater = LayoutInflater.from(group.context)
        prepare()
        val oz = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_banner_view,
            group,
            false,
            null
        )

        //执行绑定的生命周期
        var owner = lifecycleOwner
        // The constructor's owner wins; otherwise the nearest owner in the parent's view tree is
        // used, and if neither exists the tag is left untouched.
        if (owner == null) {
            owner = group.findViewTreeLifecycleOwner()
        }
        if (owner != null) {
            val oZ = oz.root
            val metadata = oZ.getTag(R.id.view_tree_lifecycle_owner)
            val g = metadata as? LifecycleOwner
            // Writes the tag only when it is absent or holds a different owner.
            if (g == null || g != owner) {
                oZ.setTag(R.id.view_tree_lifecycle_owner, owner)
            }
        }

        return BindingViewHolder(
            oz
        )
    }

    private fun bindHolder(
        holder: BindingViewHolder,
        i: Int,
    ) {
        // Skips binding silently for a holder with no binding, a null items list or a position
        // past the end, since getOrNull returns null there.
        val binding = holder.binding ?: return
        val items = items ?: return
        val item = items.getOrNull(i) ?: return
        bindData(item,binding)
        val boundOwner = binding.getLifecycleOwner()
        val lifecycleOwner = lifecycleOwner
        // Uses only the constructor owner, which may be null, whereas createBinding falls back to
        // the view-tree owner.
        if (boundOwner == null || boundOwner != lifecycleOwner) {
            binding.setLifecycleOwner( lifecycleOwner)
        }
        // Pushes the new values into the views now instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val d = (holder as BindingViewHolder).itemView
        if (d is ViewGroup) {
            val list: MutableList<NImageView> = ArrayList()
            val deque: ArrayDeque<View> = ArrayDeque()
            deque.addLast(d);
            // Each pass enqueues the head's children, keeps the head if it is an NImageView, then
            // removes it; the root itself is checked as well.
            while (!deque.isEmpty()) {
                val first = deque.first
                if (first is ViewGroup) {
                    // 3. 遍历子View，添加到队列
                    var onViewRecycledFindAll1 = OnViewRecycledFindAll1(deque)
                    val viewGroup = first
                    for (i in 0 until viewGroup.getChildCount()) {
                        onViewRecycledFindAll1.invoke(viewGroup.getChildAt(i))
                    }
                }
                if (first is NImageView) {
                    list.add(first)
                }
                deque.pollFirst();
            }
            for (nImageView in list) {
                val provider = nImageView.provider

                // Glide is touched only for views whose provider reports that its target's context
                // is alive.
                if (provider.isContextAlive(provider.target.context)) {
                    val glideRequestsOf = Glide.with(provider.target)
                    glideRequestsOf.clear(provider.target)
                }
            }
        }
    }

    abstract fun prepare()

    abstract fun bindData(data: Any, binding: ViewDataBinding)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        bindHolder(holder as BindingViewHolder,position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // With stable ids on, the id is the position, so row 3 gets id 3.
        return if (hasStableIds()) position.toLong() else RecyclerView.NO_ID
    }
}
