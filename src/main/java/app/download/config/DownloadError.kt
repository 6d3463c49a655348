// Missing class, written from its caller (MiscUtils.toDownloadError): a download failure's code and message.
package app.download.config

data class DownloadError(val code: Int, val msg: String?)
