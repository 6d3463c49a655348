/*
 * Opens the router's image preview for the picture path fixed at construction, with null as the
 * third argument.
 */
package com.next.feature.feedback.ui

import android.content.Context

import com.next.feature.design.route.Router

internal class PhotoPickAction(
    private val context: Context,
    private val picturePath: String
) : Function0<Unit> {

    override fun invoke() {
        Router.previewImage(context, picturePath, null)
    }
}
