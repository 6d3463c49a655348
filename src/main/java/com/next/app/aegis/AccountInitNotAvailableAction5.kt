/*
 * The dismiss action of the same dialog calls TopActivity.finishAllActivities too, so confirm and
 * dismiss end the same way.
 */
package com.next.app.aegis

import com.next.base.common.activity.TopActivity
import kotlin.jvm.internal.Lambda

internal class AccountInitNotAvailableAction5 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        TopActivity.finishAllActivities()
    }
    
    companion object {
        val instance: AccountInitNotAvailableAction5 = AccountInitNotAvailableAction5()
    }
}
