/*
 * Holds one set of face-shape beauty settings: a shape selector int and thirty double intensities.
 * Gson reads and writes them as JSON through the field annotations, and Android components pass
 * them to each other as a Parcel. The full constructor is the single funnel for every value: the
 * no-argument and one-int constructors route defaults into it, and BeanCreator feeds it the values
 * read back from a Parcel. writeToParcel and createFromParcel rely on the same fixed field order,
 * so adding, removing or reordering a field means changing the field list, the constructor,
 * writeToParcel, equals, hashCode and toString together.
 */
package com.next.data.model.beauty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Equality covers all 31 fields, so two beans built from the same numbers compare equal and hash
 * alike. Because every field stays public and mutable, a bean changed after it is placed in a
 * HashSet or used as a HashMap key is no longer found under its new hash.
 */
public final class FaceBeautyShapeBean implements Parcelable {
    /**
     * faceShape is the only int field. It is written and read as an int in the Parcel and compared
     * with == in equals, unlike the doubles, and the short constructors set it to 4.
     */
    @SerializedName("face_shape")
    public int faceShape;

    /**
     * The annotation value, not the Java field name, is the key Gson reads and writes, so renaming
     * a field here leaves the JSON format unchanged while its annotation stays the same.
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
    /**
     * The JSON key has an underscore between for and head, so incoming JSON must use exactly that
     * spelling for this value to be filled.
     */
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
    @SerializedName("change_frames_intensity")
    public double changeFramesIntensity;

    /**
     * Android's Parcel machinery finds the creator through a public static field named CREATOR, so
     * this field's name must stay as it is for instances to be unparcelled.
     */
    public static final Creator<FaceBeautyShapeBean> CREATOR = new BeanCreator();

    /**
     * Parameters follow the field declaration order one to one, which is also the order
     * writeToParcel writes and createFromParcel reads. Since all but the first are double,
     * swapping two of them still compiles and silently moves a value into the wrong field. For
     * example, the ninth parameter, cshic, fills cheekSmallIntensity, and the twenty-sixth, ecic,
     * fills eyeLidIntensity.
     */
    public FaceBeautyShapeBean(int fs, double fsi, double ctic, double cvic, double clc, double cccic, double cnic, double csic, double cshic, double cbic, double ljic, double eeic, double cic, double fhic, double nic, double mic, double ctiic, double eic, double eric, double lnic, double pic, double smic, double eccic, double bhic, double bsic, double ecic, double ehic, double btic, double litic, double fti, double cftic) {
        this.faceShape = fs;
        this.faceShapeIntensity = fsi;
        this.cheekThinningIntensity = ctic;
        this.cheekVIntensity = cvic;
        this.cheekLongIntensity = clc;
        this.cheekCircleIntensity = cccic;
        this.cheekNarrowIntensity = cnic;
        this.cheekShortIntensity = csic;
        this.cheekSmallIntensity = cshic;
        this.cheekBonesIntensity = cbic;
        this.lowerJawIntensity = ljic;
        this.eyeEnlargingIntensity = eeic;
        this.chinIntensity = cic;
        this.forHeadIntensity = fhic;
        this.noseIntensity = nic;
        this.mouthIntensity = mic;
        this.canthusIntensity = ctiic;
        this.eyeSpaceIntensity = eic;
        this.eyeRotateIntensity = eric;
        this.longNoseIntensity = lnic;
        this.philtrumIntensity = pic;
        this.smileIntensity = smic;
        this.eyeCircleIntensity = eccic;
        this.browHeightIntensity = bhic;
        this.browSpaceIntensity = bsic;
        this.eyeLidIntensity = ecic;
        this.eyeHeightIntensity = ehic;
        this.browThickIntensity = btic;
        this.lipThickIntensity = litic;
        this.faceThreeIntensity = fti;
        this.changeFramesIntensity = cftic;
    }

    // The argument is ignored; every field takes its default value.
    public FaceBeautyShapeBean(int i) {
        // Traced through the parameter order, faceShape becomes 4 and faceShapeIntensity 1.0. The
        // chin, forehead, mouth, eye space, eye rotate, long nose, philtrum, brow height, brow
        // space, eye height, brow thick and lip thick intensities become 0.5, and the remaining
        // seventeen doubles become 0.0.
        this(4, 1.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.5d, 0.5d, 0.0d, 0.5d, 0.0d, 0.5d, 0.5d, 0.5d, 0.5d, 0.0d, 0.0d, 0.5d, 0.5d, 0.0d, 0.5d, 0.5d, 0.5d, 0.0d, 0.0d);
    }

    /**
     * Delegates to the one-int constructor, so a bean made with no arguments carries the same
     * defaults. Gson uses a no-argument constructor when a class has one, so fields whose keys are
     * absent from the JSON keep these defaults rather than zero.
     */
    public FaceBeautyShapeBean() {
        this(0);
    }

    /**
     * Each setter is a plain assignment with no range check: any double, including NaN or a
     * negative value, is stored as given, and changing a value changes the result of hashCode.
     */
    public final void setBrowHeightIntensity(double d) {
        this.browHeightIntensity = d;
    }

    public final void setBrowSpaceIntensity(double d) {
        this.browSpaceIntensity = d;
    }

    public final void setBrowThickIntensity(double d) {
        this.browThickIntensity = d;
    }

    public final void setCanthusIntensity(double d) {
        this.canthusIntensity = d;
    }

    public final void setChangeFramesIntensity(double d) {
        this.changeFramesIntensity = d;
    }

    public final void setCheekBonesIntensity(double d) {
        this.cheekBonesIntensity = d;
    }

    public final void setCheekCircleIntensity(double d) {
        this.cheekCircleIntensity = d;
    }

    public final void setCheekLongIntensity(double d) {
        this.cheekLongIntensity = d;
    }

    public final void setCheekNarrowIntensity(double d) {
        this.cheekNarrowIntensity = d;
    }

    public final void setCheekShortIntensity(double d) {
        this.cheekShortIntensity = d;
    }

    public final void setCheekSmallIntensity(double d) {
        this.cheekSmallIntensity = d;
    }

    public final void setCheekThinningIntensity(double d) {
        this.cheekThinningIntensity = d;
    }

    public final void setCheekVIntensity(double d) {
        this.cheekVIntensity = d;
    }

    public final void setChinIntensity(double d) {
        this.chinIntensity = d;
    }

    public final void setEyeCircleIntensity(double d) {
        this.eyeCircleIntensity = d;
    }

    public final void setEyeEnlargingIntensity(double d) {
        this.eyeEnlargingIntensity = d;
    }

    public final void setEyeHeightIntensity(double d) {
        this.eyeHeightIntensity = d;
    }

    public final void setEyeLidIntensity(double d) {
        this.eyeLidIntensity = d;
    }

    public final void setEyeRotateIntensity(double d) {
        this.eyeRotateIntensity = d;
    }

    public final void setEyeSpaceIntensity(double d) {
        this.eyeSpaceIntensity = d;
    }

    /**
     * Stores the int as given; nothing here ties it to a particular set of shape values.
     */
    public final void setFaceShape(int i) {
        this.faceShape = i;
    }

    public final void setFaceShapeIntensity(double d) {
        this.faceShapeIntensity = d;
    }

    public final void setFaceThreeIntensity(double d) {
        this.faceThreeIntensity = d;
    }

    public final void setForHeadIntensity(double d) {
        this.forHeadIntensity = d;
    }

    public final void setLipThickIntensity(double d) {
        this.lipThickIntensity = d;
    }

    public final void setLongNoseIntensity(double d) {
        this.longNoseIntensity = d;
    }

    public final void setLowerJawIntensity(double d) {
        this.lowerJawIntensity = d;
    }

    public final void setMouthIntensity(double d) {
        this.mouthIntensity = d;
    }

    public final void setNoseIntensity(double d) {
        this.noseIntensity = d;
    }

    public final void setPhiltrumIntensity(double d) {
        this.philtrumIntensity = d;
    }

    public final void setSmileIntensity(double d) {
        this.smileIntensity = d;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order as name=value pairs inside
        // FaceBeautyShapeBean(...). The doubles use Java's default double-to-string form, so a
        // default bean shows faceShapeIntensity=1.0 and chinIntensity=0.5.
        return "FaceBeautyShapeBean(faceShape=" + this.faceShape + ", faceShapeIntensity=" + this.faceShapeIntensity + ", cheekThinningIntensity=" + this.cheekThinningIntensity + ", cheekVIntensity=" + this.cheekVIntensity + ", cheekLongIntensity=" + this.cheekLongIntensity + ", cheekCircleIntensity=" + this.cheekCircleIntensity + ", cheekNarrowIntensity=" + this.cheekNarrowIntensity + ", cheekShortIntensity=" + this.cheekShortIntensity + ", cheekSmallIntensity=" + this.cheekSmallIntensity + ", cheekBonesIntensity=" + this.cheekBonesIntensity + ", lowerJawIntensity=" + this.lowerJawIntensity + ", eyeEnlargingIntensity=" + this.eyeEnlargingIntensity + ", chinIntensity=" + this.chinIntensity + ", forHeadIntensity=" + this.forHeadIntensity + ", noseIntensity=" + this.noseIntensity + ", mouthIntensity=" + this.mouthIntensity + ", canthusIntensity=" + this.canthusIntensity + ", eyeSpaceIntensity=" + this.eyeSpaceIntensity + ", eyeRotateIntensity=" + this.eyeRotateIntensity + ", longNoseIntensity=" + this.longNoseIntensity + ", philtrumIntensity=" + this.philtrumIntensity + ", smileIntensity=" + this.smileIntensity + ", eyeCircleIntensity=" + this.eyeCircleIntensity + ", browHeightIntensity=" + this.browHeightIntensity + ", browSpaceIntensity=" + this.browSpaceIntensity + ", eyeLidIntensity=" + this.eyeLidIntensity + ", eyeHeightIntensity=" + this.eyeHeightIntensity + ", browThickIntensity=" + this.browThickIntensity + ", lipThickIntensity=" + this.lipThickIntensity + ", faceThreeIntensity=" + this.faceThreeIntensity + ", changeFramesIntensity=" + this.changeFramesIntensity + ")";
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the written contents are only an int and doubles, with no file
        // descriptor that would call for the CONTENTS_FILE_DESCRIPTOR flag.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut that skips the 31 field comparisons when both references are the same
        // object.
        if (this == obj) {
            return true;
        }
        // instanceof also returns false for null, so equals(null) yields false without a separate
        // check. Since the class is final, no subclass can make the comparison asymmetric.
        if (!(obj instanceof FaceBeautyShapeBean)) {
            return false;
        }
        FaceBeautyShapeBean faceBeautyShapeBean = (FaceBeautyShapeBean) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches how Double.hashCode treats those values, so beans that are equal here
        // always produce the same hash.
        return this.faceShape == faceBeautyShapeBean.faceShape && Double.compare(this.faceShapeIntensity, faceBeautyShapeBean.faceShapeIntensity) == 0 && Double.compare(this.cheekThinningIntensity, faceBeautyShapeBean.cheekThinningIntensity) == 0 && Double.compare(this.cheekVIntensity, faceBeautyShapeBean.cheekVIntensity) == 0 && Double.compare(this.cheekLongIntensity, faceBeautyShapeBean.cheekLongIntensity) == 0 && Double.compare(this.cheekCircleIntensity, faceBeautyShapeBean.cheekCircleIntensity) == 0 && Double.compare(this.cheekNarrowIntensity, faceBeautyShapeBean.cheekNarrowIntensity) == 0 && Double.compare(this.cheekShortIntensity, faceBeautyShapeBean.cheekShortIntensity) == 0 && Double.compare(this.cheekSmallIntensity, faceBeautyShapeBean.cheekSmallIntensity) == 0 && Double.compare(this.cheekBonesIntensity, faceBeautyShapeBean.cheekBonesIntensity) == 0 && Double.compare(this.lowerJawIntensity, faceBeautyShapeBean.lowerJawIntensity) == 0 && Double.compare(this.eyeEnlargingIntensity, faceBeautyShapeBean.eyeEnlargingIntensity) == 0 && Double.compare(this.chinIntensity, faceBeautyShapeBean.chinIntensity) == 0 && Double.compare(this.forHeadIntensity, faceBeautyShapeBean.forHeadIntensity) == 0 && Double.compare(this.noseIntensity, faceBeautyShapeBean.noseIntensity) == 0 && Double.compare(this.mouthIntensity, faceBeautyShapeBean.mouthIntensity) == 0 && Double.compare(this.canthusIntensity, faceBeautyShapeBean.canthusIntensity) == 0 && Double.compare(this.eyeSpaceIntensity, faceBeautyShapeBean.eyeSpaceIntensity) == 0 && Double.compare(this.eyeRotateIntensity, faceBeautyShapeBean.eyeRotateIntensity) == 0 && Double.compare(this.longNoseIntensity, faceBeautyShapeBean.longNoseIntensity) == 0 && Double.compare(this.philtrumIntensity, faceBeautyShapeBean.philtrumIntensity) == 0 && Double.compare(this.smileIntensity, faceBeautyShapeBean.smileIntensity) == 0 && Double.compare(this.eyeCircleIntensity, faceBeautyShapeBean.eyeCircleIntensity) == 0 && Double.compare(this.browHeightIntensity, faceBeautyShapeBean.browHeightIntensity) == 0 && Double.compare(this.browSpaceIntensity, faceBeautyShapeBean.browSpaceIntensity) == 0 && Double.compare(this.eyeLidIntensity, faceBeautyShapeBean.eyeLidIntensity) == 0 && Double.compare(this.eyeHeightIntensity, faceBeautyShapeBean.eyeHeightIntensity) == 0 && Double.compare(this.browThickIntensity, faceBeautyShapeBean.browThickIntensity) == 0 && Double.compare(this.lipThickIntensity, faceBeautyShapeBean.lipThickIntensity) == 0 && Double.compare(this.faceThreeIntensity, faceBeautyShapeBean.faceThreeIntensity) == 0 && Double.compare(this.changeFramesIntensity, faceBeautyShapeBean.changeFramesIntensity) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold in declaration order, and int overflow simply wraps.
        // For a default bean the first step is 4 * 31 = 124. Double.hashCode(1.0) XORs the high
        // and low halves of 0x3FF0000000000000 to get 1072693248, which is added to give
        // 1072693372, and that sum is multiplied by 31 with wraparound before the next field is
        // added.
        int hashCode = this.faceShape * 31;
        return (((((((((((((((((((((((((((((hashCode + Double.hashCode(this.faceShapeIntensity)) * 31
                + Double.hashCode(this.cheekThinningIntensity)) * 31
                + Double.hashCode(this.cheekVIntensity)) * 31
                + Double.hashCode(this.cheekLongIntensity)) * 31
                + Double.hashCode(this.cheekCircleIntensity)) * 31
                + Double.hashCode(this.cheekNarrowIntensity)) * 31
                + Double.hashCode(this.cheekShortIntensity)) * 31
                + Double.hashCode(this.cheekSmallIntensity)) * 31
                + Double.hashCode(this.cheekBonesIntensity)) * 31
                + Double.hashCode(this.lowerJawIntensity)) * 31
                + Double.hashCode(this.eyeEnlargingIntensity)) * 31
                + Double.hashCode(this.chinIntensity)) * 31
                + Double.hashCode(this.forHeadIntensity)) * 31
                + Double.hashCode(this.noseIntensity)) * 31
                + Double.hashCode(this.mouthIntensity)) * 31
                + Double.hashCode(this.canthusIntensity)) * 31
                + Double.hashCode(this.eyeSpaceIntensity)) * 31
                + Double.hashCode(this.eyeRotateIntensity)) * 31
                + Double.hashCode(this.longNoseIntensity)) * 31
                + Double.hashCode(this.philtrumIntensity)) * 31
                + Double.hashCode(this.smileIntensity)) * 31
                + Double.hashCode(this.eyeCircleIntensity)) * 31
                + Double.hashCode(this.browHeightIntensity)) * 31
                + Double.hashCode(this.browSpaceIntensity)) * 31
                + Double.hashCode(this.eyeLidIntensity)) * 31
                + Double.hashCode(this.eyeHeightIntensity)) * 31
                + Double.hashCode(this.browThickIntensity)) * 31
                + Double.hashCode(this.lipThickIntensity)) * 31
                + Double.hashCode(this.faceThreeIntensity)) * 31
                + Double.hashCode(this.changeFramesIntensity);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument plays no part. The int goes first and then the thirty doubles in
        // declaration order. Because createFromParcel reads positionally with no keys, this order
        // must match the constructor's parameter order exactly, or values land in the wrong fields
        // with no error raised.
        parcel.writeInt(this.faceShape);
        parcel.writeDouble(this.faceShapeIntensity);
        parcel.writeDouble(this.cheekThinningIntensity);
        parcel.writeDouble(this.cheekVIntensity);
        parcel.writeDouble(this.cheekLongIntensity);
        parcel.writeDouble(this.cheekCircleIntensity);
        parcel.writeDouble(this.cheekNarrowIntensity);
        parcel.writeDouble(this.cheekShortIntensity);
        parcel.writeDouble(this.cheekSmallIntensity);
        parcel.writeDouble(this.cheekBonesIntensity);
        parcel.writeDouble(this.lowerJawIntensity);
        parcel.writeDouble(this.eyeEnlargingIntensity);
        parcel.writeDouble(this.chinIntensity);
        parcel.writeDouble(this.forHeadIntensity);
        parcel.writeDouble(this.noseIntensity);
        parcel.writeDouble(this.mouthIntensity);
        parcel.writeDouble(this.canthusIntensity);
        parcel.writeDouble(this.eyeSpaceIntensity);
        parcel.writeDouble(this.eyeRotateIntensity);
        parcel.writeDouble(this.longNoseIntensity);
        parcel.writeDouble(this.philtrumIntensity);
        parcel.writeDouble(this.smileIntensity);
        parcel.writeDouble(this.eyeCircleIntensity);
        parcel.writeDouble(this.browHeightIntensity);
        parcel.writeDouble(this.browSpaceIntensity);
        parcel.writeDouble(this.eyeLidIntensity);
        parcel.writeDouble(this.eyeHeightIntensity);
        parcel.writeDouble(this.browThickIntensity);
        parcel.writeDouble(this.lipThickIntensity);
        parcel.writeDouble(this.faceThreeIntensity);
        parcel.writeDouble(this.changeFramesIntensity);
    }

    /**
     * Rebuilds beans from a Parcel and is reached through CREATOR. It implements the raw Creator
     * type, so both of its methods return Object-typed results.
     */
    public static final class BeanCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in the same order as the
            // writes in writeToParcel: one readInt followed by thirty readDouble calls that fill
            // the constructor positionally.
            return new FaceBeautyShapeBean(parcel.readInt(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of the requested length whose slots all start as null, for the
            // caller to fill.
            return new FaceBeautyShapeBean[i];
        }
    }
}
