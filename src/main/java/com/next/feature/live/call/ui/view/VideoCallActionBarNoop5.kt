/*
 * A no-argument callback that returns immediately without reading or changing anything.
 */
package com.next.feature.live.call.ui.view

internal object VideoCallActionBarNoop5 : Function0<Unit> {
    override fun invoke(): Unit {
        return
    }
}
