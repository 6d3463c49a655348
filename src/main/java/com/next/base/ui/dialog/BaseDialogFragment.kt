/*
 * BaseDialogFragment wraps DialogFragment so subclasses get a configured window, analytics events
 * and duplicate-show protection. Subclasses build content in onCreateContentView and tune size,
 * gravity, dim, animation and outside-touch cancelling through open getters, which onStart applies
 * to the dialog window. When getDialogName returns non-null, onCreate, onResume, onPause and
 * reportClick send dialog_create, dialog_show, dialog_dismiss and dialog_click events carrying the
 * name, source and extra args. Unless isShowDirect is true, show and showNow go through
 * showGuarded, which records a successfully shown instance in DialogRegistry under its class name
 * and manager, and onDestroy removes that record.
 */
package com.next.base.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.activityresult.FragmentCallback
import app.contract.EventReporter
import locator.ServiceRegistry
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.framework.StateListener
import com.next.lovey.R
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseDialogFragment : DialogFragment(), StateListener {

    /**
     * Set at construction and reset in onResume(). The dismiss event's duration is measured from this
     * value.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    /**
     * Invoked from onDismiss after the framework's own handling; null means no callback.
     */
    var dismissListener: (() -> Unit)? = null

    /**
     * Resolved on first report, without synchronization; throws if no EventReporter is registered,
     * so a named dialog fails in onCreate when the locator lacks one.
     */
    private val reporter: EventReporter by lazy(LazyThreadSafetyMode.NONE) {
        ServiceRegistry.ServiceLocator.getInstance(EventReporter::class.java) as EventReporter?
            ?: error("Need impl " + EventReporter::class.java.simpleName + " interface")
    }

    /**
     * Sent as the "from" value of every event.
     */
    open fun getFromSource(): String {
        return ""
    }

    /**
     * Returning null turns off all four events: create, show, dismiss and click.
     */
    open fun getDialogName(): String? {
        return null
    }

    /**
     * Merged last with putAll, so a key such as "dialog" or "from" here overwrites the built-in
     * value.
     */
    open fun getReportArgs(): Map<String, String> {
        return emptyMap()
    }

    // Theme resource
    open fun getThemeRes(): Int {
        return R.style.Theme_DialogBottomSlideAnim
    }

    // Dim amount
    open fun getDimAmount(): Float {
        return 0.6f
    }

    // Window width
    open fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    // Window height
    open fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    // Gravity
    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    // Cancelable on outside touch
    open fun isCancelableOnOutside(): Boolean {
        // By default an outside touch cancels; dialogs that stay open (AlertMsgDialog) override
        // this.
        return true
    }

    /**
     * True skips the duplicate registry and makes both show and showNow call showNow, logging any
     * exception instead of throwing.
     */
    open fun isShowDirect(): Boolean {
        return false
    }

    open fun isTopUpDialog(): Boolean {
        return false
    }

    /**
     * Final so every dialog's content receives system-bar insets as padding; subclasses supply the
     * view through onCreateContentView instead.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = onCreateContentView(inflater, container, savedInstanceState)
        view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, windowInsets ->
                val padding = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                // Consuming stops the insets from reaching child views, so they are not padded a
                // second time.
                WindowInsetsCompat.CONSUMED
            }
        }

        return view
    }

    open fun onBeforeDismiss() {}

    /** The one-argument form that subclasses override; the framework's callback hands on to it. */
    open fun onViewCreated(view: View) {}

    /**
     * Hands the framework callback to the one-argument form and drops the saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = onViewCreated(view)

    abstract fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set style based on gravity
        if ((getGravity() and Gravity.CENTER) == Gravity.CENTER) {
            setStyle(STYLE_NORMAL, R.style.FloatDialog)
        } else {
            setStyle(STYLE_NORMAL, R.style.Dialog)
        }

        // Throws if no FragmentCallback is registered; it is notified on every onCreate, including
        // after recreation.
        val fragmentCallback = ServiceRegistry.ServiceLocator.getInstance(FragmentCallback::class.java) as FragmentCallback?
            ?: error("Need impl " + FragmentCallback::class.java.simpleName + " interface")
        fragmentCallback.onFragmentAttached(this)
        // Log the lifecycle of this dialog
        val thisFragment = this
        // Logs each lifecycle transition, using the fragment's toString to tell instances apart.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                getAppLog().logDebug(
                    "BaseDialogFragment",
                    "onCreate $thisFragment"
                )
            }

            override fun onStart(owner: LifecycleOwner) {
                getAppLog().logDebug(
                    "BaseDialogFragment",
                    "onStart $thisFragment"
                )
            }

            override fun onResume(owner: LifecycleOwner) {
                getAppLog().logDebug(
                    "BaseDialogFragment",
                    "onResume $thisFragment"
                )
            }

            override fun onPause(owner: LifecycleOwner) {
                getAppLog().logDebug(
                    "BaseDialogFragment",
                    "onPause $thisFragment"
                )
            }

            override fun onStop(owner: LifecycleOwner) {
                getAppLog().logDebug(
                    "BaseDialogFragment",
                    "onStop $thisFragment"
                )
            }

            override fun onDestroy(owner: LifecycleOwner) {
                getAppLog().logDebug(
                    "BaseDialogFragment",
                    "onDestroy $thisFragment"
                )
            }
        })

        getDialogName()?.let {
            val reportArgs = mutableMapOf<String, String>(
                "dialog" to it,
                "from" to getFromSource(),
            )
            reportArgs.putAll(getReportArgs())
            reporter.reportEventWithMap("dialog_create", reportArgs, false)
        }
    }

    /**
     * Removes this instance's registry entry so the same class can be shown again on that manager.
     */
    override fun onDestroy() {
        super.onDestroy()
        // remove
        val key = this.javaClass.name
        // Returns early when no entry exists, as for direct shows or failed guarded shows; an
        // emptied list stays in the map.
        val dialogKVS = DialogRegistry.dialogsByKey[key] ?: return
        // Fragment equality is identity, so only this exact instance's entry matches.
        val find = dialogKVS.find { it.dialog == this } ?: return
        dialogKVS.remove(find)
    }

    /**
     * Measured from the last onResume, or from construction before the first resume.
     */
    fun getElapsedMillis(): Long {
        return System.currentTimeMillis() - startTimeMillis
    }

    override fun onPause() {
        super.onPause()
        // Duration counts from the last reset of startTimeMillis in onResume().
        val reportArgs = getDialogName()?.let {
            mutableMapOf<String, String>(
                "dialog" to it,
                "duration" to getElapsedMillis().toString(),
                "from" to getFromSource(),
            )
        }
        reportArgs?.putAll(getReportArgs())
        reportArgs?.let { reporter.reportEventWithMap("dialog_dismiss", it, false) }
    }

    override fun onStart() {
        super.onStart()
        // On Android 10 the dim starts at zero and is applied after a short delay
        val isXiaomi9 = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q

        dialog?.window?.let { window ->
            val params: WindowManager.LayoutParams = window.attributes
            params.dimAmount = if (isXiaomi9) {
                0.0f
            } else {
                getDimAmount()
            }
            params.gravity = getGravity()
            window.setWindowAnimations(getThemeRes())
            window.setLayout(getWindowWidth(), getWindowHeight())
            // A transparent window background and status bar let the content view draw its own
            // background behind the system bars.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setStatusBarColor(Color.TRANSPARENT)
            // Writes back the attribute changes, dimAmount and gravity, made above.
            window.setAttributes(params)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (isXiaomi9) {
                // Runs in the lifecycle scope, so if the fragment is destroyed within 300 ms the
                // dim is never applied.
                lifecycle.coroutineScope.launch {
                    delay(300)
                    val delayedParams = window.attributes
                    delayedParams.dimAmount = getDimAmount()
                    window.attributes = delayedParams
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset before reporting, so the show event's duration is close to zero and the dismiss
        // duration counts from this resume.
        startTimeMillis = System.currentTimeMillis()

        getDialogName()?.let {
            val reportArgs = mutableMapOf<String, String>(
                "dialog" to it,
                "duration" to getElapsedMillis().toString(),
                "from" to getFromSource(),
            )
            reportArgs.putAll(getReportArgs())
            reporter.reportEventWithMap("dialog_show", reportArgs, false)
        }
    }

    // Dismiss dialog safely
    fun dismissIfSafe() {
        // Logs and returns without dismissing when the state is saved. dismiss() does the same,
        // while dismissAllowingStateLoss() logs and still dismisses.
        if (isStateSaved) {
            getAppLog().logInfo(
                tag ?: "BaseDialogFragment",
                "Fragment state saved, cannot dismiss dialog"
            )
            return
        }
        // Removes the fragment synchronously rather than queuing the transaction.
        dismissNow()
    }

    /**
     * Final so every show passes the duplicate check or the direct-show path.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        if (isShowDirect()) {
            try {
                super.showNow(manager, tag)
            } catch (e: Exception) {
                getAppLog().logError("BaseDialogFragment", "show fail. " + Log.getStackTraceString(e))
            }
        } else {
            showGuarded(manager) {
                super.show(manager, tag)
            }
        }
    }

    final override fun showNow(manager: FragmentManager, tag: String?) {
        if (isShowDirect()) {
            try {
                super.showNow(manager, tag)
            } catch (e: Exception) {
                getAppLog().logError("BaseDialogFragment", "show fail. " + Log.getStackTraceString(e))
            }
        } else {
            showGuarded(manager) {
                super.showNow(manager, tag)
            }
        }
    }

    /**
     * Allows one instance of a dialog class per FragmentManager; a second show of the same class
     * on the same manager is dropped, while another manager may show it.
     */
    fun showGuarded(manager: FragmentManager, block: () -> Unit) {
        // Skip if this dialog class is already shown on the same manager
        val key = this.javaClass.name
        val dialogKVS = DialogRegistry.dialogsByKey[key]
        val same = dialogKVS?.find { it.manager == manager }
        // The duplicate is never shown and the caller gets no signal besides the warning.
        if (same != null) {
            Log.w("BaseDialogFragment", "had same dialog $key")
            return
        }
        val kvList = dialogKVS ?: arrayListOf<DialogKV>()
        val dialogKV = DialogKV(this, manager)
        try {
            // The entry is recorded only after block returns, so a failing show leaves no entry.
            block()
            kvList.add(dialogKV)
            // Needed when the key was absent, since the new list is not yet in the map.
            DialogRegistry.dialogsByKey[key] = kvList
        } catch (e: Exception) {
            // Remove if fail
            kvList.remove(dialogKV)
            getAppLog().logError("BaseDialogFragment", "show fail. " + Log.getStackTraceString(e))
        }
    }

    // Dismiss allowing state loss
    override fun dismissAllowingStateLoss() {
        // Only logs; the dismissal goes ahead even after state is saved.
        if (isStateSaved) {
            getAppLog().logInfo(
                tag ?: "BaseDialogFragment",
                "Fragment state saved, dismissing dialog allowing state loss"
            )
        }
        super.dismissAllowingStateLoss()
    }

    /**
     * Final so outside-touch cancelling and the key listener are set on every dialog.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(isCancelableOnOutside())
        // Key events are passed to BackKeyListener, which is given this fragment.
        dialog.setOnKeyListener(BackKeyListener(this))
        return dialog
    }

    // Dismiss dialog
    final override fun dismiss() {
        // When state is saved the dialog stays open and only a log records it; callers needing a
        // forced close use dismissAllowingStateLoss.
        if (isStateSaved) {
            getAppLog().logInfo(
                tag ?: "BaseDialogFragment",
                "Fragment state saved, cannot dismiss dialog"
            )
            return
        }
        super.dismiss()
    }

    // Report click
    fun reportClick(action: String) {
        // The action string is sent as "action"; with no dialog name, nothing is reported.
        getDialogName()?.let {
            val reportArgs = mutableMapOf<String, String>(
                "dialog" to it,
                "action" to action,
                "from" to getFromSource(),
            )
            reportArgs.putAll(getReportArgs())
            reporter.reportEventWithMap("dialog_click", reportArgs, false)
        }
    }

    // Dismiss callback
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's dismissal handling.
        dismissListener?.invoke()
    }
}
