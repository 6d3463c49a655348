// Written for the build: turns a Throwable into the text that the logs and the IM client record.
package stacktrace

import android.util.Log

open class StackTraceFormatter {
    open fun format(throwable: Throwable): String = Log.getStackTraceString(throwable)

    /** The default formatter, reached as StackTraceFormatter.format(throwable). */
    companion object : StackTraceFormatter()
}
