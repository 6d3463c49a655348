package app.beauty2

/**
 * Each of the three groups is nullable, so a config may omit any.
 */
data class CustomFaceBeauty (
    @wsD.fi("face_filter")
    val faceBeauty: FaceBeautyFilterBean? = null,

    @wsD.fi("skin_beauty")
    val skinBeauty: FaceBeautyBean? = null,

    @wsD.fi("shape_beauty")
    val shapeBeauty: FaceBeautyShape? = null
)
