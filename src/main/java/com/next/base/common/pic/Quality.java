package com.next.base.common.pic;

/**
 * 拍摄质量配置。
 * <p>
 * 每个等级对应一个分辨率高度（像素）。
 *
 * @see SD_480P 标准清晰度 480P
 * @see HD_720P 高清 720P
 * @see FULL_HD_1080P 全高清 1080P
 * @see FHD_1440P 2K 清晰度 1440P
 * @see QHD_2160P 4K 清晰度 2160P
 */
public enum Quality {

    /**
     * 标准清晰度（480P）
     */
    SD_480P(480),

    /**
     * 高清（720P）
     */
    HD_720P(720),

    /**
     * 全高清（1080P）
     */
    FULL_HD_1080P(1080),

    /**
     * 2K 清晰度（1440P）
     */
    FHD_1440P(1440),

    /**
     * 4K 清晰度（2160P）
     */
    QHD_2160P(2160);

    /** 高度（像素） */
    public final int height;

    /**
     * height is the pixel height of the target resolution, for example 1080 for FULL_HD_1080P;
     * width is not stored.
     */
    Quality(int height) {
        this.height = height;
    }

}
