/*
 * Holds upload endpoint and SDK identifiers for statistics setup; path and token have defaults.
 */
package com.next.base.stat

data class StaticsConfig(
    val uploadHost: String,
    val uploadPath: String = "api/next-log/addlogs",
    val dtAppId: String,
    val dtServerUrl: String,
    val adjustToken: String = "YOUR_ADJUST_APP_TOKEN",
)
