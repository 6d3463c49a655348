/*
 * Carries face beauty settings under snake_case JSON keys: skin smoothing switches and type, plus
 * intensity levels for whitening, redness, sharpening, eyes, teeth and wrinkle removal. Fourteen
 * of the fields are public and mutable, so callers can adjust settings on a live instance.
 * clarityIntensity and delspotIntensity are final and are always set to 0.0 by the constructors.
 * equals and hashCode both cover all sixteen fields in the same order, so the two stay consistent.
 */
package app.beauty2;

public final class FaceBeautyBean {
    @com.google.gson.annotations.SerializedName("enable_heavy_blur")
    public boolean enableHeavyBlur = false; // 是否启用重度磨皮
    @com.google.gson.annotations.SerializedName("enable_skin_detect")
    public boolean enableSkinDetect = false; // 是否启用皮肤检测
    @com.google.gson.annotations.SerializedName("enable_skin_seg")
    public boolean enableSkinSeg = false; // 是否启用皮肤分割
    @com.google.gson.annotations.SerializedName("non_skin_blur_intensity")
    public double	nonSkinBlurIntensity = 0.0; // 非皮肤检测的磨皮程度
    @com.google.gson.annotations.SerializedName("blur_type")
    public int	blurType = 2; // 磨皮类型
    @com.google.gson.annotations.SerializedName("enable_blur_use_mask")
    public boolean enableBlurUseMask = false; // 皮肤分割是否启用磨皮蒙版
    @com.google.gson.annotations.SerializedName("blur_intensity")
    public double	blurIntensity = 0.0; // 磨皮程度
    @com.google.gson.annotations.SerializedName("color_intensity")
    public double	colorIntensity = 0.0; // 美白程度
    @com.google.gson.annotations.SerializedName("red_intensity")
    public double	redIntensity = 0.0; // 健康红润 (血色增强)
    @com.google.gson.annotations.SerializedName("sharpen_intensity")
    public double	sharpenIntensity = 0.0; // 锐化程度
    @com.google.gson.annotations.SerializedName("eye_bright_intensity")
    public double	eyeBrightIntensity = 0.0; // 亮眼程度
    @com.google.gson.annotations.SerializedName("tooth_intensity")
    public double	toothIntensity = 0.0; // 美牙程度
    @com.google.gson.annotations.SerializedName("remove_pouch_intensity")
    public double	removePouchIntensity = 0.0; // 去眼袋程度
    @com.google.gson.annotations.SerializedName("remove_law_pattern_intensity")
    public double	removeLawPatternIntensity = 0.0; // 去法令纹程度
    @com.google.gson.annotations.SerializedName("clarity_intensity")
    public final double clarityIntensity; // 清晰度
    @com.google.gson.annotations.SerializedName("delspot_intensity")
    public final double delspotIntensity; // 消斑程度

    /**
     * The flags argument is never read. This constructor only fixes the two final intensities at
     * 0.0. Every other field keeps the initializer value declared above it.
     */
    public FaceBeautyBean(int flags) {
        clarityIntensity = 0.0;
        delspotIntensity = 0.0;
    }

    /**
     * Delegates with flags 0. The result is identical to calling the int constructor with any
     * other value.
     */
    public FaceBeautyBean() {
        this(0);
    }

    /**
     * Doubles are compared with Double.compare rather than ==. As a result, two NaN values count
     * as equal, while 0.0 and -0.0 count as different. This matches how Double.hashCode treats
     * those same values.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceBeautyBean)) {
            return false;
        }

        FaceBeautyBean that = (FaceBeautyBean) obj;
        if (enableHeavyBlur != that.enableHeavyBlur) return false;
        if (enableSkinDetect != that.enableSkinDetect) return false;
        if (enableSkinSeg != that.enableSkinSeg) return false;
        // Every double comparison from here on follows the same Double.compare rule, so a settings
        // object holding NaN still equals itself.
        if (Double.compare(nonSkinBlurIntensity, that.nonSkinBlurIntensity) != 0) return false;
        if (blurType != that.blurType) return false;
        if (enableBlurUseMask != that.enableBlurUseMask) return false;
        if (Double.compare(blurIntensity, that.blurIntensity) != 0) return false;
        if (Double.compare(colorIntensity, that.colorIntensity) != 0) return false;
        if (Double.compare(redIntensity, that.redIntensity) != 0) return false;
        if (Double.compare(sharpenIntensity, that.sharpenIntensity) != 0) return false;
        if (Double.compare(eyeBrightIntensity, that.eyeBrightIntensity) != 0) return false;
        if (Double.compare(toothIntensity, that.toothIntensity) != 0) return false;
        if (Double.compare(removePouchIntensity, that.removePouchIntensity) != 0) return false;
        if (Double.compare(removeLawPatternIntensity, that.removeLawPatternIntensity) != 0) return false;
        if (Double.compare(clarityIntensity, that.clarityIntensity) != 0) return false;
        return Double.compare(delspotIntensity, that.delspotIntensity) == 0;
    }

    /**
     * Lists all sixteen fields in declaration order, including the two final ones. Any new field
     * should be added here too.
     */
    public final String toString() {
        return "FaceBeautyBean(enableHeavyBlur="
                + this.enableHeavyBlur
                + ", enableSkinDetect="
                + this.enableSkinDetect
                + ", enableSkinSeg="
                + this.enableSkinSeg
                + ", nonSkinBlurIntensity="
                + this.nonSkinBlurIntensity
                + ", blurType="
                + this.blurType
                + ", enableBlurUseMask="
                + this.enableBlurUseMask
                + ", blurIntensity="
                + this.blurIntensity
                + ", colorIntensity="
                + this.colorIntensity
                + ", redIntensity="
                + this.redIntensity
                + ", sharpenIntensity="
                + this.sharpenIntensity
                + ", eyeBrightIntensity="
                + this.eyeBrightIntensity
                + ", toothIntensity="
                + this.toothIntensity
                + ", removePouchIntensity="
                + this.removePouchIntensity
                + ", removeLawPatternIntensity="
                + this.removeLawPatternIntensity
                + ", clarityIntensity="
                + this.clarityIntensity
                + ", delspotIntensity="
                + this.delspotIntensity
                + ')';
    }

    /**
     * Starts from enableHeavyBlur as 1 or 0. Each later field multiplies the total by 31 and then
     * adds its own hash, with int overflow wrapping silently. With all defaults, the only nonzero
     * term is blurType 2, which is then multiplied by 31 eleven more times. Because the fields are
     * mutable, changing one after the object is placed in a hash set or map changes this value.
     */
    public final int hashCode() {
        int r = enableHeavyBlur ? 1 : 0;
        r = r * 31;
        r += enableSkinDetect ? 1 : 0;
        r = r * 31;
        r += enableSkinSeg ? 1 : 0;
        r = r * 31;
        r += Double.hashCode(nonSkinBlurIntensity);
        r = r * 31;
        r += blurType;
        r = r * 31;
        r += enableBlurUseMask ? 1 : 0;
        r = r * 31;
        r += Double.hashCode(blurIntensity);
        r = r * 31;
        r += Double.hashCode(colorIntensity);
        r = r * 31;
        r += Double.hashCode(redIntensity);
        r = r * 31;
        r += Double.hashCode(sharpenIntensity);
        r = r * 31;
        r += Double.hashCode(eyeBrightIntensity);
        r = r * 31;
        r += Double.hashCode(toothIntensity);
        r = r * 31;
        r += Double.hashCode(removePouchIntensity);
        r = r * 31;
        r += Double.hashCode(removeLawPatternIntensity);
        r = r * 31;
        r += Double.hashCode(clarityIntensity);
        r = r * 31;
        r += Double.hashCode(delspotIntensity);
        return r;
    }
}
