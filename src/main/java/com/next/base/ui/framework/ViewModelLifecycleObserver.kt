/*
 * Ties a view model's state callback to a lifecycle owner: on every resume it calls onInitialize,
 * and on destroy it drops the callback from the view model and unregisters itself from the owner's
 * lifecycle.
 */
package com.next.base.ui.framework

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.next.base.corelib.log.appLog

class ViewModelLifecycleObserver<S : UiMarker>(
    owner: LifecycleOwner,
    val viewModel: BaseViewModel<*, S>,
    val tag: String?,
    val callback: (S) -> Unit,
) :
    LifecycleEventObserver {
    val owner: LifecycleOwner = owner

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {

        val autoPage = viewModel::class.simpleName
        // Logging needs both a non-empty tag and a simple class name, and anonymous view model
        // classes have no simple name.
        if (!tag.isNullOrEmpty() && !autoPage.isNullOrEmpty()) {
            appLog.logInfo(tag, "$autoPage onStateChanged $event")
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            viewModel.deleteObserve(callback)
            owner.lifecycle.removeObserver(this)
        } else if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.onInitialize()
        }
    }
}
