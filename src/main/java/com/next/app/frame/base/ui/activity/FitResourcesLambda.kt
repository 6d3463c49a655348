/*
 * Calls ExtUtils.findAnnotation for BirthdayState with a null target, discards the result, then
 * throws NullPointerException.
 */
package com.next.app.frame.base.ui.activity

import com.next.app.frame.base.ext.ExtUtils
import com.next.app.frame.base.fitter.BirthdayState

internal class FitResourcesLambda : () -> Any? {
    override fun invoke(): Any? {
        ExtUtils.findAnnotation(null, BirthdayState::class)
        throw NullPointerException()
    }
}
