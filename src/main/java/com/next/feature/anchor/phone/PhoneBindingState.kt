/*
 * Sealed set of phone-binding UI states: a result flag, an error built from a Context when needed,
 * or a success flag.
 */
package com.next.feature.anchor.phone

import android.content.Context
import com.next.base.ui.framework.UiMarker

sealed class PhoneBindingState : UiMarker() {
    data class BindingResult(val result: Boolean = true) : PhoneBindingState()
    data class ErrorCatch(val throwable: (Context) -> Throwable) : PhoneBindingState()
    class BindingSuccess(val success: Boolean) : PhoneBindingState()
}
