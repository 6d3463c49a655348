/*
 * When invoked, casts the held value to BkInfo and reports whether acName is non-blank.
 */
package com.next.feature.wd.viewmodel

import app.props.AcTagBase
import app.props.BkInfo

class AcNameValidator(private val info : AcTagBase) : () -> Boolean {
    override fun invoke(): Boolean {
        return (info as BkInfo).acName.isNotBlank()
    }

}
