/*
 * Base fragment that mirrors BaseActivity's page reporting, tagging events with "frag" = "1"
 * instead of "from". onCreate is final: it registers the fragment with the FragmentCallback
 * service and adds an observer that logs each lifecycle transition under logTag. Touches arrive
 * from the parent activity or fragment and travel down through resumed children. onResume resets
 * touched and resumeTime and calls onVisible before reporting page_show.
 */
package com.next.base.ui.framework

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.compose.cs
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.activityresult.FragmentCallback
import app.contract.EventReporter
import app.insets.SystemBars
import app.locator.ServiceRegistry
import com.next.base.corelib.log.getAppLog
import kotlin.LazyThreadSafetyMode

abstract class BaseFragment : Fragment() {
  val  statusBarHeight by lazy {
    cs.b6x(resources)
  }

  val navigationBarHeight by lazy {
    SystemBars.getNavigationBarHeight(resources)
  }


  /**
   * Whether the fragment is shown inside a dialog; null while the argument is absent.
   */
  @JvmField
  var isDialogMode: Boolean? = null

  abstract fun getPageName(): String?

  fun dispatchTouchEvent(ev: MotionEvent) {
    touched = true
    for (fragment in childFragmentManager.fragments) {
      if (fragment is BaseFragment) {
        if (fragment.isResumed) {
          fragment.dispatchTouchEvent(ev)
        }
      }
    }

  }


  /**
   * Read only inside the observer callbacks, which run after construction, so a subclass override
   * is already in place when it is used.
   */
  open val logTag : String = "BaseFragment"
  var touched = false
  val report by lazy(LazyThreadSafetyMode.NONE)  {
    ServiceRegistry.getService<EventReporter>()
  }

  open var resumeTime = System.currentTimeMillis()

  /**
   * Final, so subclasses cannot drop the registration or the logging observer and must use later
   * hooks instead.
   */
  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    ServiceRegistry.getService<FragmentCallback>().onFragmentAttached(this)

    lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
        getAppLog().logDebug(logTag,"onCreate ${this@BaseFragment}")
      }

      override fun onStart(owner: LifecycleOwner) {
        getAppLog().logDebug(logTag,"onStart ${this@BaseFragment}")
      }

      override fun onResume(owner: LifecycleOwner) {
        getAppLog().logDebug(logTag,"onResume ${this@BaseFragment}")
      }

      override fun onPause(owner: LifecycleOwner)  {
        getAppLog().logDebug(logTag,"onPause ${this@BaseFragment}")
      }

      override fun onStop(owner: LifecycleOwner) {
        getAppLog().logDebug(logTag,"onStop ${this@BaseFragment}")
      }

      override fun onDestroy(owner: LifecycleOwner) {
        getAppLog().logDebug(logTag,"onDestroy ${this@BaseFragment}")
      }
    })

    // "frag" = "1" separates fragment events from activity events that share the same names.
    getPageName()?.let {
      report.reportEventWithArray("page_create", arrayOf(
          "page" to it, "frag" to
          "1"), false)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    getPageName()?.let {
      report.reportEventWithArray("page_destroy", arrayOf(
          "page" to it, "frag" to "1"), false)
    }
  }

  override fun onPause() {
    super.onPause()
    getPageName()?.let {
      // resumeTime set at 2000 ms and paused at 2600 ms gives a duration of "600".
      report.reportEventWithArray("page_dismiss", arrayOf(
          "page" to it, "frag" to "1", "duration" to (System.currentTimeMillis() - resumeTime).toString()
      ), false)
    }
  }

  override fun onResume() {
    super.onResume()
    touched = false
    resumeTime = System.currentTimeMillis()
    // Runs before page_show is reported, so any work here precedes the event.
    onVisible()

    getPageName()?.let {
      report.reportEventWithArray("page_show", arrayOf(
          "page" to it, "frag" to "1"
      ), false)
    }
  }

  override fun onStop() {
    super.onStop()
  }

  /** Called from onResume, when the page becomes visible to the user. */
  open fun onVisible() {}

  /** The one-argument form that subclasses override; the framework's callback hands on to it. */
  open fun onViewCreated(view: View) {}

  /**
   * savedInstanceState is dropped here. A subclass that needs it must override this two-argument
   * form.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) = onViewCreated(view)

}
