package com.next.feature.anchor.register

import androidx.compose.foundation.layout.Q5
import androidx.compose.foundation.layout.Ux_2
import androidx.compose.foundation.lazy.grid.aLi
import androidx.compose.foundation.lazy.grid.aSZ
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.next.feature.design.compose.PhotoInfo
import kotlin.jvm.internal.Lambda

/**
 * Lambda for "Upload photo grid"
 *
 * This utility function initializes and draws the UI  used to upload a List of photos. It is called
 * within the UploadPhotoStep of AnchorRegisterScreen to show the view for "Upload photos"
 */

internal class UploadPhotoGridLambda(
    // Constructor properties
    val photos: List<PhotoInfo>,
    val onPhotoClick: (PhotoInfo) -> Unit,
    val onAddClick: () -> Unit,
    val columns: Int
) : Lambda<Unit>(1), (aSZ) -> Unit {
    // Properties
    val contentPadding: Ux_2 = Q5.d

    // Operator overrides
    override fun invoke(gridScope: aSZ) {
        // Initializes grid content
        val innerContent = UploadPhotoGridItemLambda(contentPadding, photos, onPhotoClick, onAddClick, columns)

        // Draws composable
        aLi.d(gridScope, 6, ComposableLambdaImpl(-697231597, innerContent, true))
    } // End invoke

}// End UploadPhotoGridLambda
