/*
 * Ignores the list it receives and always returns the error list given at construction.
 */
package com.next.feature.wd.viewmodel

import app.props.AcTagBase

class ErrorListFunction(private val errors : List<String>) : (List<AcTagBase>) -> List<String> {

    override fun invoke(i: List<AcTagBase>): List<String> {
        return errors
    }

}
