package com.next.base.beauty.data;

/**
 * Each constant carries the key string sent to the SDK in value. Callers must use value, not
 * name(), because the two differ throughout.
 */
public enum FaceBeautyEnum {
    //滤镜
    FILTER_NAME("filter_name"),//滤镜名
    /**
     * Constant names do not always match their keys. This one sends filter_level,
     * SKIN_SHARPEN_INTENSITY sends sharpen, and FACE_INTENSITY_LOW_JAW_INTENSITY sends
     * intensity_lower_jaw.
     */
    FILTER_INTENSITY("filter_level"),//滤镜强度
    //皮肤
    SKIN_BLUR_INTENSITY("blur_level"),//磨皮强度
    SKIN_HEAVY_BLUR("heavy_blur"),
    SKIN_BLUR_TYPE("blur_type"),//磨皮类型
    SKIN_DETECT("skin_detect"), //皮肤检测
    SKIN_NON_SKIN_BLUR_SCALE("nonskin_blur_scale"), //非皮肤强度
    SKIN_BLUR_USE_MASK("blur_use_mask"),

    //美白
    SKIN_COLOR_INTENSITY("color_level"),//美白强度
    //红润
    SKIN_RED_INTENSITY("red_level"),//红润强度
    //锐化
    SKIN_SHARPEN_INTENSITY("sharpen"),//锐化强度
    SKIN_EYE_BRIGHT_INTENSITY("eye_bright"),//亮眼
    SKIN_TOOTH_WHITEN_INTENSITY("tooth_whiten"),//美牙
    SKIN_REMOVE_POUCH_INTENSITY("remove_pouch_strength"),//去眼袋
    SKIN_REMOVE_NASOLABIAL_FOLDS_INTENSITY("remove_nasolabial_folds_strength"),//去法令纹

    //脸型
    FACE_SHAPE("face_shape"),
    FACE_SHAPE_INTENSITY("face_shape_level"),//脸型强度
    FACE_CHEEK_THINNING_INTENSITY("cheek_thinning"),//瘦脸
    FACE_CHEEK_LONG_INTENSITY("cheek_long"),//长脸
    FACE_CHEEK_CIRCLE_INTENSITY("cheek_circle"), //圆脸
    FACE_CHEEK_V_INTENSITY("cheek_v"), //V 脸
    FACE_CHEEK_NARROW_INTENSITY("cheek_narrow"),//窄脸
    FACE_CHEEK_SHORT_INTENSITY("cheek_short"),//短脸
    FACE_CHEEK_SMALL_INTENSITY("cheek_small"),//小脸

    FACE_INTENSITY_CHEEKBONES_INTENSITY("intensity_cheekbones"),//颧骨
    FACE_INTENSITY_LOW_JAW_INTENSITY("intensity_lower_jaw"),//下颚

    FACE_EYE_ENLARGING_INTENSITY("eye_enlarging"),//大眼
    //微整形
    FACE_CHIN_INTENSITY("intensity_chin"),//下巴
    FACE_FOREHEAD_INTENSITY("intensity_forehead"),//额头
    FACE_NOSE_INTENSITY("intensity_nose"),//鼻子
    FACE_MOUTH_INTENSITY("intensity_mouth"),//嘴型

    FACE_CANTHUS_INTENSITY("intensity_canthus"),//眼角
    FACE_EYE_SPACE_INTENSITY("intensity_eye_space"),//眼间距
    FACE_EYE_ROTATE_INTENSITY("intensity_eye_rotate"),//眼睛角度
    FACE_LONG_NOSE_INTENSITY("intensity_long_nose"),//长鼻

    FACE_PHILTRUM_INTENSITY("intensity_philtrum"),//人中
    FACE_SMILE_INTENSITY("intensity_smile"),//微笑
    FACE_EYE_CIRCLE_INTENSITY("intensity_eye_circle"),//眼周

    FACE_BROW_HEIGHT_INTENSITY("intensity_brow_height"),//眉毛上下
    FACE_BROW_SPACE_INTENSITY("intensity_brow_space"),//眉间距
    FACE_INTENSITY_EYE_LID("intensity_eye_lid"),//眼睑
    FACE_INTENSITY_EYE_HEIGHT("intensity_eye_height"),//眼睛高度
    FACE_INTENSITY_BROW_THICK("intensity_brow_thick"),//眉毛粗细
    FACE_INTENSITY_LIP_THICK("intensity_lip_thick"),//嘴唇厚度

    FACE_FACE_THREED("face_threed");

    /** 传给 SDK 的参数键 */
    public final String value;

    /**
     * Each key is fixed per constant. Renaming a constant changes nothing sent, but editing a
     * string changes what the SDK receives.
     */
    FaceBeautyEnum(String value) {
        this.value = value;
    }
}
