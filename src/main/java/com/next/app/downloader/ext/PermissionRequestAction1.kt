/*
 * Implements () -> Unit; its invoke builds an ACTION_OPEN_DOCUMENT_TREE Intent and discards it
 * without starting anything.
 */
package com.next.app.downloader.ext

import android.content.Intent

internal class PermissionRequestAction1 : () -> Unit {
    override operator fun invoke() {
        Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
    }
}
