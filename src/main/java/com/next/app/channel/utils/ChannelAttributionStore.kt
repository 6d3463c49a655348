package com.next.app.channel.utils

import com.next.app.common.utils.BaseMMKV

/**
 * The install referrer cache of the attribution clients (Google Play and Huawei): the referrer,
 * its click and install times and the last response code, in an MMKV instance of its own.
 */
object ChannelAttributionStore : BaseMMKV() {
    @JvmStatic
    val instance: ChannelAttributionStore
        get() = this

    override fun onInit() {
    }

    override fun getMmkvId(): String = "channel_attribution_mmkv"
}
