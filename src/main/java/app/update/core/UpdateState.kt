// Written for the build: one update check's state (its UI callback, handlers and config).
package app.update.core

import app.base.UpdateCallbacks
import app.base.UpdateHandler
import app.base.UpdateInfo

class UpdateState {
    lateinit var callback: UpdateCallbacks
    val handlers: MutableList<UpdateHandler> = ArrayList()
    var config: UpdateInfo? = null
    var initialized: Boolean = false
    var debug: Boolean = false
}
