/*
 * Opens Router's image preview for the stored path, with null as the third argument.
 */
package com.next.app

import android.content.Context
import com.next.feature.design.route.Router

internal class PhotoItemPreviewAction(
    private val owner: Context,
    private val path: String
) : () -> Unit {
    override fun invoke() {
        Router.openImagePreview(owner, path, null)
    }
}
