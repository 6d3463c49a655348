package com.next.app.update.component.checker

import android.content.Context
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CloudChecker {

    /**
     * The callback is never called, so callers get no result from this check.
     */
    fun asyncCheckHasNew(context: Context, callback: (Boolean) -> Unit) {
        MainScope().launch {
            // No cloud source is wired up: the check always ends in a NullPointerException.
            throw NullPointerException()
        }
    }
}
