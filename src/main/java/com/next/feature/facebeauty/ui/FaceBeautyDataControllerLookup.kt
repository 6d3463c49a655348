/*
 * Singleton callback that returns the FaceBeautyDataController held by the shared
 * BeautyRendererManager instance, reading its lazy value, which is created on first access.
 */
package com.next.feature.facebeauty.ui

import com.next.base.beauty.BeautyRendererManager
import com.next.base.beauty.control.FaceBeautyDataController
import functions.Function0

internal object FaceBeautyDataControllerLookup : Function0<FaceBeautyDataController> {
    override fun invoke(): FaceBeautyDataController =
        BeautyRendererManager.Companion.instance.faceBeautyDataControllerLazy.value
}
