/*
 * Binds each list item into an inflated GiftItemBinding and hands the binding both the GiftInfo
 * and this adapter, so the binding can also reach getTagText, xStr and scaleType.
 */
package com.next.feature.gift.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.gift.binding.GiftItemBinding
import com.next.base.ui.adapter.BindingAdapter
import com.next.base.ui.image.ScaleType
import com.next.data.model.revenue.GiftInfo
import com.next.feature.gift.GiftInfoProvider
import androidx.viewbinding.ViewBinding

class LiveRoomGiftAdapter(val host: GiftInfoProvider) :
    BindingAdapter<ViewBinding, Any?>() {

    /**
     * Returns the icon of the tag at index, or "" when the index is out of range or the icon is
     * null; with two tags, index 2 gives "".
     */
    fun GiftInfo.getTagText(index: Int): String =
        this.tags.getOrNull(index)?.icon.orEmpty()

    override fun createBinding(parent: ViewGroup): ViewBinding =
        GiftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindItem(
        binding: ViewBinding,
        position: Int,
        item: Any?
    ) {
        // Both casts are unchecked, so a null or non-GiftInfo item throws here instead of binding.
        val b = binding as GiftItemBinding
        val gift = item as GiftInfo
        b.adapter = this
        b.giftInfo = gift
    }

    val xStr by lazy { "x " }

    val scaleType = ScaleType.CENTER_CROP



}
