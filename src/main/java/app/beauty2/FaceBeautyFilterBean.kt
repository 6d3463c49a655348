package app.beauty2

/**
 * Both fields are var, so an instance can be changed after creation.
 */
data class FaceBeautyFilterBean (
    @com.google.gson.annotations.SerializedName("filter_intensity")
    var filterIntensity: Double = 0.0,

    @com.google.gson.annotations.SerializedName("filter_name")
    var filterName: String = ""
)
