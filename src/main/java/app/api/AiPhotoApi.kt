package app.api

import com.next.app.nettier.publish.response.ResponseEntry
import com.next.data.model.user.Photo
import app.data.response.AiImageStyleRsp
import app.data.response.ListAiImageStyleRsp
import app.data.response.GetUserAlbumRsp

import java.util.HashMap

/**
 * Album slot and AI image endpoints. Slots are addressed by slot_idx, which generateAiImage marks
 * as optional. selectUserImage and removeImage choose between the AI image and the original image
 * with image_type. replaceImage and addRealImage both bind an image_url to a slot and return the
 * resulting Photo. Their secret flag is a primitive int, so it can never be null.
 * listAiImageStyles takes its query parameters as a free-form map instead of named fields.
 */
interface AiPhotoApi {

    /**
     * 生成AI图
     * @param pic_url    **【必填】** 图片URL
     * @param style_id   **【必填】** 生成的风格ID
     * @param cost_type  扣费类型
     * @param ad_id      广告ID
     * @param slot_idx   可选，目标槽位序号
     */
    @retrofit2.http.POST("generateAiImage")
    @retrofit2.http.FormUrlEncoded
    suspend fun generateAiImage(
            @retrofit2.http.Field("pic_url") picUrl: String?,
            @retrofit2.http.Field("style_id") styleId: Int,
            @retrofit2.http.Field("cost_type") costType: Int,
            @retrofit2.http.Field("ad_id") adId: String?,
            @retrofit2.http.Field("slot_idx") slotIdx: Int?
    ): ResponseEntry<AiImageStyleRsp>

    /**
     * 获取可供选择的AI风格列表
     */
    @retrofit2.http.POST("listAiImageStyle")
    @retrofit2.http.FormUrlEncoded
    suspend fun listAiImageStyles(
            @retrofit2.http.FieldMap queryParams: HashMap<String, String>?
    ): ResponseEntry<ListAiImageStyleRsp>

    /** 获取个人编辑页面
     * @param targetUid  目标用户id
     */
    @retrofit2.http.POST("getPersonalEditPage")
    @retrofit2.http.FormUrlEncoded
    suspend fun getPersonalEditPage(
            @retrofit2.http.Field("target_uid") targetUid: Long?
    ): ResponseEntry<GetUserAlbumRsp>

    /**
     * 选择用户的AI图or原图
     * @param slot_idx                **【必填】** 用户相册中的槽位序号
     * @param image_type              **【必填】** 图片类型
     */
    @retrofit2.http.POST("selectUserImage")
    @retrofit2.http.FormUrlEncoded
    suspend fun selectUserImage(
            @retrofit2.http.Field("slot_idx") slotIdx: Int?,
            @retrofit2.http.Field("image_type") imageType: Int
    ): ResponseEntry<Void>

    /**
     * 更换照片（把图片绑定到槽位）
     * @param image_url    **【必填】** 图片URL
     * @param slot_idx     **【必填】** 目标槽位序号
     * @param secret  私密标记
     */
    @retrofit2.http.POST("replaceImage")
    @retrofit2.http.FormUrlEncoded
    suspend fun replaceImage(
            @retrofit2.http.Field("image_url") imageUrl: String?,
            @retrofit2.http.Field("slot_idx") slotIdx: Int?,
            @retrofit2.http.Field("secret") secret: Int
    ): ResponseEntry<Photo>

    /**
     * 移除用户图片（把图片从槽位移除）
     * @param slot_idx     **【必填】** 目标槽位序号
     * @param image_type    **【必填】** 图片类型
     */
    @retrofit2.http.POST("removeImage")
    @retrofit2.http.FormUrlEncoded
    suspend fun removeImage(
            @retrofit2.http.Field("slot_idx") slotIdx: Int?,
            @retrofit2.http.Field("image_type") imageType: Int
    ): ResponseEntry<Void>


    /**
     * 添加原图（把真实图片绑定到对应槽位上）
     * @param image_url    **【必填】** 图片URL
     * @param slot_idx     **【必填】** 目标槽位序号
     * @param secret  私密标记
     */
    @retrofit2.http.POST("addRealImage")
    @retrofit2.http.FormUrlEncoded
    suspend fun addRealImage(
            @retrofit2.http.Field("image_url") imageUrl: String?,
            @retrofit2.http.Field("slot_idx") slotIdx: Int?,
            @retrofit2.http.Field("secret") secret: Int
    ): ResponseEntry<Photo>

}
