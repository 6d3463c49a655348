/*
 * Reads AlbumItem.metricsByMode and the state's value, then ends every invocation by throwing
 * NullPointerException.
 */
package com.next.app.frame.base.fitter

internal class ActivityResumedLambda :
    (BirthdayState) -> Any? {

    override fun invoke(state: BirthdayState): Any? {
        val metricsByMode = AlbumItem.metricsByMode
        state.value
        throw NullPointerException()
    }
}
