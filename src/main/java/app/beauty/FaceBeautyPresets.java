/*
 * Supplies beauty settings: three catalogues of entries (filters, face-shape sliders and skin
 * sliders) and a FaceBeauty preloaded with starting values. The catalogues are independent of each
 * other and are rebuilt on every call, so callers get new lists they may change.
 * createDefaultBeauty loads the bundle at faceBeautificationBundlePath through ModelPathConfig and
 * then applies a fixed sequence of values.
 */
package app.beauty;


import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.next.base.beauty.data.FaceBeautyEnum;
import com.next.base.beauty.data.FaceBeautyFilterEnum;

import app.beauty.data.FaceBeautyBean;
import app.beauty.data.FaceBeautyFilterBean;
import app.bundle.ModelPathConfig;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public class FaceBeautyPresets {
    public static final String faceBeautificationBundlePath = "graphics" + File.separator + "face_beautification.bundle";

    /**
     * Six filter entries. ORIGIN comes first and is the only one built with 6 rather than 14 as
     * its last argument.
     */
    public ArrayList<FaceBeautyFilterBean> getFilterList() {
        return CollectionsKt.arrayListOf(new FaceBeautyFilterBean[]{new FaceBeautyFilterBean(FaceBeautyFilterEnum.ORIGIN, 0, 0, 6), new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZIRAN_1, 0, 0, 14), new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZHIGANHUI_1, 0, 0, 14), new FaceBeautyFilterBean(FaceBeautyFilterEnum.BAILIANG_1, 0, 0, 14), new FaceBeautyFilterBean(FaceBeautyFilterEnum.FENNEN_1, 0, 0, 14), new FaceBeautyFilterBean(FaceBeautyFilterEnum.LENGSEDIAO_1, 0, 0, 14)});
    }

    /**
     * Eighteen face-shape entries, each created with the three trailing arguments at 0. The order
     * here is the order of the returned list.
     */
    public ArrayList<FaceBeautyBean> getFaceShapeItems() {
        return CollectionsKt.arrayListOf(new FaceBeautyBean[]{new FaceBeautyBean(FaceBeautyEnum.FACE_CHEEK_THINNING_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_CHEEK_V_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_CHEEK_NARROW_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_CHEEK_SMALL_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_INTENSITY_CHEEKBONES_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_INTENSITY_LOW_JAW_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_EYE_ENLARGING_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_EYE_CIRCLE_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_CHIN_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_FOREHEAD_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_NOSE_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_MOUTH_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_CANTHUS_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_EYE_SPACE_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_EYE_ROTATE_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_LONG_NOSE_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_PHILTRUM_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.FACE_SMILE_INTENSITY, 0, 0, 0)});
    }

    /**
     * Eight skin entries, also all built with 0, 0, 0. Because each call makes new beans, state
     * held in one call's beans is not seen by the next call.
     */
    public ArrayList<FaceBeautyBean> getSkinItems() {
        return CollectionsKt.arrayListOf(new FaceBeautyBean[]{new FaceBeautyBean(FaceBeautyEnum.SKIN_BLUR_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.SKIN_COLOR_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.SKIN_RED_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.SKIN_SHARPEN_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.SKIN_EYE_BRIGHT_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.SKIN_TOOTH_WHITEN_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.SKIN_REMOVE_POUCH_INTENSITY, 0, 0, 0), new FaceBeautyBean(FaceBeautyEnum.SKIN_REMOVE_NASOLABIAL_FOLDS_INTENSITY, 0, 0, 0)});
    }

    /**
     * Six values are written twice: once into a field such as akX and once through rg with a
     * string key. Both copies carry the same number, for example 0.4 for filter_level, 2 for
     * blur_type and 4.2 for blur_level. The other settings go only through single-argument calls
     * such as Tg, Ux and IX.
     */
    public FaceBeauty createDefaultBeauty() {
        FaceBeauty faceBeauty = new FaceBeauty(new ModelPathConfig(faceBeautificationBundlePath));
        faceBeauty.Tg("ziran1");
        faceBeauty.akX = 0.4d;
        faceBeauty.rg(Double.valueOf(0.4d), "filter_level");
        faceBeauty.aJg = 2;
        faceBeauty.rg(2, "blur_type");
        faceBeauty.aYx = 4.2d;
        faceBeauty.rg(Double.valueOf(4.2d), "blur_level");
        faceBeauty.Ux(0.3d);
        faceBeauty.aXg = 0.3d;
        faceBeauty.rg(Double.valueOf(0.3d), "red_level");
        faceBeauty.a2O = 0.2d;
        faceBeauty.rg(Double.valueOf(0.2d), "sharpen");
        faceBeauty.buO = 0.5d;
        faceBeauty.rg(Double.valueOf(0.5d), "cheek_v");
        faceBeauty.IX(0.4d);
        faceBeauty.KO(0.3d);
        faceBeauty.YO(0.3d);
        faceBeauty.WX(0.5d);
        faceBeauty.aix(0.4d);
        return faceBeauty;
    }
}
