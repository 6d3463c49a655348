package app.api;

import com.next.app.nettier.publish.response.ResponseEntry;
import com.next.data.model.user.Photo;
import app.data.response.AiImageStyleRsp;
import app.data.response.ListAiImageStyleRsp;
import app.data.response.GetUserAlbumRsp;
import kotlin.coroutines.Continuation;

import java.util.HashMap;

/**
 * Album slot and AI image endpoints. Slots are addressed by slot_idx, which generateAiImage marks
 * as optional. selectUserImage and removeImage choose between the AI image and the original image
 * with image_type. replaceImage and addRealImage both bind an image_url to a slot and return the
 * resulting Photo. Their secret flag is a primitive int, so it can never be null.
 * listAiImageStyles takes its query parameters as a free-form map instead of named fields.
 */
public interface AiPhotoApi {

    /**
     * 生成AI图
     * @param pic_url    **【必填】** 图片URL
     * @param style_id   **【必填】** 生成的风格ID
     * @param cost_type  扣费类型
     * @param ad_id      广告ID
     * @param slot_idx   可选，目标槽位序号
     */
    @MgD.acZ("generateAiImage")
    @MgD.o5
    Object generateAiImage(
            @MgD.mZ("pic_url") String picUrl,
            @MgD.mZ("style_id") int styleId,
            @MgD.mZ("cost_type") int costType,
            @MgD.mZ("ad_id") String adId,
            @MgD.mZ("slot_idx") Integer slotIdx,
            Continuation<? super ResponseEntry<AiImageStyleRsp>> $completion
    );

    /**
     * 获取可供选择的AI风格列表
     */
    @MgD.acZ("listAiImageStyle")
    @MgD.o5
    Object listAiImageStyles(
            @MgD.sx HashMap<String, String> queryParams,
            Continuation<? super ResponseEntry<ListAiImageStyleRsp>> $completion
    );

    /** 获取个人编辑页面
     * @param targetUid  目标用户id
     */
    @MgD.acZ("getPersonalEditPage")
    @MgD.o5
    Object getPersonalEditPage(
            @MgD.mZ("target_uid") Long targetUid,
            Continuation<? super ResponseEntry<GetUserAlbumRsp>> $completion
    );

    /**
     * 选择用户的AI图or原图
     * @param slot_idx                **【必填】** 用户相册中的槽位序号
     * @param image_type              **【必填】** 图片类型
     */
    @MgD.acZ("selectUserImage")
    @MgD.o5
    Object selectUserImage(
            @MgD.mZ("slot_idx") Integer slotIdx,
            @MgD.mZ("image_type") int imageType,
            Continuation<? super ResponseEntry<Void>> $completion
    );

    /**
     * 更换照片（把图片绑定到槽位）
     * @param image_url    **【必填】** 图片URL
     * @param slot_idx     **【必填】** 目标槽位序号
     * @param secret  私密标记
     */
    @MgD.acZ("replaceImage")
    @MgD.o5
    Object replaceImage(
            @MgD.mZ("image_url") String imageUrl,
            @MgD.mZ("slot_idx") Integer slotIdx,
            @MgD.mZ("secret") int secret,
            Continuation<? super ResponseEntry<Photo>> $completion
    );

    /**
     * 移除用户图片（把图片从槽位移除）
     * @param slot_idx     **【必填】** 目标槽位序号
     * @param image_type    **【必填】** 图片类型
     */
    @MgD.acZ("removeImage")
    @MgD.o5
    Object removeImage(
            @MgD.mZ("slot_idx") Integer slotIdx,
            @MgD.mZ("image_type") int imageType,
            Continuation<? super ResponseEntry<Void>> $completion
    );


    /**
     * 添加原图（把真实图片绑定到对应槽位上）
     * @param image_url    **【必填】** 图片URL
     * @param slot_idx     **【必填】** 目标槽位序号
     * @param secret  私密标记
     */
    @MgD.acZ("addRealImage")
    @MgD.o5
    Object addRealImage(
            @MgD.mZ("image_url") String imageUrl,
            @MgD.mZ("slot_idx") Integer slotIdx,
            @MgD.mZ("secret") int secret,
            Continuation<? super ResponseEntry<Photo>> $completion
    );

}
