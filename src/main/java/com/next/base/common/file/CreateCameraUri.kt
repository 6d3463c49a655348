/*
 * Gets a Uri from state.pickLauncher, stores it in state.uri, and returns it, which may be null.
 */
package com.next.base.common.file

import android.net.Uri

internal suspend fun createCameraUri(state: CameraUriProvider): Uri? {
    val pickFile = state.pickLauncher()
    state.uri = pickFile
    return pickFile
}
