/*
 * A single shared no-op function object; calling it does nothing.
 */
package com.next.app

/** videoPickLauncher 的空回调。 */
internal object VideoPickLauncherCallback : () -> Unit {
    override fun invoke() {}
}
