/*
 * A parcelable picked media file that can report its Uri.
 */
package com.next.base.common.file.data;

import android.net.Uri;
import android.os.Parcelable;

public interface GpPickMediaFileInfo extends Parcelable {
    Uri getUri();
}
