/*
 * Supplies the InputMethodManager for the application context held by AppContextHolder, throwing
 * NullPointerException with a message when ContextCompat returns no such service.
 */
package com.next.app.frame.base.util

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import kotlin.jvm.internal.Lambda

internal class KeyboardUtilImm2 : Lambda<InputMethodManager>(0), () -> InputMethodManager {

    override fun invoke(): InputMethodManager {
        return ContextCompat.getSystemService(AppContextHolder.context, InputMethodManager::class.java)
            ?: throw NullPointerException("not support system service class")
    }
}
