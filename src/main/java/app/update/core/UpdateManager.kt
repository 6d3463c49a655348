// Written for the build: holds the current update state; an update is offered when one of its handlers applies.
package app.update.core

import android.content.Context

object UpdateManager {
    lateinit var state: UpdateState

    fun hasHandler(context: Context): Boolean = state.handlers.any { it.canHandle(context) }
}
