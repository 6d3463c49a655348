/*
 * Gates adding a photo on the state of the current photo list. For tag "1" or tag "2", it checks
 * the list and may show a toast and stop. Otherwise it writes photoSection on the activity, 1 or
 * 0, before calling onConfirm.
 */
package com.next.app

import app.glide.transcode.ErrorReporter
import com.next.data.model.user.Secret
import com.next.feature.design.compose.PhotoInfo
import com.next.lovey.R

// Checks whether a secret ("1") or normal ("2") photo may be added before running onConfirm.
internal class ImageSelectHandler(private val photos: List<PhotoInfo>?, private val activity: EditProfileActivity, private val onConfirm: () -> Unit) : Function1<String, Unit> {
    /**
     * Tags other than "1" and "2" fall through the when, so nothing happens.
     */
    override fun invoke(firstTag: String) {
        val SECRET = Secret.Unset
        when (firstTag) {
            "6" -> return
            "1" -> {
                val secretPhotos = photos?.let { list: List<PhotoInfo> -> list.filter { p -> p.onlineInfo?.getSecret() == SECRET } }
                // Passes when at least one photo has a secret value equal to SECRET, or when the
                // list is null or empty. For example, one matching photo of three passes, but none
                // of three shows the toast.
                val isSecret = (secretPhotos?.size ?: 0) >= 1 || photos.isNullOrEmpty()
                if (!isSecret) {
                    ErrorReporter.AssetFontLoader.showToast(R.string.upload_photo_secret_cannot, activity)
                    return
                }
                // A null or empty list gets past the check above but still ends in the same toast
                // here, so onConfirm only runs with a non-empty list.
                if (!(photos.isNullOrEmpty())) {
                    activity.photoSection = 1
                    onConfirm()
                } else {
                    ErrorReporter.AssetFontLoader.showToast(R.string.upload_photo_secret_cannot, activity)
                }
            }
            "2" -> {
                // Photos without online info are still uploading.
                val inProgress = photos?.let { list: List<PhotoInfo> -> list.filter { it.onlineInfo == null } }
                // A single uploading photo blocks the whole action, and this is checked before the
                // secret test.
                val hasInProgress = (inProgress?.size ?: 0) >= 1
                if (hasInProgress) {
                    ErrorReporter.AssetFontLoader.showToast(R.string.upload_photo_in_progress, activity)
                    return
                }
                // Here one photo whose secret equals SECRET is enough to refuse, the reverse of
                // the test in the "1" branch.
                val normalPhotos = photos?.let { list: List<PhotoInfo> -> list.filter { p -> p.onlineInfo?.getSecret() == SECRET } }
                val hasNormal = (normalPhotos?.size ?: 0) >= 1
                if (hasNormal) {
                    ErrorReporter.AssetFontLoader.showToast(R.string.upload_photo_normal_cannot, activity)
                    return
                }
                // This is set before onConfirm, so anything onConfirm starts already sees section
                // 0.
                activity.photoSection = 0
                onConfirm()
            }
        }
    }
}
