// Written from its callers: binds the activity-scoped view model VM to the activity (its StateListener gets VM's states).
package com.next.base.ui.framework

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : BaseViewModel<*, *>> ComponentActivity.listenViewState() {
    ViewModelProxy.bind(ViewModelProvider(this)[VM::class.java], this)
}
