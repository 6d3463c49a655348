// Missing class, written from its caller (TargetIMManager): the IM client's stack trace formatter, and the
// error toast it shows.
package reporter

import android.content.Context
import androidx.annotation.StringRes
import stacktrace.StackTraceFormatter
import toast.AppToast

class ErrorReporter : StackTraceFormatter() {

    companion object {
        /** Shows the string resource as a toast. */
        @JvmStatic
        fun showToast(@StringRes id: Int, context: Context) = AppToast.showToast(id, context)
    }
}
