/*
 * Defines the phone-flow actions as one sealed hierarchy, so a `when` over PhoneAction can be
 * exhaustive.
 */
package com.next.feature.account.phone

import app.login.AccountToken
import com.next.base.ui.framework.Placeholder
import com.next.data.model.login.AuthChannel
import com.next.data.model.user.Country

sealed class PhoneAction : Placeholder() {

    /**
     * Unlike most of its siblings, Submit is not a data class, so two instances compare by
     * identity.
     */
    class Submit(
        val channel: AuthChannel, val timestamp: Long, val callback: AccountToken
    ) : PhoneAction()

    data class UpdatePhone(val phone: String) : PhoneAction()

    data class UpdateOtp(val otp: String) : PhoneAction()

    object Next : PhoneAction()

    object Back : PhoneAction()

    data class UpdateCountry(val country: Country) : PhoneAction()

}
