/*
 * No-op callback with no arguments, passed to PagingController in PreviewContent.
 */
package com.next.feature.live.call.ui.view

internal object PreviewLambda1 : () -> Unit {
    override fun invoke() {}
}
