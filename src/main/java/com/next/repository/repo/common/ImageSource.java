/*
 * Supplies a head image Uri together with a TextSource resource config.
 */
package com.next.repository.repo.common;

import android.net.Uri;

import app.resource.TextSource;

public interface ImageSource {
    Uri getHeadUri();
    TextSource getResourceConfig();
}
