package com.next.repository.repo.common;

import android.net.Uri;

import resource.FileType;

/**
 * Pairs an image Uri with the FileType that describes the resource.
 */
public interface ImageSource {
    Uri getHeadUri();
    FileType getResourceConfig();
}
