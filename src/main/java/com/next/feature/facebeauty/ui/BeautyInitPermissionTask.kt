/*
 * Asks for the camera permission from the given activity and passes the outcome to a
 * PermissionResultHandler. That handler either reports the denied rules through onDenied or sets
 * up the preview on view.
 */
package com.next.feature.facebeauty.ui

import android.view.TextureView
import androidx.fragment.app.awx_2
import com.next.base.common.permission.PermissionCompat
import com.next.base.common.permission.PermissionRequests
import functions.UnaryFunction

internal class BeautyInitPermissionTask(private val activity: awx_2, private val onDenied: UnaryFunction<List<PermissionCompat.PermissionRule>, Unit>, private val view: TextureView) {
    fun run() {
        PermissionRequests.requestPermissionsFromActivity(activity, arrayListOf(PermissionCompat.camera), PermissionResultHandler(onDenied, view))
    }
}
