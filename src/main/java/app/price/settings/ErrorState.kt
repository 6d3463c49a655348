/*
 * Sealed UI markers for price settings errors: an enabled toggle, or a Context-to-Throwable
 * factory.
 */
package app.price.settings

import android.content.Context
import com.next.base.ui.framework.UiMarker

internal sealed class ErrorState : UiMarker() {
    class ErrorToggle(val enabled: Boolean) : ErrorState()

    data class ErrorCatch(
        val throwable: (Context) -> Throwable
    ) : ErrorState()
}
