/*
 * A no-argument callback typed to return a LayoutInflater that never returns one. It runs an
 * annotation lookup and then throws.
 */
package com.next.app.frame.base.ui.dialog

import android.view.LayoutInflater
import com.next.app.frame.base.ext.ExtUtils
import com.next.app.frame.base.fitter.BirthdayState
import kotlin.jvm.internal.Lambda

internal class DialogExLayoutInflater2 : Lambda<LayoutInflater>(0), () -> LayoutInflater {
    override fun invoke(): LayoutInflater {
        // Looks up BirthdayState with a null receiver and discards the result, then throws
        // NullPointerException unconditionally.
        ExtUtils.findAnnotation(null, BirthdayState::class)
        throw NullPointerException()
    }
}
