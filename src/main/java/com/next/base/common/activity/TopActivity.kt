/*
 * Keeps the foreground activity from the tracker's resume and stop callbacks, and falls back to
 * the application for a context. Flow updates run in coroutines on MainScope, so they land after
 * the callback that started them.
 */
package com.next.base.common.activity

import android.app.Activity
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

object TopActivity: ActivityTracker.ActivityListener() {
    var currentActivity: Activity?=null
        private set
    // true while no tracked activity is in the foreground
    val isStopped: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val currentActivityClass: MutableStateFlow<KClass<*>?> = MutableStateFlow(null)
    val currentActivityClassFlow: StateFlow<KClass<*>?> = currentActivityClass.asStateFlow()
    fun finishAllActivities() {
        ActivityTracker.getActivityStack().forEach {
            it.finish()
        }
    }
    val currentFragmentManager:FragmentManager?
        get() {
            if(currentActivity!=null && (currentActivity is FragmentActivity)) {
                return (currentActivity as FragmentActivity).supportFragmentManager
            }else {
                return null
            }
        }
    val currentContext:ContextWrapper?
        get() = currentActivity?: ActivityTracker.getApplication()
    /**
     * The activity is stored right away, but the flows change only once the launched coroutine
     * runs. The class is emitted only when it differs from the last one.
     */
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        MainScope().launch {
            if(isStopped.value){
                isStopped.emit(false)
            }
            val activityClass = activity::class
            if (currentActivityClass.value != activityClass) {
                currentActivityClass.emit(activityClass)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The activity is cleared only if the stopped one is the current one. For example, if B
        // resumes before A stops, A's stop leaves B in place.
        if (currentActivity == activity) {
            currentActivity=null
            MainScope().launch {
                isStopped.emit(true)
            }
        }
    }
    /**
     * True before the first resume and between a stop and the next resume.
     */
    fun hasNoActivity():Boolean = currentActivity==null

    /** Re-reads the current activity from the tracker's stack (the newest, first one), e.g. after a failed start. */
    fun refresh() {
        currentActivity = ActivityTracker.getActivityStack().firstOrNull()
    }
}
