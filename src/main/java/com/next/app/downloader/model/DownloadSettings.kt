// Missing class written from its callers: the download SDK's exception report percent, read once from the cloud config.
package com.next.app.downloader.model

object DownloadSettings {
    /** -1 = not loaded yet. */
    @JvmField
    var exceptionReportPercent: Int = -1
}
