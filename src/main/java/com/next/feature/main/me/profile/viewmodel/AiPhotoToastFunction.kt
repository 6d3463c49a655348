/*
 * Adapts outer.postToast to a (String) -> Unit callback, forwarding each message unchanged.
 */
package com.next.feature.main.me.profile.viewmodel

internal class AiPhotoToastFunction(private val outer: AlbumViewModel) : (String) -> Unit {
    override operator fun invoke(message: String) {
        outer.postToast(message)
    }
}
