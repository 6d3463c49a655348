/*
 * Registers an activity-result contract when built and hands the launcher to
 * ResultLauncherObserver on the owner's lifecycle. launch can pass through an optional interceptor
 * that decides whether and when to start it.
 */
package com.next.base.common.extensions

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LifecycleOwner

class FeatureCompatActivityResultLauncher<I, O> @JvmOverloads constructor(
    caller: ActivityResultCaller,
    val lifecycleOwner: LifecycleOwner,
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
    private val launchInterceptor: ((() -> Unit) -> Unit)? = null
) {

    val launcher = caller.registerForActivityResult(contract) { onResult(it) }

    init {
        lifecycleOwner.lifecycle.addObserver(ResultLauncherObserver(launcher))
    }

    fun launch(input: I) {
        try {
            val launchBlock = { launcher.launch(input) }
            // invoke returns Unit, which is never null, so launchBlock runs directly only when no
            // interceptor is set; exceptions are printed, not thrown.
            launchInterceptor?.invoke(launchBlock) ?: launchBlock()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
