package app.beauty2

/**
 * faceBeauty defaults to an empty CustomFaceBeauty, so it is never null.
 */
data class FaceUnityConfig(
    @wsD.fi("version")
    val version: Int = 0,
    @wsD.fi("face_beauty_res_md5")
    val faceBeautyResMd5: String = "",
    @wsD.fi("face_beauty_res_url")
    val faceBeautyResUrl: String = "",

    @wsD.fi("face_beauty_config")
    val faceBeauty: CustomFaceBeauty = CustomFaceBeauty()
)
