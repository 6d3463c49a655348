// Written from its callers: strings and toasts from the application context, for code that holds no context.
package com.next.base.corelib.ext

import android.widget.Toast
import androidx.annotation.StringRes
import com.next.base.common.activity.ActivityTracker

fun getAppString(@StringRes id: Int, vararg formatArgs: Any): String =
    ActivityTracker.application.getString(id, *formatArgs)

fun showToast(@StringRes id: Int) = Toast.makeText(ActivityTracker.application, id, Toast.LENGTH_SHORT).show()
