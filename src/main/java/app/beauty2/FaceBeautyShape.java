/*
 * Holds one set of face-shaping values: an integer shape selector plus thirty double intensities.
 * Each is bound to a snake_case JSON key through Gson's SerializedName so Gson can read and write
 * the object. The no-argument constructor delegates to the int constructor, which assigns a fixed
 * default to each field. The equals, hashCode and toString methods all walk the same thirty-one
 * fields in the same declaration order. Fields are public and mutable, so callers change values
 * directly, and any change alters the hash code, which matters while an instance sits in a
 * hash-based collection.
 */
package app.beauty2;

import com.google.gson.annotations.SerializedName;

public final class FaceBeautyShape {

    /**
     * Integer selector read from the face_shape key; equals compares it with != and hashCode uses
     * it as is, unlike the double fields, which go through bit conversion.
     */
    @SerializedName("face_shape")
    public int faceShape;

    /**
     * Each double below maps to the JSON key named in its annotation, which is the field name in
     * snake_case, so for_head_intensity fills forHeadIntensity.
     */
    @SerializedName("face_shape_intensity")
    public double faceShapeIntensity;

    @SerializedName("cheek_thinning_intensity")
    public double cheekThinningIntensity;

    @SerializedName("cheek_v_intensity")
    public double cheekVIntensity;

    @SerializedName("cheek_long_intensity")
    public double cheekLongIntensity;

    @SerializedName("cheek_circle_intensity")
    public double cheekCircleIntensity;

    @SerializedName("cheek_narrow_intensity")
    public double cheekNarrowIntensity;

    @SerializedName("cheek_short_intensity")
    public double cheekShortIntensity;

    @SerializedName("cheek_small_intensity")
    public double cheekSmallIntensity;

    @SerializedName("cheek_bones_intensity")
    public double cheekBonesIntensity;

    @SerializedName("lower_jaw_intensity")
    public double lowerJawIntensity;

    @SerializedName("eye_enlarging_intensity")
    public double eyeEnlargingIntensity;

    @SerializedName("chin_intensity")
    public double chinIntensity;

    @SerializedName("for_head_intensity")
    public double forHeadIntensity;

    @SerializedName("nose_intensity")
    public double noseIntensity;

    @SerializedName("mouth_intensity")
    public double mouthIntensity;

    @SerializedName("canthus_intensity")
    public double canthusIntensity;

    @SerializedName("eye_space_intensity")
    public double eyeSpaceIntensity;

    @SerializedName("eye_rotate_intensity")
    public double eyeRotateIntensity;

    @SerializedName("long_nose_intensity")
    public double longNoseIntensity;

    @SerializedName("philtrum_intensity")
    public double philtrumIntensity;

    @SerializedName("smile_intensity")
    public double smileIntensity;

    @SerializedName("eye_circle_intensity")
    public double eyeCircleIntensity;

    @SerializedName("brow_height_intensity")
    public double browHeightIntensity;

    @SerializedName("brow_space_intensity")
    public double browSpaceIntensity;

    @SerializedName("eye_lid_intensity")
    public double eyeLidIntensity;

    @SerializedName("eye_height_intensity")
    public double eyeHeightIntensity;

    @SerializedName("brow_thick_intensity")
    public double browThickIntensity;

    @SerializedName("lip_thick_intensity")
    public double lipThickIntensity;

    @SerializedName("face_three_intensity")
    public double faceThreeIntensity;

    /**
     * Last field in declaration order. A new field must be added to the constructor, equals,
     * hashCode and toString alike so all four stay aligned with the declarations.
     */
    @SerializedName("change_frames_intensity")
    public double changeFramesIntensity;

    /**
     * Assigns a fixed value to every field: faceShape 4, faceShapeIntensity 1.0, and each other
     * intensity either 0.0 or 0.5 as listed. Two instances built this way are equal and share one
     * hash code.
     */
    public FaceBeautyShape(int i) {
        this.faceShape = 4;
        this.faceShapeIntensity = 1.0;
        this.cheekThinningIntensity = 0.0;
        this.cheekVIntensity = 0.0;
        this.cheekLongIntensity = 0.0;
        this.cheekCircleIntensity = 0.0;
        this.cheekNarrowIntensity = 0.0;
        this.cheekShortIntensity = 0.0;
        this.cheekSmallIntensity = 0.0;
        this.cheekBonesIntensity = 0.0;
        this.lowerJawIntensity = 0.0;
        this.eyeEnlargingIntensity = 0.0;
        this.chinIntensity = 0.5;
        this.forHeadIntensity = 0.5;
        this.noseIntensity = 0.0;
        this.mouthIntensity = 0.5;
        this.canthusIntensity = 0.0;
        this.eyeSpaceIntensity = 0.5;
        this.eyeRotateIntensity = 0.5;
        this.longNoseIntensity = 0.5;
        this.philtrumIntensity = 0.5;
        this.smileIntensity = 0.0;
        this.eyeCircleIntensity = 0.0;
        this.browHeightIntensity = 0.5;
        this.browSpaceIntensity = 0.5;
        this.eyeLidIntensity = 0.0;
        this.eyeHeightIntensity = 0.5;
        this.browThickIntensity = 0.5;
        this.lipThickIntensity = 0.5;
        this.faceThreeIntensity = 0.0;
        this.changeFramesIntensity = 0.0;
    }

    /**
     * Produces the same defaults as the int constructor by passing 0. A no-argument constructor
     * also lets Gson create the instance before filling fields from JSON.
     */
    public FaceBeautyShape() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaceBeautyShape)) {
            return false;
        }
        FaceBeautyShape other = (FaceBeautyShape) o;
        if (this.faceShape != other.faceShape) {
            return false;
        }
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches the bit patterns hashCode uses: for example, 0.0 and -0.0 compare unequal
        // here and also hash differently.
        if (Double.compare(this.faceShapeIntensity, other.faceShapeIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.cheekThinningIntensity, other.cheekThinningIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.cheekVIntensity, other.cheekVIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.cheekLongIntensity, other.cheekLongIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.cheekCircleIntensity, other.cheekCircleIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.cheekNarrowIntensity, other.cheekNarrowIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.cheekShortIntensity, other.cheekShortIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.cheekSmallIntensity, other.cheekSmallIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.cheekBonesIntensity, other.cheekBonesIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.lowerJawIntensity, other.lowerJawIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.eyeEnlargingIntensity, other.eyeEnlargingIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.chinIntensity, other.chinIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.forHeadIntensity, other.forHeadIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.noseIntensity, other.noseIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.mouthIntensity, other.mouthIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.canthusIntensity, other.canthusIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.eyeSpaceIntensity, other.eyeSpaceIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.eyeRotateIntensity, other.eyeRotateIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.longNoseIntensity, other.longNoseIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.philtrumIntensity, other.philtrumIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.smileIntensity, other.smileIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.eyeCircleIntensity, other.eyeCircleIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.browHeightIntensity, other.browHeightIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.browSpaceIntensity, other.browSpaceIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.eyeLidIntensity, other.eyeLidIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.eyeHeightIntensity, other.eyeHeightIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.browThickIntensity, other.browThickIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.lipThickIntensity, other.lipThickIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.faceThreeIntensity, other.faceThreeIntensity) != 0) {
            return false;
        }
        if (Double.compare(this.changeFramesIntensity, other.changeFramesIntensity) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with faceShape times 31. Each double is then folded in, in declaration
        // order, as the running value plus (int)(bits ^ (bits >>> 32)), multiplied by 31 before
        // the next field; int overflow wraps silently.
        int result = this.faceShape * 31;
        // doubleToLongBits gives each value's IEEE 754 bit pattern and collapses every NaN to one
        // pattern, so objects that Double.compare treats as equal also get equal bits.
        long faceShapeIntensityBits = Double.doubleToLongBits(this.faceShapeIntensity);
        long cheekThinningIntensityBits = Double.doubleToLongBits(this.cheekThinningIntensity);
        long cheekVIntensityBits = Double.doubleToLongBits(this.cheekVIntensity);
        long cheekLongIntensityBits = Double.doubleToLongBits(this.cheekLongIntensity);
        long cheekCircleIntensityBits = Double.doubleToLongBits(this.cheekCircleIntensity);
        long cheekNarrowIntensityBits = Double.doubleToLongBits(this.cheekNarrowIntensity);
        long cheekShortIntensityBits = Double.doubleToLongBits(this.cheekShortIntensity);
        long cheekSmallIntensityBits = Double.doubleToLongBits(this.cheekSmallIntensity);
        long cheekBonesIntensityBits = Double.doubleToLongBits(this.cheekBonesIntensity);
        long lowerJawIntensityBits = Double.doubleToLongBits(this.lowerJawIntensity);
        long eyeEnlargingIntensityBits = Double.doubleToLongBits(this.eyeEnlargingIntensity);
        long chinIntensityBits = Double.doubleToLongBits(this.chinIntensity);
        long forHeadIntensityBits = Double.doubleToLongBits(this.forHeadIntensity);
        long noseIntensityBits = Double.doubleToLongBits(this.noseIntensity);
        long mouthIntensityBits = Double.doubleToLongBits(this.mouthIntensity);
        long canthusIntensityBits = Double.doubleToLongBits(this.canthusIntensity);
        long eyeSpaceIntensityBits = Double.doubleToLongBits(this.eyeSpaceIntensity);
        long eyeRotateIntensityBits = Double.doubleToLongBits(this.eyeRotateIntensity);
        long longNoseIntensityBits = Double.doubleToLongBits(this.longNoseIntensity);
        long philtrumIntensityBits = Double.doubleToLongBits(this.philtrumIntensity);
        long smileIntensityBits = Double.doubleToLongBits(this.smileIntensity);
        long eyeCircleIntensityBits = Double.doubleToLongBits(this.eyeCircleIntensity);
        long browHeightIntensityBits = Double.doubleToLongBits(this.browHeightIntensity);
        long browSpaceIntensityBits = Double.doubleToLongBits(this.browSpaceIntensity);
        long eyeLidIntensityBits = Double.doubleToLongBits(this.eyeLidIntensity);
        long eyeHeightIntensityBits = Double.doubleToLongBits(this.eyeHeightIntensity);
        long browThickIntensityBits = Double.doubleToLongBits(this.browThickIntensity);
        long lipThickIntensityBits = Double.doubleToLongBits(this.lipThickIntensity);
        long faceThreeIntensityBits = Double.doubleToLongBits(this.faceThreeIntensity);
        long changeFramesIntensityBits = Double.doubleToLongBits(this.changeFramesIntensity);
        // Each term XORs the high and low 32-bit halves. For example, 1.0 has bits
        // 0x3FF0000000000000, a high half of 0x3FF00000 and a low half of 0, giving 1072693248.
        // The value 0.5 gives 0x3FE00000, which is 1071644672. The value 0.0 gives 0, so it adds
        // nothing beyond the multiply by 31.
        return (((((((((((((((((((((((((((((result + (int) (faceShapeIntensityBits ^ (faceShapeIntensityBits >>> 32))) * 31
                + (int) (cheekThinningIntensityBits ^ (cheekThinningIntensityBits >>> 32))) * 31
                + (int) (cheekVIntensityBits ^ (cheekVIntensityBits >>> 32))) * 31
                + (int) (cheekLongIntensityBits ^ (cheekLongIntensityBits >>> 32))) * 31
                + (int) (cheekCircleIntensityBits ^ (cheekCircleIntensityBits >>> 32))) * 31
                + (int) (cheekNarrowIntensityBits ^ (cheekNarrowIntensityBits >>> 32))) * 31
                + (int) (cheekShortIntensityBits ^ (cheekShortIntensityBits >>> 32))) * 31
                + (int) (cheekSmallIntensityBits ^ (cheekSmallIntensityBits >>> 32))) * 31
                + (int) (cheekBonesIntensityBits ^ (cheekBonesIntensityBits >>> 32))) * 31
                + (int) (lowerJawIntensityBits ^ (lowerJawIntensityBits >>> 32))) * 31
                + (int) (eyeEnlargingIntensityBits ^ (eyeEnlargingIntensityBits >>> 32))) * 31
                + (int) (chinIntensityBits ^ (chinIntensityBits >>> 32))) * 31
                + (int) (forHeadIntensityBits ^ (forHeadIntensityBits >>> 32))) * 31
                + (int) (noseIntensityBits ^ (noseIntensityBits >>> 32))) * 31
                + (int) (mouthIntensityBits ^ (mouthIntensityBits >>> 32))) * 31
                + (int) (canthusIntensityBits ^ (canthusIntensityBits >>> 32))) * 31
                + (int) (eyeSpaceIntensityBits ^ (eyeSpaceIntensityBits >>> 32))) * 31
                + (int) (eyeRotateIntensityBits ^ (eyeRotateIntensityBits >>> 32))) * 31
                + (int) (longNoseIntensityBits ^ (longNoseIntensityBits >>> 32))) * 31
                + (int) (philtrumIntensityBits ^ (philtrumIntensityBits >>> 32))) * 31
                + (int) (smileIntensityBits ^ (smileIntensityBits >>> 32))) * 31
                + (int) (eyeCircleIntensityBits ^ (eyeCircleIntensityBits >>> 32))) * 31
                + (int) (browHeightIntensityBits ^ (browHeightIntensityBits >>> 32))) * 31
                + (int) (browSpaceIntensityBits ^ (browSpaceIntensityBits >>> 32))) * 31
                + (int) (eyeLidIntensityBits ^ (eyeLidIntensityBits >>> 32))) * 31
                + (int) (eyeHeightIntensityBits ^ (eyeHeightIntensityBits >>> 32))) * 31
                + (int) (browThickIntensityBits ^ (browThickIntensityBits >>> 32))) * 31
                + (int) (lipThickIntensityBits ^ (lipThickIntensityBits >>> 32))) * 31
                + (int) (faceThreeIntensityBits ^ (faceThreeIntensityBits >>> 32))) * 31
                + (int) (changeFramesIntensityBits ^ (changeFramesIntensityBits >>> 32));
    }

    @Override
    public final String toString() {
        // Lists all thirty-one fields as name=value pairs in declaration order inside a
        // FaceBeautyShapeBean(...) wrapper. Doubles print in Java's default form, such as 0.5 or
        // 1.0.
        return "FaceBeautyShapeBean(faceShape=" + this.faceShape + ", faceShapeIntensity=" + this.faceShapeIntensity + ", cheekThinningIntensity=" + this.cheekThinningIntensity + ", cheekVIntensity=" + this.cheekVIntensity + ", cheekLongIntensity=" + this.cheekLongIntensity + ", cheekCircleIntensity=" + this.cheekCircleIntensity + ", cheekNarrowIntensity=" + this.cheekNarrowIntensity + ", cheekShortIntensity=" + this.cheekShortIntensity + ", cheekSmallIntensity=" + this.cheekSmallIntensity + ", cheekBonesIntensity=" + this.cheekBonesIntensity + ", lowerJawIntensity=" + this.lowerJawIntensity + ", eyeEnlargingIntensity=" + this.eyeEnlargingIntensity + ", chinIntensity=" + this.chinIntensity + ", forHeadIntensity=" + this.forHeadIntensity + ", noseIntensity=" + this.noseIntensity + ", mouthIntensity=" + this.mouthIntensity + ", canthusIntensity=" + this.canthusIntensity + ", eyeSpaceIntensity=" + this.eyeSpaceIntensity + ", eyeRotateIntensity=" + this.eyeRotateIntensity + ", longNoseIntensity=" + this.longNoseIntensity + ", philtrumIntensity=" + this.philtrumIntensity + ", smileIntensity=" + this.smileIntensity + ", eyeCircleIntensity=" + this.eyeCircleIntensity + ", browHeightIntensity=" + this.browHeightIntensity + ", browSpaceIntensity=" + this.browSpaceIntensity + ", eyeLidIntensity=" + this.eyeLidIntensity + ", eyeHeightIntensity=" + this.eyeHeightIntensity + ", browThickIntensity=" + this.browThickIntensity + ", lipThickIntensity=" + this.lipThickIntensity + ", faceThreeIntensity=" + this.faceThreeIntensity + ", changeFramesIntensity=" + this.changeFramesIntensity + ")";
    }
}
