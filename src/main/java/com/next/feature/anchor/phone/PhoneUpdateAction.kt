/*
 * Sealed set of user actions for the phone update flow: three commands without data, plus actions
 * that carry a new OTP, phone number or country.
 */
package com.next.feature.anchor.phone

import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.Country

sealed class PhoneUpdateAction : Placeholder() {
    object Refresh : PhoneUpdateAction()
    object Cancel : PhoneUpdateAction()
    object Submit : PhoneUpdateAction()
    data class UpdateOtp(val otp: String) : PhoneUpdateAction()
    data class UpdatePhone(val phone: String) : PhoneUpdateAction()
    data class UpdateCountry(val country: Country) : PhoneUpdateAction()
}
