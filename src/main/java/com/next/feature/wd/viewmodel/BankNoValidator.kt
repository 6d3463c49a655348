/*
 * Accepts bankNo only as four letters, a zero and six digits, excluding two listed prefixes.
 */
package com.next.feature.wd.viewmodel

import app.props.AcTagBase
import app.props.BkInfo

class BankNoValidator(private val info : AcTagBase) : () -> Boolean {
    override fun invoke(): Boolean {
        return (info as BkInfo).bankNo.matches(Regex("^(?i)(?!UCBA)(?!PUNB)[a-zA-Z]{4}0\\d{6}\$"))
    }

}
