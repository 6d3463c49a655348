/*
 * Carries one set of face beauty parameters: on/off switches for heavy blur, skin detection, skin
 * segmentation and mask blending, a blur algorithm type, and an intensity value for each effect.
 * The SerializedName keys map the fields to snake_case JSON names for Gson, and the Parcelable
 * methods carry the same values through a Parcel. Fourteen fields can be changed through setters,
 * but clarityIntensity and delspotIntensity are final, so only the full constructor sets them.
 * equals, hashCode and toString cover all sixteen fields, and writeToParcel and createFromParcel
 * must keep one shared field order.
 */
package com.next.data.model.beauty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 美颜设置结构体
 */
public final class FaceBeautyBean implements Parcelable {

    /**
     * 是否开启重度磨皮
     */
    @SerializedName("enable_heavy_blur")
    public boolean enableHeavyBlur;

    /**
     *是否开启肤色检测
     */
    @SerializedName("enable_skin_detect")
    public boolean enableSkinDetect;

    /**
     * 是否开启皮肤分割
     */
    @SerializedName("enable_skin_seg")
    public boolean enableSkinSeg;

    /**
     * 非肤色区域平滑程度
     */
    @SerializedName("non_skin_blur_intensity")
    public double nonSkinBlurIntensity;

    /**
     * 磨皮算法类型
     */
    @SerializedName("blur_type")
    public int blurType;

    /**
     * 是否根据蒙版情况混合原图
     */
    @SerializedName("enable_blur_use_mask")
    public boolean enableBlurUseMask;

    /**
     * 磨皮强度
     */
    @SerializedName("blur_intensity")
    public double blurIntensity;

    /**
     * 美白强度
     */
    @SerializedName("color_intensity")
    public double colorIntensity;

    /**
     * 红润强度
     */
    @SerializedName("red_intensity")
    public double redIntensity;

    /**
     * 锐化强度
     */
    @SerializedName("sharpen_intensity")
    public double sharpenIntensity;

    /**
     * 亮眼强度
     */
    @SerializedName("eye_bright_intensity")
    public double eyeBrightIntensity;

    /**
     * 美牙强度
     */
    @SerializedName("tooth_intensity")
    public double toothIntensity;

    /**
     * 去眼袋强度
     */
    @SerializedName("remove_pouch_intensity")
    public double removePouchIntensity;

    /**
     * 去法令纹强度
     */
    @SerializedName("remove_law_pattern_intensity")
    public double removeLawPatternIntensity;

    /**
     * 清晰度（clarity_ intensity ）
     */
    @SerializedName("clarity_intensity")
    public final double clarityIntensity;

    /**
     * 祛痘净肤程度（delspot_ intensity ）
     */
    @SerializedName("delspot_intensity")
    public final double delspotIntensity;

    /**
     * The parameter order here is the order writeToParcel writes and createFromParcel reads. Every
     * other constructor delegates here, and this is the only place the two final intensities are
     * set, since they have no setters.
     */
    public FaceBeautyBean(boolean enableHeavyBlur, boolean enableSkinDetect, boolean enableSkinSeg, double nonSkinBlurIntensity, int blurType,
                          boolean enableBlurUseMask, double blurIntensity, double colorIntensity, double redIntensity, double sharpenIntensity,
                          double eyeBrightIntensity, double toothIntensity, double removePouchIntensity, double removeLawPatternIntensity, double clarityIntensity,
                          double delspotIntensity) {
        this.enableHeavyBlur = enableHeavyBlur;
        this.enableSkinDetect = enableSkinDetect;
        this.enableSkinSeg = enableSkinSeg;
        this.nonSkinBlurIntensity = nonSkinBlurIntensity;
        this.blurType = blurType;
        this.enableBlurUseMask = enableBlurUseMask;
        this.blurIntensity = blurIntensity;
        this.colorIntensity = colorIntensity;
        this.redIntensity = redIntensity;
        this.sharpenIntensity = sharpenIntensity;
        this.eyeBrightIntensity = eyeBrightIntensity;
        this.toothIntensity = toothIntensity;
        this.removePouchIntensity = removePouchIntensity;
        this.removeLawPatternIntensity = removeLawPatternIntensity;
        this.clarityIntensity = clarityIntensity;
        this.delspotIntensity = delspotIntensity;
    }

    // 参数未使用，所有字段取默认值
    public FaceBeautyBean(int flags) {
        // Every value is false or 0.0 except blurType, which defaults to 2.
        this(false, false, false, 0.0, 2,
                false, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0,
                0.0);
    }

    /**
     * For example, new FaceBeautyBean().blurType is 2 and blurIntensity is 0.0.
     */
    public FaceBeautyBean() {
        this(0);
    }

    /**
     * These setters change fields that equals and hashCode read, so a bean mutated while it is a
     * key in a HashMap or HashSet can no longer be found there.
     */
    public final void setEnableHeavyBlur(boolean enableHeavyBlur) {
        this.enableHeavyBlur = enableHeavyBlur;
    }

    public final void setEnableSkinDetect(boolean enableSkinDetect) {
        this.enableSkinDetect = enableSkinDetect;
    }

    public final void setEnableSkinSeg(boolean enableSkinSeg) {
        this.enableSkinSeg = enableSkinSeg;
    }

    public final void setNonSkinBlurIntensity(double nonSkinBlurIntensity) {
        this.nonSkinBlurIntensity = nonSkinBlurIntensity;
    }

    public final void setBlurType(int blurType) {
        this.blurType = blurType;
    }

    public final void setEnableBlurUseMask(boolean enableBlurUseMask) {
        this.enableBlurUseMask = enableBlurUseMask;
    }

    public final void setBlurIntensity(double blurIntensity) {
        this.blurIntensity = blurIntensity;
    }

    public final void setColorIntensity(double colorIntensity) {
        this.colorIntensity = colorIntensity;
    }

    public final void setRedIntensity(double redIntensity) {
        this.redIntensity = redIntensity;
    }

    public final void setSharpenIntensity(double sharpenIntensity) {
        this.sharpenIntensity = sharpenIntensity;
    }

    public final void setEyeBrightIntensity(double eyeBrightIntensity) {
        this.eyeBrightIntensity = eyeBrightIntensity;
    }

    public final void setToothIntensity(double toothIntensity) {
        this.toothIntensity = toothIntensity;
    }

    public final void setRemovePouchIntensity(double removePouchIntensity) {
        this.removePouchIntensity = removePouchIntensity;
    }

    public final void setRemoveLawPatternIntensity(double removeLawPatternIntensity) {
        this.removeLawPatternIntensity = removeLawPatternIntensity;
    }

    @Override
    public final String toString() {
        return "FaceBeautyBean(enableHeavyBlur=" + this.enableHeavyBlur + ", enableSkinDetect=" + this.enableSkinDetect + ", enableSkinSeg=" + this.enableSkinSeg + ", nonSkinBlurIntensity=" + this.nonSkinBlurIntensity + ", blurType=" + this.blurType + ", enableBlurUseMask=" + this.enableBlurUseMask + ", blurIntensity=" + this.blurIntensity + ", colorIntensity=" + this.colorIntensity + ", redIntensity=" + this.redIntensity + ", sharpenIntensity=" + this.sharpenIntensity + ", eyeBrightIntensity=" + this.eyeBrightIntensity + ", toothIntensity=" + this.toothIntensity + ", removePouchIntensity=" + this.removePouchIntensity + ", removeLawPatternIntensity=" + this.removeLawPatternIntensity + ", clarityIntensity=" + this.clarityIntensity + ", delspotIntensity=" + delspotIntensity + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and each boolean counts as 1
        // or 0. In a default bean every flag and intensity contributes 0, so the hash depends only
        // on blurType 2, scaled by powers of 31 with int wraparound.
        int flag = this.enableHeavyBlur ? 1 : 0;
        int result = flag * 31;
        flag = this.enableSkinDetect ? 1 : 0;
        int partial = (result + flag) * 31 + (this.enableSkinSeg ? 1 : 0);
        // Each double is hashed by XOR-ing the high and low 32 bits of its raw bit pattern. 0.0
        // has all bits zero and adds 0. 1.0 has bits 0x3FF0000000000000, so the fold gives
        // 0x3FF00000, which is 1072693248.
        long bits = Double.doubleToLongBits(this.nonSkinBlurIntensity);
        // blurType is added as a raw int. Overflow here and in later steps wraps silently, which
        // is acceptable for a hash.
        result = ((partial * 31 + (int)(bits ^ bits >>> 32)) * 31 + this.blurType) * 31;
        flag = this.enableBlurUseMask ? 1 : 0;
        result += flag;
        bits = Double.doubleToLongBits(this.blurIntensity);
        result = result * 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.colorIntensity);
        result = result * 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.redIntensity);
        result = result * 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.sharpenIntensity);
        result = result * 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.eyeBrightIntensity);
        result = result * 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.toothIntensity);
        result = result * 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.removePouchIntensity);
        result = result * 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.removeLawPatternIntensity);
        result = result * 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.clarityIntensity);
        result = result * 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.delspotIntensity);
        return result * 31 + (int)(bits ^ bits >>> 32);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FaceBeautyBean) {
                FaceBeautyBean bean = (FaceBeautyBean)o;
                // Doubles are compared with Double.compare rather than ==, so NaN equals NaN and
                // 0.0 differs from -0.0. This matches the doubleToLongBits values used in
                // hashCode, so equal beans always hash alike.
                if (this.enableHeavyBlur == bean.enableHeavyBlur && this.enableSkinDetect == bean.enableSkinDetect && this.enableSkinSeg == bean.enableSkinSeg && Double.compare(this.nonSkinBlurIntensity, bean.nonSkinBlurIntensity) == 0 && this.blurType == bean.blurType && this.enableBlurUseMask == bean.enableBlurUseMask && Double.compare(this.blurIntensity, bean.blurIntensity) == 0 && Double.compare(this.colorIntensity, bean.colorIntensity) == 0 && Double.compare(this.redIntensity, bean.redIntensity) == 0 && Double.compare(this.sharpenIntensity, bean.sharpenIntensity) == 0 && Double.compare(this.eyeBrightIntensity, bean.eyeBrightIntensity) == 0 && Double.compare(this.toothIntensity, bean.toothIntensity) == 0 && Double.compare(this.removePouchIntensity, bean.removePouchIntensity) == 0 && Double.compare(this.removeLawPatternIntensity, bean.removeLawPatternIntensity) == 0 && Double.compare(this.clarityIntensity, bean.clarityIntensity) == 0 &&  Double.compare(this.delspotIntensity, bean.delspotIntensity) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors, only ints and doubles.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes sixteen values: booleans as int 1 or 0, blurType as an int, and intensities as
        // doubles, all in constructor parameter order. Reordering, adding or removing a write
        // needs the same change in createFromParcel, or every later value is read into the wrong
        // field.
        dest.writeInt(this.enableHeavyBlur ? 1 : 0);
        dest.writeInt(this.enableSkinDetect ? 1 : 0);
        dest.writeInt(this.enableSkinSeg ? 1 : 0);
        dest.writeDouble(this.nonSkinBlurIntensity);
        dest.writeInt(this.blurType);
        dest.writeInt(this.enableBlurUseMask ? 1 : 0);
        dest.writeDouble(this.blurIntensity);
        dest.writeDouble(this.colorIntensity);
        dest.writeDouble(this.redIntensity);
        dest.writeDouble(this.sharpenIntensity);
        dest.writeDouble(this.eyeBrightIntensity);
        dest.writeDouble(this.toothIntensity);
        dest.writeDouble(this.removePouchIntensity);
        dest.writeDouble(this.removeLawPatternIntensity);
        dest.writeDouble(this.clarityIntensity);
        dest.writeDouble(this.delspotIntensity);
    }

    public static final class FaceBeautyBeanCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so each read lines up with the parameter in
            // the same position. That gives three flag ints, a double, the blurType int, one more
            // flag int, and then ten doubles. Any nonzero int becomes true.
            return new FaceBeautyBean(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the given size with every slot null; the Parcel code fills it.
            return new FaceBeautyBean[size];
        }
    }

    /**
     * Android's Parcelable support finds this public static field by the name CREATOR and uses it
     * to rebuild instances from a Parcel.
     */
    public static final Creator<FaceBeautyBean> CREATOR = new FaceBeautyBeanCreator();
}
