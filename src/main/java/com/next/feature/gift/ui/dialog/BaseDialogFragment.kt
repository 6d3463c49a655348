/*
 * Base dialog that styles its window in onStart from overridable getters, blocks a second show of
 * the same class on the same FragmentManager, and tolerates dismissing after state is saved. Shows
 * are recorded in DialogRegistry under the runtime class name, and onDestroy removes the entry
 * that points at this instance. Callbacks added to pendingDismissActions run on every onDismiss.
 */
package com.next.feature.gift.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.next.lovey.R

abstract class BaseDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_FLAGS = 0

        fun hideKeyboard(activity: FragmentActivity, editText: EditText) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    private val animThemeResId = R.style.Theme_GiftAnim

    /**
     * Dialog 消失后的任务
     */
    val pendingDismissActions = ArrayList<() -> Unit>()

    /**
     * 避免重复弹窗
     */
    private fun showOnce(manager: FragmentManager, action: () -> Unit) {
        // The key is the runtime class name, so a second instance of the same subclass on the same
        // manager is refused, while the same class on another manager may show.
        val name = javaClass.name
        val dialogs = DialogRegistry.dialogsByKey[name]
        val sameDialog = dialogs?.find { it.manager == manager }
        if (sameDialog != null) {
            Log.w("DialogFragment", "had same dialog $name")
            return
        }

        // real show
        val kv = DialogKv(this, manager)
        val list = dialogs ?: ArrayList()
        // The dialog is registered only after action returns, so a failed show leaves the registry
        // unchanged and the error is logged rather than rethrown.
        val e = runCatching {
            action()
            list.add(kv)
            // Writing the list back is what stores it when it was created just above.
            DialogRegistry.dialogsByKey[name] = list
        }.exceptionOrNull()
        if (e != null) {
            list.remove(kv)
            Log.e("DialogFragment", "show fail. " + Log.getStackTraceString(e))
        }
    }

    /**
     * Only the entry whose dialog is this instance is removed; the class's list can stay in the
     * map while empty.
     */
    override fun onDestroy() {
        super.onDestroy()

        val name = this.javaClass.name
        val dialogs = DialogRegistry.dialogsByKey[name]?.find {
            it.dialog == this
        }
        dialogs ?: return

        DialogRegistry.dialogsByKey[name]?.remove(dialogs)
    }

    /**
     * 扩展属性
     */

    open fun getThemeResId(): Int = animThemeResId

    open fun getGravity(): Int = Gravity.CENTER

    open fun getDimAmount(): Float = 0.6f

    open fun getWindowHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * 生命周期
     */

    override fun onStart() {
        super.onStart()
        // On API 29 the dim is applied only after a short delay
        val disableDimAnimation = Build.VERSION.SDK_INT == 29
        val window = dialog?.window
        var params = window?.attributes
        // On API 29 the dim starts at 0 and is raised later in the coroutine below.
        params?.dimAmount = if (disableDimAnimation) 0f else getDimAmount()
        params?.gravity = getGravity()
        window?.run {
            setWindowAnimations(getThemeResId())
            // Width is always full; only the height comes from getWindowHeight.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, getWindowHeight())
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            statusBarColor = Color.TRANSPARENT
            attributes = params
        }
        if (disableDimAnimation) {
            // Tied to the fragment lifecycle, so the delayed dim is cancelled if the fragment is
            // destroyed within 300 ms.
            lifecycle.coroutineScope.launch {
                delay(300)
                params = window?.attributes
                params?.dimAmount = getDimAmount()
                window?.attributes = params
            }
        }
    }

    /** Called once the dialog's view exists (GiftDialog reads its arguments and binds here). */
    open fun initView(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touching outside cancels every subclass except GiftDialog.
        dialog.setCanceledOnTouchOutside(this !is GiftDialog)
        dialog.setOnKeyListener(BackKeyListener(this))
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showOnce(manager) {
            super.show(manager, tag)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        showOnce(manager) {
            super.showNow(manager, tag)
        }
    }

    /**
     * 隐藏弹窗
     */

    override fun dismiss() {
        // Always uses the state-loss variant, so dismissing after onSaveInstanceState does not
        // throw; any failure is only logged.
        val e = runCatching { super.dismissAllowingStateLoss() }.exceptionOrNull()
        if (e != null) {
            Log.e("DialogFragment", "dismiss fail. " + Log.getStackTraceString(e))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Actions run in insertion order, after the base dismiss handling.
        pendingDismissActions.forEach {
            it()
        }
    }


}
