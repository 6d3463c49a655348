// Written from its callers (SystemCameraPicker, createCameraUri): makes the file Uri the camera writes into and keeps
// the last one made.
package com.next.base.common.file

import android.net.Uri

class CameraUriProvider(val pickLauncher: suspend () -> Uri?) {
    /** The Uri of the last camera file made; null when making it failed. */
    var uri: Uri? = null
}
