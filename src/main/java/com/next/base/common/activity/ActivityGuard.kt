package com.next.base.common.activity

import android.app.Activity
import android.os.Bundle
import kotlin.reflect.KClass

object ActivityGuard : ActivityTracker.ActivityListener() {
    /**
     * Must be assigned before the first activity is created, or the lateinit read throws.
     */
    lateinit var allowedActivityClasses: List<KClass<out Activity>>

    // Finishes an already tracked instance of the same class unless that class is allowed.
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only the first tracked match is checked and finished.
        val foundActivity =
            ActivityTracker.getActivityStack().firstOrNull { it.javaClass == activity.javaClass }
        foundActivity ?: return
        if (!allowedActivityClasses.contains(foundActivity::class)) {
            foundActivity.finish()
        }
    }
}
