/*
 * The top-level beauty configuration read by Gson: a version number, the MD5 and URL of a
 * resource, and the nested beauty settings, which default to an empty group.
 */
package app.beauty2

data class FaceUnityConfig(
    @com.google.gson.annotations.SerializedName("version")
    val version: Int = 0,
    @com.google.gson.annotations.SerializedName("face_beauty_res_md5")
    val faceBeautyResMd5: String = "",
    @com.google.gson.annotations.SerializedName("face_beauty_res_url")
    val faceBeautyResUrl: String = "",

    @com.google.gson.annotations.SerializedName("face_beauty_config")
    val faceBeauty: CustomFaceBeauty = CustomFaceBeauty()
)
