// Written from its callers: the Rong IM client's configuration (app key, message-content and push converters).
package com.next.base.im.rongcloud

import com.next.base.im.core.client.ClientTag

class RongCloudConfig(
    val appKey: String,
    val contentConvertor: MessageContentMapper,
    val pushConvertor: MessageConverter,
) : ClientTag
