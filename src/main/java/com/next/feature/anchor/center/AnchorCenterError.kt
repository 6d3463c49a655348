/*
 * A sealed UI error type with one case, which builds its Throwable from a Context when called.
 */
package com.next.feature.anchor.center

import android.content.Context
import com.next.base.ui.framework.UiMarker

sealed class AnchorCenterError : UiMarker() {

    data class ErrorCatch(val throwable: (Context) -> Throwable) : AnchorCenterError()

}
