/*
 * Models phone-flow results as a sealed hierarchy; Success and Failure both carry the AuthChannel
 * involved.
 */
package com.next.feature.account.phone

import android.content.Context
import com.next.base.ui.framework.UiMarker
import com.next.data.model.login.AuthChannel

sealed class PhoneEffect : UiMarker() {

    /**
     * The Throwable is built lazily from a Context supplied by whoever handles the effect.
     */
    data class ErrorCatch(val throwable: (Context) -> Throwable) : PhoneEffect()

    class Idle : PhoneEffect()

    class Loading(val loading: Boolean) : PhoneEffect()

    class Success(val channel: AuthChannel, val token: String, val success: Boolean) : PhoneEffect()

    class Failure(val channel: AuthChannel, val error: Throwable) : PhoneEffect()
}
