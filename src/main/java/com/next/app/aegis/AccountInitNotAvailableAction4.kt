/*
 * The confirm action of the region-unavailable dialog calls TopActivity.finishAllActivities. One
 * shared instance is reused.
 */
package com.next.app.aegis

import com.next.base.common.activity.TopActivity
import kotlin.jvm.internal.Lambda

internal class AccountInitNotAvailableAction4 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
       TopActivity.finishAllActivities()
    }
    
    companion object {
        val instance: AccountInitNotAvailableAction4 = AccountInitNotAvailableAction4()
    }
}
