/*
 * Attaches an InnerNotification to the content frame of its host activity and wires it up to run
 * Compose outside a normal setContent call. Before the view is added, it is registered in
 * InnerNotificationUtil.holders with a NotificationViewPackage that also becomes its callback. A
 * separate Recomposer runs on the UI dispatcher until the view detaches. A ViewDetachObserver on
 * the activity lifecycle dismisses the view when the activity is destroyed. Any exception is
 * printed and swallowed, so a failed show is silent.
 */
package com.next.base.ui.util.innernotification

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.next.base.ui.views.innernotification.InnerNotification
import com.next.lovey.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.notify.view.NotificationViewPackage

fun showView(
    view: InnerNotification,
    layoutParams: FrameLayout.LayoutParams,
    transparent: Boolean,
    animation: (Boolean) -> Unit,
    hasAction: Boolean
) {
    try {
        // A view that already has a parent or a registry entry counts as shown, so calling this
        // again adds nothing.
        if (view.parent != null) return
        if (InnerNotificationUtil.holders.containsKey(view)) return
        val context = view.context
        // Any other kind of context, or an activity that is finishing or destroyed, leaves the
        // view unshown without an error.
        if (context is AppCompatActivity && !context.isFinishing && !context.isDestroyed) {
            val decorView = context.window.decorView as FrameLayout
            val contentView = decorView.findViewById<FrameLayout>(android.R.id.content)!!
            val lifecycleOwner: LifecycleOwner = context as LifecycleOwner
            val savedStateRegistryOwner: SavedStateRegistryOwner = context as SavedStateRegistryOwner
            // The notification gets its own recomposer, driven on the UI dispatcher.
            val recomposer = Recomposer(AndroidUiDispatcher.CurrentThread)
            // This tag makes compositions inside the view use this recomposer as their parent
            // instead of searching the window for one.
            view.setTag(
                R.id.androidx_compose_ui_view_composition_context,
                recomposer
            )
            CoroutineScope(AndroidUiDispatcher.CurrentThread).launch { recomposer.runRecomposeAndApplyChanges() }
            // The recomposer is cancelled once the view leaves the window.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    recomposer.cancel()
                }
            })
            val observer = ViewDetachObserver(view)
            val holder = NotificationViewPackage(
                contentView,
                observer,
                layoutParams,
                view.width,
                view.height,
                transparent,
                animation
            )
            InnerNotificationUtil.holders[view] = holder
            view.callback = holder
            // Compose needs these view-tree owners, and they are set before addView so they are in
            // place when the view attaches.
            view.setViewTreeLifecycleOwner(lifecycleOwner)
            view.setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)
            context.lifecycle.addObserver(observer)
            contentView.addView(view, layoutParams)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
