/*
 * Builds content Uris that a camera can write a JPEG into. One method inserts a new MediaStore
 * image row; the other creates a temp file and wraps it in a FileProvider Uri. The two static
 * methods are independent and share no state.
 */
package com.next.base.common.file;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.next.base.common.utils.ManifestMeta;

import java.io.File;

public final class ImageUriFactory {

    /**
     * Inserts a row named imageName under the Pictures relative path with a JPEG MIME type and
     * returns its Uri. A null result from insert becomes a NullPointerException instead of
     * reaching the caller.
     */
    public static Uri createMediaStoreImageUri(Context context, String imageName) {
        Uri imageUri;
        ContentValues values = new ContentValues();
        values.put("_display_name", imageName);
        values.put("relative_path", Environment.DIRECTORY_PICTURES);
        values.put("mime_type", "image/jpeg");
        Uri contentUri = MediaStore.Images.Media.getContentUri("external");
        imageUri = context.getContentResolver().insert(contentUri, values);
        if (imageUri == null) {
            throw new NullPointerException("Camera require file uri, but get null");
        }
        return imageUri;
    }

    public static Uri createTempImageUri(Context context, String imageName) {
        try {
            Uri imageUri;
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!picturesDir.exists()) {
                picturesDir.mkdirs();
            }
            // File.createTempFile needs a prefix of at least three characters, so a shorter
            // imageName throws IllegalArgumentException. The file name is the prefix, then
            // generated characters, then ".jpg".
            File tempFile = File.createTempFile(imageName, ".jpg", picturesDir);
            String authority = ManifestMeta.getFileProvider();
            if (authority == null) {
                authority = "";
            }
            imageUri = FileProvider.getUriForFile(context, authority, tempFile);
            return imageUri;
        } catch (Throwable throwable) {
            // Any failure is rethrown with its type unchanged. sneakyThrow never returns; the
            // throw keyword here only lets the method compile without a return.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
