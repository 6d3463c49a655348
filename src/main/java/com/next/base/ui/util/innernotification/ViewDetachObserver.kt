/*
 * Ties a shown notification to its activity's lifecycle. When the owner is destroyed, it asks
 * InnerNotificationUtil to dismiss the view, and every other lifecycle callback does nothing.
 */
package com.next.base.ui.util.innernotification

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.next.base.ui.views.innernotification.InnerNotification

internal class ViewDetachObserver(val view: InnerNotification) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        InnerNotificationUtil.dismiss(view)
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

}
