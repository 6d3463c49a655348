package com.next.base.ui.framework

/** The app's global toast hooks, set at start (AppInitializer); ViewModelProxy shows view models' toasts through them. */
object GlobalToast {

    /** Shows a text toast; set by the app at start. */
    @JvmField
    var showText: ((String) -> Unit)? = null

    /** Shows a string-resource toast; set by the app at start. */
    @JvmField
    var showStringRes: ((Int) -> Unit)? = null
}
