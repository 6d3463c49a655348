/*
 * Passes when the BkInfo phone string has ten or more characters; its content is not checked.
 */
package com.next.feature.wd.viewmodel

import app.props.AcTagBase
import app.props.BkInfo

class PhoneValidator(private val info : AcTagBase) : () -> Boolean {
    override fun invoke(): Boolean {
        return (info as BkInfo).phone.length >= 10
    }

}
