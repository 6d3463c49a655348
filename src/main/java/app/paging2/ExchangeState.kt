/*
 * Sealed set of exchange UI states: idle, finished with a success flag, or failed with a
 * UnaryFunction error holder.
 */
package app.paging2

import android.content.Context
import com.next.base.ui.framework.UiMarker
import functions.UnaryFunction

sealed class ExchangeState : UiMarker() {

    object ExchangeIdle : ExchangeState()

    class ExchangeFinished(val success: Boolean) : ExchangeState()

    data class ExchangeFailed(val throwable: UnaryFunction<Context, Throwable>) : ExchangeState()

}
