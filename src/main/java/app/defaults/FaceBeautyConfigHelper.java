/*
 * Builds a configured FaceBeauty effect object from the preset held in a CustomFaceBeauty, writes
 * the object's values back into that preset and stores it as JSON, and supplies fixed lists of
 * shape, skin and filter choices. The one CustomFaceBeauty passed to the constructor is the shared
 * state. createDefaultBeauty reads its filter, skin and shape sections onto a new FaceBeauty.
 * saveConfig copies the FaceBeauty's fields back into the same sections, then serializes the whole
 * config under "face_beauty_config". The two methods form a round trip, so a value added to one
 * must be added to the other with matching FaceBeauty fields; the three list methods stand apart
 * and build new lists on each call.
 */
package app.defaults;

import app.beauty.FaceBeautyPresets;
import app.beauty.data.FaceBeautyBean;
import app.beauty.data.FaceBeautyFilterBean;
import app.beauty2.CustomFaceBeauty;
import app.beauty2.FaceBeautyShape;
import app.bundle.ModelPathConfig;
import app.storage.api.GsonProvider;
import app.storage.api.StoreWriter;
import app.storage.impl.UserStore;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.next.base.beauty.data.FaceBeautyEnum;
import com.next.base.beauty.data.FaceBeautyFilterEnum;
import com.next.feature.design.utils.BusinessUtils;
import com.next.feature.facebeauty.FaceBeautySourceManager;
import com.next.lovey.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Overrides the preset hooks of FaceBeautyPresets with values taken from config and from fixed
 * tables. Being final, it cannot be subclassed further.
 */
public final class FaceBeautyConfigHelper extends FaceBeautyPresets {
    /**
     * Only the reference is final. saveConfig changes the sections inside it in place, so any
     * other holder of this object sees the new values at once. A null config makes both
     * createDefaultBeauty and saveConfig throw NullPointerException on their first section read.
     */
    public final CustomFaceBeauty config;

    /**
     * Keeps the caller's object by reference rather than a copy, so the caller's preset is the one
     * saveConfig changes.
     */
    public FaceBeautyConfigHelper(CustomFaceBeauty config) {
        this.config = config;
    }

    /**
     * Builds a new FaceBeauty on every call and copies each non-null section of config onto it;
     * nothing is cached between calls.
     */
    @Override
    public final FaceBeauty createDefaultBeauty() {
        // When isFirstOrFourthType() is true, the bare faceBeautificationBundlePath is passed;
        // otherwise modelDirPath is used, which prefixes that path with the resource directory.
        // For example, with a resource directory of /r and a bundle path of b, the second case
        // gives /r/b. modelDirPath is a static field computed once when the class initializes, so
        // the directory read at that moment serves every later call.
        FaceBeauty mFaceBeauty = new FaceBeauty(new ModelPathConfig(BusinessUtils.INSTANCE.isFirstOrFourthType() ? FaceBeautyPresets.faceBeautificationBundlePath : modelDirPath));
        // Each value is stored on the beauty object and applied under its parameter key.
        app.beauty2.FaceBeautyFilterBean faceBeauty = config.faceBeauty;
        // Each of the three sections may be null and is then skipped, so those values keep
        // whatever the new FaceBeauty starts with. No section is created here.
        if (faceBeauty != null) {
            // The assignment inside the argument records the value on akX and passes that same
            // value on. The field saveConfig later reads therefore holds exactly the value sent
            // here.
            mFaceBeauty.rg(mFaceBeauty.akX = faceBeauty.filterIntensity, "filter_level");
            // The filter name goes through Tg instead of a direct field assignment. saveConfig
            // reads it back from awx.
            mFaceBeauty.Tg(faceBeauty.filterName);
        }

        app.beauty2.FaceBeautyBean skinBeauty = config.skinBeauty;
        if (skinBeauty != null) {
            // Flags are sent as numbers while the boolean itself is kept on the field: true
            // becomes 1.0 and false 0.0. For example, enableHeavyBlur = true stores avg = true and
            // passes 1.0 with "heavy_blur". The same pattern serves skin_detect, enable_skinseg
            // and blur_use_mask.
            mFaceBeauty.rg((mFaceBeauty.avg = skinBeauty.enableHeavyBlur) ? 1.0 : 0.0, "heavy_blur");
            mFaceBeauty.rg((mFaceBeauty.aAO = skinBeauty.enableSkinDetect) ? 1.0 : 0.0, "skin_detect");
            mFaceBeauty.rg((mFaceBeauty.aKx = skinBeauty.enableSkinSeg) ? 1.0 : 0.0, "enable_skinseg");
            mFaceBeauty.rg(mFaceBeauty.ayX = skinBeauty.nonSkinBlurIntensity, "nonskin_blur_scale");
            mFaceBeauty.rg(mFaceBeauty.aJg = skinBeauty.blurType, "blur_type");
            mFaceBeauty.rg((mFaceBeauty.aOO = skinBeauty.enableBlurUseMask) ? 1.0 : 0.0, "blur_use_mask");
            mFaceBeauty.rg(mFaceBeauty.aYx = skinBeauty.blurIntensity, "blur_level");
            // Whitening, pouch and nasolabial values go through Ux, amO and ahg rather than the
            // assign-and-pass pattern. saveConfig reads them back from aMX, bbg and bgO.
            mFaceBeauty.Ux(skinBeauty.colorIntensity);
            mFaceBeauty.rg(mFaceBeauty.aXg = skinBeauty.redIntensity, "red_level");
            mFaceBeauty.rg(mFaceBeauty.a2O = skinBeauty.sharpenIntensity, "sharpen");
            mFaceBeauty.rg(mFaceBeauty.bcx = skinBeauty.eyeBrightIntensity, "eye_bright");
            mFaceBeauty.rg(mFaceBeauty.a0X = skinBeauty.toothIntensity, "tooth_whiten");
            mFaceBeauty.amO(skinBeauty.removePouchIntensity);
            mFaceBeauty.ahg(skinBeauty.removeLawPatternIntensity);
        }
        // The shape section is the largest. Eight values go through Fg, Gx, uX, IX, KO, YO, WX and
        // aix instead of a keyed assignment. saveConfig reads those back from bpg, bDg, bSx, bWO,
        // b6x, bUX, b5g and caO, in that order.
        FaceBeautyShape shapeBeauty = config.shapeBeauty;
        if (shapeBeauty != null) {
            // faceShape is stored and passed the same way as the intensities, under its own key
            // next to face_shape_level.
            mFaceBeauty.rg(mFaceBeauty.bqx = shapeBeauty.faceShape, "face_shape");
            mFaceBeauty.rg(mFaceBeauty.beX = shapeBeauty.faceShapeIntensity, "face_shape_level");
            mFaceBeauty.Fg(shapeBeauty.cheekThinningIntensity);
            mFaceBeauty.rg(mFaceBeauty.buO = shapeBeauty.cheekVIntensity, "cheek_v");
            mFaceBeauty.rg(mFaceBeauty.bEx = shapeBeauty.cheekLongIntensity, "cheek_long");
            mFaceBeauty.rg(mFaceBeauty.bsX = shapeBeauty.cheekCircleIntensity, "cheek_circle");
            mFaceBeauty.Gx(shapeBeauty.cheekNarrowIntensity);
            mFaceBeauty.rg(mFaceBeauty.bIO = shapeBeauty.cheekShortIntensity, "cheek_short");
            mFaceBeauty.uX(shapeBeauty.cheekSmallIntensity);
            mFaceBeauty.rg(mFaceBeauty.bGX = shapeBeauty.cheekBonesIntensity, "intensity_cheekbones");
            mFaceBeauty.rg(mFaceBeauty.bRg = shapeBeauty.lowerJawIntensity, "intensity_lower_jaw");
            mFaceBeauty.IX(shapeBeauty.eyeEnlargingIntensity);
            mFaceBeauty.KO(shapeBeauty.chinIntensity);
            mFaceBeauty.YO(shapeBeauty.forHeadIntensity);
            mFaceBeauty.WX(shapeBeauty.noseIntensity);
            mFaceBeauty.aix(shapeBeauty.mouthIntensity);
            mFaceBeauty.rg(mFaceBeauty.ckx = shapeBeauty.canthusIntensity, "intensity_canthus");
            mFaceBeauty.rg(mFaceBeauty.b8X = shapeBeauty.eyeSpaceIntensity, "intensity_eye_space");
            mFaceBeauty.rg(mFaceBeauty.cjg = shapeBeauty.eyeRotateIntensity, "intensity_eye_rotate");
            mFaceBeauty.rg(mFaceBeauty.coO = shapeBeauty.longNoseIntensity, "intensity_long_nose");
            mFaceBeauty.rg(mFaceBeauty.cyx = shapeBeauty.philtrumIntensity, "intensity_philtrum");
            mFaceBeauty.rg(mFaceBeauty.cmX = shapeBeauty.smileIntensity, "intensity_smile");
            mFaceBeauty.rg(mFaceBeauty.cxg = shapeBeauty.eyeCircleIntensity, "intensity_eye_circle");
            mFaceBeauty.rg(mFaceBeauty.cCO = shapeBeauty.browHeightIntensity, "intensity_brow_height");
            mFaceBeauty.rg(mFaceBeauty.cMx = shapeBeauty.browSpaceIntensity, "intensity_brow_space");
            mFaceBeauty.rg(mFaceBeauty.cAX = shapeBeauty.eyeLidIntensity, "intensity_eye_lid");
            mFaceBeauty.rg(mFaceBeauty.cLg = shapeBeauty.eyeHeightIntensity, "intensity_eye_height");
            mFaceBeauty.rg(mFaceBeauty.cQO = shapeBeauty.browThickIntensity, "intensity_brow_thick");
            mFaceBeauty.rg(mFaceBeauty.c0x = shapeBeauty.lipThickIntensity, "intensity_lip_thick");
            mFaceBeauty.rg(mFaceBeauty.cOX = shapeBeauty.faceThreeIntensity, "face_threed");
            mFaceBeauty.rg(mFaceBeauty.cZg = shapeBeauty.changeFramesIntensity, "change_frames");
        }
        // The object has all non-null sections applied. The caller owns it, and it is the object
        // saveConfig expects back.
        return mFaceBeauty;
    }

    // Bundle path inside the resource directory.
    public final static String modelDirPath = FaceBeautySourceManager.INSTANCE.getResourceDir().getAbsolutePath() + "/" + FaceBeautyPresets.faceBeautificationBundlePath;

    /**
     * Copies every value from item into config's sections, then serializes the whole config.
     * Filter fields come from akX and awx, skin fields from avg through bgO, and shape fields from
     * bqx through cZg. A null section is left out without error. The in-memory config is updated
     * even if the JSON step fails.
     */
    public final void saveConfig(FaceBeauty item) {
        UserStore userStore = UserStore.INSTANCE;

        // Each section is read once into a local, and every assignment is guarded by the same null
        // check on it. A null section therefore skips all of its values, and none are created.
        app.beauty2.FaceBeautyFilterBean faceBeauty = config.faceBeauty;
        if (faceBeauty != null) {
            // The intensity comes back from akX, the same field createDefaultBeauty assigned, so
            // an unchanged object writes back the value it was built from.
            faceBeauty.filterIntensity = item.akX;
        }
        if (faceBeauty != null) {
            // The name is read from awx, although createDefaultBeauty passed it through Tg rather
            // than assigning that field.
            faceBeauty.filterName = item.awx;
        }

        // Skin values are read back from the fields createDefaultBeauty assigned, or for Ux, amO
        // and ahg from aMX, bbg and bgO.
        app.beauty2.FaceBeautyBean skinBeauty = config.skinBeauty;
        if (skinBeauty != null) {
            // The boolean comes straight from avg, not from the 1.0 or 0.0 that was sent, so it
            // stays a boolean in the saved JSON.
            skinBeauty.enableHeavyBlur = item.avg;
        }
        if (skinBeauty != null) {
            skinBeauty.enableSkinDetect = item.aAO;
        }
        if (skinBeauty != null) {
            skinBeauty.enableSkinSeg = item.aKx;
        }
        if (skinBeauty != null) {
            skinBeauty.nonSkinBlurIntensity = item.ayX;
        }
        if (skinBeauty != null) {
            skinBeauty.blurType = item.aJg;
        }
        if (skinBeauty != null) {
            skinBeauty.enableBlurUseMask = item.aOO;
        }
        if (skinBeauty != null) {
            skinBeauty.blurIntensity = item.aYx;
        }
        if (skinBeauty != null) {
            // colorIntensity is taken from aMX, the counterpart of the Ux call in
            // createDefaultBeauty.
            skinBeauty.colorIntensity = item.aMX;
        }
        if (skinBeauty != null) {
            skinBeauty.redIntensity = item.aXg;
        }
        if (skinBeauty != null) {
            skinBeauty.sharpenIntensity = item.a2O;
        }
        if (skinBeauty != null) {
            skinBeauty.eyeBrightIntensity = item.bcx;
        }
        if (skinBeauty != null) {
            skinBeauty.toothIntensity = item.a0X;
        }
        if (skinBeauty != null) {
            skinBeauty.removePouchIntensity = item.bbg;
        }
        if (skinBeauty != null) {
            skinBeauty.removeLawPatternIntensity = item.bgO;
        }

        // Shape values are read back the same way. The eight sent through separate calls come from
        // bpg, bDg, bSx, bWO, b6x, bUX, b5g and caO.
        FaceBeautyShape shapeBeauty = config.shapeBeauty;
        if (shapeBeauty != null) {
            shapeBeauty.faceShape = item.bqx;
        }
        if (shapeBeauty != null) {
            shapeBeauty.faceShapeIntensity = item.beX;
        }
        if (shapeBeauty != null) {
            shapeBeauty.cheekThinningIntensity = item.bpg;
        }
        if (shapeBeauty != null) {
            shapeBeauty.cheekVIntensity = item.buO;
        }
        if (shapeBeauty != null) {
            shapeBeauty.cheekLongIntensity = item.bEx;
        }
        if (shapeBeauty != null) {
            shapeBeauty.cheekCircleIntensity = item.bsX;
        }
        if (shapeBeauty != null) {
            shapeBeauty.cheekNarrowIntensity = item.bDg;
        }
        if (shapeBeauty != null) {
            shapeBeauty.cheekShortIntensity = item.bIO;
        }
        if (shapeBeauty != null) {
            shapeBeauty.cheekSmallIntensity = item.bSx;
        }
        if (shapeBeauty != null) {
            shapeBeauty.cheekBonesIntensity = item.bGX;
        }
        if (shapeBeauty != null) {
            shapeBeauty.lowerJawIntensity = item.bRg;
        }
        if (shapeBeauty != null) {
            shapeBeauty.eyeEnlargingIntensity = item.bWO;
        }
        if (shapeBeauty != null) {
            shapeBeauty.chinIntensity = item.b6x;
        }
        if (shapeBeauty != null) {
            shapeBeauty.forHeadIntensity = item.bUX;
        }
        if (shapeBeauty != null) {
            shapeBeauty.noseIntensity = item.b5g;
        }
        if (shapeBeauty != null) {
            shapeBeauty.mouthIntensity = item.caO;
        }
        if (shapeBeauty != null) {
            shapeBeauty.canthusIntensity = item.ckx;
        }
        if (shapeBeauty != null) {
            shapeBeauty.eyeSpaceIntensity = item.b8X;
        }
        if (shapeBeauty != null) {
            shapeBeauty.eyeRotateIntensity = item.cjg;
        }
        if (shapeBeauty != null) {
            shapeBeauty.longNoseIntensity = item.coO;
        }
        if (shapeBeauty != null) {
            shapeBeauty.philtrumIntensity = item.cyx;
        }
        if (shapeBeauty != null) {
            shapeBeauty.smileIntensity = item.cmX;
        }
        if (shapeBeauty != null) {
            shapeBeauty.eyeCircleIntensity = item.cxg;
        }
        if (shapeBeauty != null) {
            shapeBeauty.browHeightIntensity = item.cCO;
        }
        if (shapeBeauty != null) {
            shapeBeauty.browSpaceIntensity = item.cMx;
        }
        if (shapeBeauty != null) {
            shapeBeauty.eyeLidIntensity = item.cAX;
        }
        if (shapeBeauty != null) {
            shapeBeauty.eyeHeightIntensity = item.cLg;
        }
        if (shapeBeauty != null) {
            shapeBeauty.browThickIntensity = item.cQO;
        }
        if (shapeBeauty != null) {
            shapeBeauty.lipThickIntensity = item.c0x;
        }
        if (shapeBeauty != null) {
            shapeBeauty.faceThreeIntensity = item.cOX;
        }
        if (shapeBeauty != null) {
            shapeBeauty.changeFramesIntensity = item.cZg;
        }
        // The editor is fetched outside the try, so a failure there reaches the caller. A failure
        // while serializing or writing the string is printed and dropped, after config has already
        // been changed in memory.
        StoreWriter editor = userStore.getEditor();
        try {
            // The whole config is serialized at once, so sections this call did not touch, or that
            // are null, are written in the same string.
            String json = GsonProvider.gson.toJson(config);
            editor.putString("face_beauty_config", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shape choices in a new ArrayList on each call, so callers may change their copy
     * freely.
     */
    @Override
    public final ArrayList<FaceBeautyBean> getFaceShapeItems() {
        // Each of the 18 entries pairs an enum key with a string resource and two drawables whose
        // names end in _off and _on. Some shape values, such as cheekLongIntensity,
        // cheekCircleIntensity, cheekShortIntensity and the brow and lip values, have no entry
        // here. They are still applied and saved from config.
        return CollectionsKt.arrayListOf(new FaceBeautyBean[]{
                new FaceBeautyBean(FaceBeautyEnum.FACE_CHEEK_THINNING_INTENSITY, R.string.beauty_box_cheek_thinning, R.drawable.icon_lower_width_toggle_off, R.drawable.icon_lower_width_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_CHEEK_V_INTENSITY, R.string.beauty_box_cheek_v, R.drawable.icon_v_v_shape_toggle_off, R.drawable.icon_v_v_shape_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_CHEEK_NARROW_INTENSITY, R.string.beauty_box_cheek_narrow, R.drawable.icon_upper_width_toggle_off, R.drawable.icon_upper_width_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_CHEEK_SMALL_INTENSITY, R.string.beauty_box_cheek_small, R.drawable.icon_short_face_toggle_off, R.drawable.icon_short_face_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_INTENSITY_CHEEKBONES_INTENSITY, R.string.beauty_box_cheekbones, R.drawable.icon_cheek_toggle_off, R.drawable.icon_cheek_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_INTENSITY_LOW_JAW_INTENSITY, R.string.beauty_box_lower_jaw, R.drawable.icon_size_face_toggle_off, R.drawable.icon_size_face_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_EYE_ENLARGING_INTENSITY, R.string.beauty_box_eye_enlarge, R.drawable.icon_eye_enlarge_toggle_off, R.drawable.icon_eye_enlarge_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_EYE_CIRCLE_INTENSITY, R.string.beauty_box_eye_circle, R.drawable.icon_round_toggle_off, R.drawable.icon_round_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_CHIN_INTENSITY, R.string.beauty_box_intensity_chin, R.drawable.icon_chin_length_toggle_off, R.drawable.icon_chin_length_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_FOREHEAD_INTENSITY, R.string.beauty_box_intensity_forehead, R.drawable.icon_hairline_toggle_off, R.drawable.icon_hairline_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_NOSE_INTENSITY, R.string.beauty_box_intensity_nose, R.drawable.icon_nose_size_toggle_off, R.drawable.icon_nose_size_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_MOUTH_INTENSITY, R.string.beauty_box_intensity_mouth, R.drawable.icon_mouth_size_toggle_off, R.drawable.icon_mouth_size_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_CANTHUS_INTENSITY, R.string.beauty_micro_canthus, R.drawable.icon_inner_corner_toggle_off, R.drawable.icon_inner_corner_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_EYE_SPACE_INTENSITY, R.string.beauty_micro_eye_space, R.drawable.icon_eye_distance_toggle_off, R.drawable.icon_eye_distance_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_EYE_ROTATE_INTENSITY, R.string.beauty_micro_eye_rotate, R.drawable.icon_eye_upturn_toggle_off, R.drawable.icon_eye_upturn_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_LONG_NOSE_INTENSITY, R.string.beauty_micro_long_nose, R.drawable.icon_long_nose_off, R.drawable.icon_long_nose_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_PHILTRUM_INTENSITY, R.string.beauty_micro_philtrum, R.drawable.icon_mouth_position_toggle_off, R.drawable.icon_mouth_position_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.FACE_SMILE_INTENSITY, R.string.beauty_micro_smile, R.drawable.icon_smile_toggle_off, R.drawable.icon_smile_toggle_on)
        });
    }

    /**
     * Returns the skin choices in a new ArrayList on each call.
     */
    @Override
    public final ArrayList<FaceBeautyBean> getSkinItems() {
        // The 8 entries cover only the intensity values. blurType, nonSkinBlurIntensity and the
        // four flags are applied and saved but have no entry here.
        return CollectionsKt.arrayListOf(new FaceBeautyBean[]{
                new FaceBeautyBean(FaceBeautyEnum.SKIN_BLUR_INTENSITY, R.string.beauty_box_heavy_blur_fine, R.drawable.icon_buffing_toggle_off, R.drawable.icon_buffing_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.SKIN_COLOR_INTENSITY, R.string.beauty_box_color_level, R.drawable.icon_white_toggle_off, R.drawable.icon_white_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.SKIN_RED_INTENSITY, R.string.beauty_box_red_level, R.drawable.icon_red_toggle_off, R.drawable.icon_red_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.SKIN_SHARPEN_INTENSITY, R.string.beauty_box_sharpen, R.drawable.icon_sharpen_toggle_off, R.drawable.icon_sharpen_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.SKIN_EYE_BRIGHT_INTENSITY, R.string.beauty_box_eye_bright, R.drawable.icon_eyes_bright_toggle_off, R.drawable.icon_eyes_bright_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.SKIN_TOOTH_WHITEN_INTENSITY, R.string.beauty_box_tooth_whiten, R.drawable.icon_tooth_white_toggle_off, R.drawable.icon_tooth_white_toggle_on),
                new FaceBeautyBean(FaceBeautyEnum.SKIN_REMOVE_POUCH_INTENSITY, R.string.beauty_micro_pouch, R.drawable.icon_remove_eye_pouch_off, R.drawable.icon_remove_eye_pouch_on),
                new FaceBeautyBean(FaceBeautyEnum.SKIN_REMOVE_NASOLABIAL_FOLDS_INTENSITY, R.string.beauty_micro_nasolabial, R.drawable.icon_remove_nasolabial_folds_off, R.drawable.icon_remove_nasolabial_folds_on)
        });
    }

    /**
     * Returns the filter choices in a new ArrayList on each call.
     */
    @Override
    public final ArrayList<FaceBeautyFilterBean> getFilterList() {
        // 38 entries: ORIGIN first, then ZIRAN 1 to 8, ZHIGANHUI 1 to 8, and BAILIANG, FENNEN and
        // LENGSEDIAO 1 to 7 each. Each entry takes an enum, a drawable, a string resource and a
        // number. ORIGIN is the only one given 0.0 and an icon name ending in _off; every other
        // entry is given 8.
        return CollectionsKt.arrayListOf(new FaceBeautyFilterBean[]{
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ORIGIN, R.drawable.icon_origin_off, R.string.beauty_filter_origin, 0.0),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZIRAN_1, R.drawable.icon_filter_nature_1, R.string.beauty_filter_nature_1, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZIRAN_2, R.drawable.icon_filter_nature_2, R.string.beauty_filter_nature_2, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZIRAN_3, R.drawable.icon_filter_nature_3, R.string.beauty_filter_nature_3, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZIRAN_4, R.drawable.icon_filter_nature_4, R.string.beauty_filter_nature_4, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZIRAN_5, R.drawable.icon_filter_nature_5, R.string.beauty_filter_nature_5, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZIRAN_6, R.drawable.icon_filter_nature_6, R.string.beauty_filter_nature_6, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZIRAN_7, R.drawable.icon_filter_nature_7, R.string.beauty_filter_nature_7, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZIRAN_8, R.drawable.icon_filter_nature_8, R.string.beauty_filter_nature_8, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZHIGANHUI_1, R.drawable.icon_filter_grey_1, R.string.beauty_filter_grey_1, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZHIGANHUI_2, R.drawable.icon_filter_grey_2, R.string.beauty_filter_grey_2, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZHIGANHUI_3, R.drawable.icon_filter_grey_3, R.string.beauty_filter_grey_3, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZHIGANHUI_4, R.drawable.icon_filter_grey_4, R.string.beauty_filter_grey_4, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZHIGANHUI_5, R.drawable.icon_filter_grey_5, R.string.beauty_filter_grey_5, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZHIGANHUI_6, R.drawable.icon_filter_grey_6, R.string.beauty_filter_grey_6, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZHIGANHUI_7, R.drawable.icon_filter_grey_7, R.string.beauty_filter_grey_7, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.ZHIGANHUI_8, R.drawable.icon_filter_grey_8, R.string.beauty_filter_grey_8, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.BAILIANG_1, R.drawable.icon_filter_bright_1, R.string.beauty_filter_bright_1, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.BAILIANG_2, R.drawable.icon_filter_bright_2, R.string.beauty_filter_bright_2, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.BAILIANG_3, R.drawable.icon_filter_bright_3, R.string.beauty_filter_bright_3, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.BAILIANG_4, R.drawable.icon_filter_bright_4, R.string.beauty_filter_bright_4, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.BAILIANG_5, R.drawable.icon_filter_bright_5, R.string.beauty_filter_bright_5, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.BAILIANG_6, R.drawable.icon_filter_bright_6, R.string.beauty_filter_bright_6, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.BAILIANG_7, R.drawable.icon_filter_bright_7, R.string.beauty_filter_bright_7, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.FENNEN_1, R.drawable.icon_filter_pink_1, R.string.beauty_filter_pink_1, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.FENNEN_2, R.drawable.icon_filter_pink_2, R.string.beauty_filter_pink_2, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.FENNEN_3, R.drawable.icon_filter_pink_3, R.string.beauty_filter_pink_3, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.FENNEN_4, R.drawable.icon_filter_pink_4, R.string.beauty_filter_pink_4, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.FENNEN_5, R.drawable.icon_filter_pink_5, R.string.beauty_filter_pink_5, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.FENNEN_6, R.drawable.icon_filter_pink_6, R.string.beauty_filter_pink_6, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.FENNEN_7, R.drawable.icon_filter_pink_7, R.string.beauty_filter_pink_7, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.LENGSEDIAO_1, R.drawable.icon_filter_cold_tone_1, R.string.beauty_filter_cold_tone_1, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.LENGSEDIAO_2, R.drawable.icon_filter_cold_tone_2, R.string.beauty_filter_cold_tone_2, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.LENGSEDIAO_3, R.drawable.icon_filter_cold_tone_3, R.string.beauty_filter_cold_tone_3, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.LENGSEDIAO_4, R.drawable.icon_filter_cold_tone_4, R.string.beauty_filter_cold_tone_4, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.LENGSEDIAO_5, R.drawable.icon_filter_cold_tone_5, R.string.beauty_filter_cold_tone_5, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.LENGSEDIAO_6, R.drawable.icon_filter_cold_tone_6, R.string.beauty_filter_cold_tone_6, 8),
                new FaceBeautyFilterBean(FaceBeautyFilterEnum.LENGSEDIAO_7, R.drawable.icon_filter_cold_tone_7, R.string.beauty_filter_cold_tone_7, 8)
        });
    }
}
