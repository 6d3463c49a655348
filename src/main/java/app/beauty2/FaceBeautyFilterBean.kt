package app.beauty2

/**
 * Both fields are var, so an instance can be changed after creation.
 */
data class FaceBeautyFilterBean (
    @wsD.fi("filter_intensity")
    var filterIntensity: Double = 0.0,

    @wsD.fi("filter_name")
    var filterName: String = ""
)
