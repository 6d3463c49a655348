/*
 * Holds one splash screen's settings: its type, link, resources, active window in seconds, weight
 * and show time.
 */
package app.model

import com.next.data.model.event.SplashType

data class SplashInfoEntity(
    val splashId: Long,
    val splashType: SplashType,
    val splashLink: String,
    val splashResMap: Map<String, String>,
    val startTimeSec: Long,
    val endTimeSec: Long,
    val weight: Int,
    val showTimeSec: Int,
)
