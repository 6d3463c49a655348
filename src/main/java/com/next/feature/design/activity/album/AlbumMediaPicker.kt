// Written from its caller (PhotoPickerActivity): the system photo picker as a launcher the activity registers before it starts.
package com.next.feature.design.activity.album

import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import com.next.base.common.extensions.SystemCompatActivityResultLauncher

object AlbumMediaPicker {

    /**
     * launch() asks createRequest for the media filter; closing the picker without a choice runs
     * onCanceled, a chosen item runs onPicked with its uri.
     */
    fun createSinglePicker(
        activity: ActivityResultCaller,
        lifecycleOwner: LifecycleOwner,
        createRequest: suspend () -> PickVisualMediaRequest,
        onCanceled: () -> Unit,
        onPicked: (Uri) -> Unit,
    ) = SystemCompatActivityResultLauncher(
        activity,
        lifecycleOwner,
        ActivityResultContracts.PickVisualMedia(),
        createRequest,
    ) { uri: Uri? ->
        if (uri == null) onCanceled() else onPicked(uri)
    }
}
