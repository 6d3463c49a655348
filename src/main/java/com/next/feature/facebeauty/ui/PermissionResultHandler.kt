/*
 * Acts on a permission check result. When accessAll is false, it passes the denied list to
 * onDenied and stops. Otherwise it initializes BeautyEffectsPreviewManager and then attaches the
 * TextureView as its preview.
 */
package com.next.feature.facebeauty.ui

import android.view.TextureView
import com.next.base.common.permission.PermissionCheckResult
import com.next.base.common.permission.PermissionCompat
import com.next.feature.facebeauty.internal.BeautyEffectsPreviewManager
import functions.UnaryFunction

internal class PermissionResultHandler(
    private val onDenied: UnaryFunction<List<PermissionCompat.PermissionRule>, Unit>,
    private val view: TextureView
) : UnaryFunction<PermissionCheckResult, Unit> {
    override fun invoke(result: PermissionCheckResult) {
        if (!result.accessAll) {
            onDenied(result.deniedList)
            return
        }
        // init runs before setPreviewView on every result where all permissions are granted.
        BeautyEffectsPreviewManager.init()
        BeautyEffectsPreviewManager.setPreviewView(view)
    }
}
