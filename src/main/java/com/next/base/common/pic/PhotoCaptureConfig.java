/*
 * Immutable capture settings with value equality. Each field except cameraFacing comes from a bit
 * in the defaults mask, which either selects a fixed value or keeps the given or empty one.
 * ImageAvailableListener reads saveToFile and compressFormat to name the output file, and passes
 * compressFormat and compressQuality to the saver.
 */
package com.next.base.common.pic;

import android.graphics.Bitmap;

/**
 * 照片采集配置
 * <p>
 * 定义拍照时的相机朝向、图片质量、压缩格式、压缩质量和保存选项。
 *
 * @see PhotoCaptureUtil 照片采集工具类
 * @see Quality 拍摄质量配置
 */
public final class PhotoCaptureConfig {

    /** 相机朝向，固定为 0 */
    public final int cameraFacing;
    /** 照片质量 */
    public final Quality quality;
    /** 压缩格式 */
    public final Bitmap.CompressFormat compressFormat;
    /** 压缩质量（0-100） */
    public final int compressQuality;
    /** 是否保存到文件 */
    public final boolean saveToFile;


    /**
     * @param quality  照片质量
     * @param defaults 使用默认值的参数位：2 质量为 FULL_HD_1080P，4 压缩格式为 WEBP，
     *                 8 压缩质量为 90，0x10 保存到文件
     */
    public PhotoCaptureConfig(Quality quality, int defaults) {

        this.cameraFacing = 0;
        // Bits: 2 forces FULL_HD_1080P, 4 WEBP, 8 quality 90, and 0x10 saving. Bit 1 has no
        // effect. Example: defaults 0 keeps the given quality, with no format, quality 0 and no
        // file.
        this.quality = (defaults & 2) != 0 ? Quality.FULL_HD_1080P : quality;
        // There is no format parameter, so the format can only be WEBP or null.
        this.compressFormat = (defaults & 4) != 0 ? Bitmap.CompressFormat.WEBP : null;
        this.compressQuality = (defaults & 8) != 0 ? 90 : 0;
        this.saveToFile = (defaults & 0x10) != 0;

    }

    public PhotoCaptureConfig() {
        // 31 is 0x1F, so every bit is set: FULL_HD_1080P, WEBP, 90 and saveToFile true. The null
        // quality is therefore never used.
        this(null, 31);
    }

    @Override
    public final String toString() {
        return "PhotoCaptureConfig(cameraFacing=" + cameraFacing + ", quality=" + quality
                + ", compressFormat=" + compressFormat + ", compressQuality=" + compressQuality
                + ", getFile=" + saveToFile + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoCaptureConfig)) {
            return false;
        }
        PhotoCaptureConfig other = (PhotoCaptureConfig) o;
        if (cameraFacing != other.cameraFacing) {
            return false;
        }
        // Identity comparison is enough here because quality and compressFormat are enum
        // constants.
        if (quality != other.quality) {
            return false;
        }
        if (compressFormat != other.compressFormat) {
            return false;
        }
        if (compressQuality != other.compressQuality) {
            return false;
        }
        return saveToFile == other.saveToFile;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields as equals with multiplier 31, so equal configs always hash
        // alike.
        int result = cameraFacing * 31;
        result = ((quality == null ? 0 : quality.hashCode()) + result) * 31;
        result = (((compressFormat == null ? 0 : compressFormat.hashCode()) + result) * 31 + compressQuality) * 31;
        return result + (saveToFile ? 1 : 0);
    }
}
