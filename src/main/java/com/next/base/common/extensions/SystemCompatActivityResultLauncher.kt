/*
 * Launches a registered contract with input from a suspend provider. Each launch call starts a
 * coroutine in the owner's lifecycleScope, awaits the input, then launches, with results going
 * straight to onResult.
 */
package com.next.base.common.extensions

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SystemCompatActivityResultLauncher<I, O> constructor(
    caller: ActivityResultCaller,
    val lifecycleOwner: LifecycleOwner,
    contract: ActivityResultContract<I, O>,
    val inputProvider: suspend () -> I,
    onResult: (O) -> Unit,
) {

    /**
     * AndroidX requires registration before the caller reaches STARTED, so build this during its
     * creation.
     */
    val launcher = caller.registerForActivityResult(contract, onResult)

    init {
        lifecycleOwner.lifecycle.addObserver(ResultLauncherObserver(launcher))
    }

    fun launch() {
        lifecycleOwner.lifecycleScope.launch {
            try {
                launcher.launch(inputProvider())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
