/*
 * Pairs an activity with the request code it was started for, as an immutable value with
 * data-class equality.
 */
package app.activityresult

import android.app.Activity

data class RequestResult (
    val activity: Activity,
    val requestCode: Int,
)
