// Written from its caller (DownloadConfig): the precondition check under the name it imports.
package preconditions

import app.beauty.AppUtils

/** Throws AssertionError with [message] when [value] is null, an empty string or true (as AppUtils.checkNotEmpty). */
fun checkNotEmpty(value: Any?, message: String) = AppUtils.checkNotEmpty(value, message)
