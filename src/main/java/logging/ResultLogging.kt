// Missing functions, written from their callers (CallHistoryViewModel, WalletDetailViewModel): log a failed result
// (cancellation aside) under tag, as app.beauty.AppUtils.logError does.
package logging

import app.beauty.AppUtils
import app.paging.Result2

fun logError(result: Result2<*>, tag: String) = AppUtils.logError(result, tag)

@JvmName("logResultError")
fun Result2<*>.logError(tag: String) = AppUtils.logError(this, tag)
