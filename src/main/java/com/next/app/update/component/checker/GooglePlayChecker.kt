/*
 * Asks Play, through the shared checker, whether an update is available, in a main-thread
 * coroutine, and passes the answer to a callback; checkHasNew ignores the answer.
 */
package com.next.app.update.component.checker

import android.content.Context
import com.next.app.update.component.helper.GooglePlayUpdateHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GooglePlayChecker {

    fun checkHasNew(context: Context) {
        // The empty callback means only the lookup and its debug log happen.
        asyncCheckHasNew(context) { }
    }

    fun asyncCheckHasNew(context: Context, callback: (Boolean) -> Unit) {
        MainScope().launch {
            // A failed Play lookup is caught here, so the callback is skipped.
            val available = try {
                GooglePlayUpdateHelper.checker.awaitUpdateAvailable()
            } catch (e: Exception) {
                return@launch
            }
            // Reached only when the lookup succeeds.
            callback(available)
        }
    }
}
