/*
 * Holds one IndexedStrings signature, built once from a hex string when the class loads.
 */
package com.next.base.common.file.checker.image;

import app.resource.IndexedStrings;
import app.beauty.AppUtils;

public final class WebpSignature {
    public static final IndexedStrings signature = AppUtils.createTextBuffer("5249");
}
