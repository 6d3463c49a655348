/*
 * Builds, as a Context extension, an IllegalArgumentException reporting video size.
 */
package com.next.feature.main.me.profile.viewmodel

import android.content.Context

private val checkVideoInfoOrPostError: Context.() -> Throwable = {
    IllegalArgumentException("The video size exceeding 10m")
}
