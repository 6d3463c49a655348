/*
 * Holds shared update defaults: a one-entry handler list built when the object loads, and two
 * instances each created lazily on first read.
 */
package com.next.app.update

import Box.DefaultUpdateAction
import app.webview.WebviewUtils as UpdateInfoImpl
import com.next.feature.updater.UpdateHelper as UpdateListener
import app.base.UpdateHandler

internal object DefaultConfig {
    val dialog by lazy { UpdateListener() }
    val updateHandlers: List<UpdateHandler> = listOf(DefaultUpdateAction())
    val updateConfig by lazy { UpdateInfoImpl() }
}
