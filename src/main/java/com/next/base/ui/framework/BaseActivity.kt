/*
 * Base screen that reports page lifecycle events (create, show, dismiss with duration, destroy)
 * through an EventReporter taken from ServiceRegistry. Each event carries getPageName() and
 * getFrom(), and a null page name suppresses reporting. Every touch sets touched and is passed
 * down to resumed BaseFragment children. onResume clears touched and stamps resumeTime, and
 * onPause measures the visible duration from that stamp.
 */
package com.next.base.ui.framework

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.compose.cs
import androidx.core.view.ViewCompat
import app.contract.EventReporter
import app.insets.SystemBars
import app.locator.ServiceRegistry
import com.next.app.UserProfileActivity
import kotlin.LazyThreadSafetyMode

abstract class BaseActivity : SwipeBackActivity() {

    val statusBarHeight by lazy {

        cs.b6x(resources)
    }

    val navigationBarHeight by lazy {
        SystemBars.getNavigationBarHeight(resources)
    }

    // Set when a touch reaches this page, cleared again on resume
    var touched : Boolean = false
    /**
     * Final, so subclasses cannot skip the forwarding. Forwarding happens before super, so resumed
     * fragments see the touch whether or not a view consumes it. Only super's result is returned.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touched = true
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BaseFragment) {
                if (fragment.isResumed) {
                    fragment.dispatchTouchEvent(ev)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    open fun isAppActivity(): Boolean {
        // Only UserProfileActivity counts unless a subclass overrides this.
        return this is UserProfileActivity
    }


    /**
     * Uses NONE, so there is no synchronization, and first access is assumed to happen on one
     * thread.
     */
    val report: EventReporter by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.getService<EventReporter>()
    }

    open fun getFrom(): String {
        return ""
    }

    abstract fun  getPageName() : String?
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the content root is missing, which stops onCreate.
        val root: View = findViewById(android.R.id.content)!!
        ViewCompat.setOnApplyWindowInsetsListener(root, SwitchableAdapter(0))

        // 屏幕旋转会再次调用onCreate
        getPageName()?.let {
            report.reportEventWithArray("page_create", arrayOf(
                "page" to it, "from" to getFrom()
            ), false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getPageName()?.let {
            report.reportEventWithArray("page_destroy", arrayOf(
                "page" to it, "from" to getFrom()
            ), false)
        }
    }

    /**
     * Starts at construction time and is reset in each onResume. Resumed at 1000 ms and paused at
     * 4500 ms reports a duration of "3500".
     */
    open var resumeTime = System.currentTimeMillis()

    override fun onPause() {
        super.onPause()
        getPageName()?.let {
            report.reportEventWithArray("page_dismiss", arrayOf(
                "page" to it, "duration" to (System.currentTimeMillis() - resumeTime).toString(),"from" to getFrom()
            ), false)
        }
    }

    override fun onResume() {
        super.onResume()
        touched = false
        resumeTime = System.currentTimeMillis()
        getPageName()?.let {
            report.reportEventWithArray("page_show", arrayOf(
                "page" to it, "from" to getFrom()
            ), false)
        }
    }

    /**
     * Final, so subclasses cannot hook onStart.
     */
    final override fun onStart() {
      super.onStart()
    }
}
