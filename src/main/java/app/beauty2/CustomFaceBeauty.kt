/*
 * Maps a JSON object of beauty settings into three optional groups (filter, skin beauty and shape
 * beauty), each left null when not set.
 */
package app.beauty2

data class CustomFaceBeauty (
    @com.google.gson.annotations.SerializedName("face_filter")
    @JvmField val faceBeauty: FaceBeautyFilterBean? = null,

    @com.google.gson.annotations.SerializedName("skin_beauty")
    @JvmField val skinBeauty: FaceBeautyBean? = null,

    @com.google.gson.annotations.SerializedName("shape_beauty")
    @JvmField val shapeBeauty: FaceBeautyShape? = null
)
