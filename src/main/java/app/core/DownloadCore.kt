// Written for the build: the download SDK's shared core settings; taskKeyFactory turns a download URL into its task and cache key.
package app.core

import app.download.config.Formatter
import app.download.config.Md5TaskKeyFactory

object DownloadCore {

    @JvmStatic
    var taskKeyFactory: Formatter = Md5TaskKeyFactory()
}
