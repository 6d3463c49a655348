// Written for the build: runs the user's choice through the state's handlers in turn until one applies and succeeds.
package app.update.core

import android.content.Context
import app.base.UpdateCallbacks

class ChainChecker(private val state: UpdateState) : UpdateCallbacks.UpdateChecker {

    override fun tryUpgrade(context: Context) {
        state.handlers.firstOrNull { it.canHandle(context) && it.upgrade(context) }
    }

    override fun tryDownload(context: Context) {
        state.handlers.firstOrNull { it.canHandle(context) && it.download(context) }
    }
}
