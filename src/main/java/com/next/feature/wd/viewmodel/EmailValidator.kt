/*
 * Casts the held value to BkInfo and matches its whole email against Android's standard address
 * pattern.
 */
package com.next.feature.wd.viewmodel

import android.util.Patterns
import app.props.AcTagBase
import app.props.BkInfo

class EmailValidator(private val info : AcTagBase)  : () -> Boolean {
    override fun invoke(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher((info as BkInfo).email).matches()
    }

}
