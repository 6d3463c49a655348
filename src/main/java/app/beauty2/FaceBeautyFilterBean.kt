/*
 * Pairs a filter name with its intensity; both are mutable and mapped from snake_case JSON keys.
 */
package app.beauty2

data class FaceBeautyFilterBean (
    @com.google.gson.annotations.SerializedName("filter_intensity")
    @JvmField var filterIntensity: Double = 0.0,

    @com.google.gson.annotations.SerializedName("filter_name")
    @JvmField var filterName: String = ""
)
