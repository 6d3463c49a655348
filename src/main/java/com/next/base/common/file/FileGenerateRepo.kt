/*
 * Creates Uris for camera capture and cropped images, makes scratch files in the app cache, and
 * copies a finished image into the shared image gallery. Each call runs inside
 * withContext(Dispatchers.IO) or IOCatching. The only state is the Context passed in.
 */
package com.next.base.common.file

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import com.next.base.common.extensions.coroutine.IOCatching
import com.next.base.common.file.data.ImageType
import com.next.base.common.utils.ManifestMeta
import java.io.File
import java.io.FileInputStream
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileGenerateRepo(private val context: Context) {
    suspend fun generateCameraFile(): Uri = withContext(Dispatchers.IO) {
        // The timestamp plus a random Int, which may be negative, keeps names distinct, e.g.
        // "camera_123-45".
        val fileName = "camera_${System.currentTimeMillis()}${Random.nextInt()}"
        // On Q and later a MediaStore entry is tried first; older versions always use a temp file
        // Uri.
        return@withContext if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ImageUriFactory.createMediaStoreImageUri(context, fileName)
            } catch (ex: Exception) {
                // Any failure from MediaStore falls back to a temp file with the same name.
                Log.e("ExternalFileGenerator", "ex: $ex")
                ImageUriFactory.createTempImageUri(context, fileName)
            }
        } else {
            ImageUriFactory.createTempImageUri(context, fileName)
        }
    }

    suspend fun generateCropImage(fromUri: Uri) = IOCatching {
        // The detected type, limited to JPEG, PNG or WEBP, supplies the extension for the crop
        // file.
        val imageType = PictureInfoReader.checkImageType(
            context, fromUri, arrayOf(ImageType.JPEG, ImageType.PNG, ImageType.WEBP)
        )
        val fileName = "crop_${System.currentTimeMillis()}${Random.nextInt()}"
        val tempFile = File.createTempFile(fileName, imageType.extension, context.cacheDir)
        // The authority is read from the manifest; a null result is replaced with an empty string.
        FileProvider.getUriForFile(context, ManifestMeta.getFileProvider() ?: "", tempFile)
    }

    suspend fun newTempFile() = withContext(Dispatchers.IO) {
        // With a null suffix the JDK names the file with ".tmp"; the prefix is millis plus a
        // random Int, summed as a Long.
        File.createTempFile("${System.currentTimeMillis() + Random.nextInt()}", null, context.cacheDir)
    }

    /**
     * Returns true only if the temp file was fully copied into a new gallery entry.
     */
    suspend fun saveImageToGallery(imageName: String, tempImageFile: File) = IOCatching {
        var isOk = false
        val contentResolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // Keep the entry pending until the file content has been copied
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        // Q and later insert into the primary external volume; older versions use the legacy
        // external content Uri.
        val insertUri = contentResolver.insert(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
        )
        insertUri?.let {
            contentResolver.openOutputStream(it)?.use { outPutStream ->
                try {
                    FileInputStream(tempImageFile).use { inputStream -> inputStream.copyTo(outPutStream) }
                    // The stream is closed before IS_PENDING is cleared, so all bytes are written
                    // before the entry is published.
                    outPutStream.close()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues.clear()
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        contentResolver.update(it, contentValues, null, null)
                    }
                    isOk = true
                } catch (e: Exception) {
                    // A failed copy removes the half-written entry so no broken image is left in
                    // the gallery.
                    contentResolver.delete(it, null, null)
                    isOk = false
                }
            }
        }
        // Stays false when the insert or openOutputStream returns null, or when the copy throws.
        isOk
    }
}
