/*
 * Implements () -> Unit with an invoke body that contains no statements.
 */
package com.next.app.downloader.ext

internal class PermissionRequestAction2 : () -> Unit {
    override operator fun invoke() {
    }
}
