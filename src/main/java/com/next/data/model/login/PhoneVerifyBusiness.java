/*
 * Purpose of a phone verification: registering an account or resetting.
 */
package com.next.data.model.login;

public enum PhoneVerifyBusiness {
    Register, Reset
}
