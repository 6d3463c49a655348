/*
 * One-off agency screen effect carrying an error that is built from a Context when needed.
 */
package com.next.feature.anchor.agency

import android.content.Context
import com.next.base.ui.framework.UiMarker

sealed class AgencyEffect : UiMarker() {
    data class ErrorCatch(val throwable: (Context) -> Throwable) : AgencyEffect()
}
