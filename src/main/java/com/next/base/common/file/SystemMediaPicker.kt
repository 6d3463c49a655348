/*
 * Remembers a Compose launcher for the system visual media picker that picks one item, sending the
 * chosen URI to onResult or calling onCancel when none is returned.
 */
package com.next.base.common.file

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

object SystemMediaPicker {

    @Composable
    fun singlePickerLauncher(
        onCancel: () -> Unit = {},
        onResult: (Uri) -> Unit) = rememberLauncherForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { input: Uri? ->
            if (input == null) {
                onCancel()
            } else {
                onResult(input)
            }
        }
}
