/*
 * A callback that takes an event name, ignores it and returns Unit. The shared instance is reused.
 */
package com.next.app.aegis

import kotlin.jvm.internal.Lambda

internal class AccountInitInit4 : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(eventName: String?) = Unit
    
    companion object {
        val instance: AccountInitInit4 = AccountInitInit4()
    }
}
