/*
 * A Marker whose one field, a nullable Unit, can only be present or absent.
 */
package app.marker


data class ActivityNotify(
    val limitedTime: Unit? = null,
) : Marker
