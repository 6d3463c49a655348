/*
 * Builds one SimpleMakeup model for the first makeup combination supplied by FaceMakeupResources
 * and keeps it in makeupModel. The constructor starts from the shared makeup bundle path and
 * attaches the combination's own bundle. It then sets each setting it touches to a fixed starting
 * value: flags false, per-part intensities 0.0, textures null, colors from a default ColorData,
 * and blend types 0 except the pupil's 1. The last step writes the combination's intensity, so the
 * model ends with that value, not the earlier 1.0.
 */
package com.next.base.beauty.control;

import com.faceunity.core.faceunity.FURenderKit;

import app.beauty.FaceMakeupResources;
import controller.BaseDataController;
import app.beauty.data.MakeupCombination;
import renderdata.ColorData;
import app.bundle.ModelPathConfig;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MakeupDataController extends BaseDataController {

    /**
     * Provider the combination list is read from; the constructor's lazy lookup captures it.
     */
    public final FaceMakeupResources dataSource;

    public final com.faceunity.core.model.makeup.SimpleMakeup makeupModel;

    public MakeupDataController(FaceMakeupResources faceMakeupResources) {
        this.dataSource = faceMakeupResources;
        FURenderKit.uX.d();
        // The list is read at once two lines below, so it is fetched during construction; it must
        // hold at least one entry, or get(0) throws IndexOutOfBoundsException.
        Lazy combinations = LazyKt.lazy(() -> dataSource.getMakeupCombinations());
        HashMap hashMap = new HashMap();
        Integer zero = 0;
        MakeupCombination makeupCombination = (MakeupCombination) ((ArrayList) combinations.getValue()).get(0);
        com.faceunity.core.model.makeup.SimpleMakeup makeup;
        if (hashMap.containsKey(makeupCombination.getKey())) {
            makeup = (com.faceunity.core.model.makeup.SimpleMakeup) hashMap.get(makeupCombination.getKey());
        } else {
            // The base model path is the static FaceMakeupResources.faceMakeupBundlePath; the
            // chosen combination's own bundle path is attached next under the key "Combination".
            makeup = new com.faceunity.core.model.makeup.SimpleMakeup(new ModelPathConfig(FaceMakeupResources.faceMakeupBundlePath));
            makeup.Gx("Combination", makeup.Gx = new ModelPathConfig(makeupCombination.getBundlePath()));
            makeup.aKx = 0;
            // From here on, each field assignment is paired with a call that passes the same value
            // and its string key; when adding or changing a setting, change both so they stay in
            // step.
            makeup.wO(zero, "lip_type");
            makeup.aYx = false;
            makeup.wO(0.0, "makeup_lip_highlight_enable");
            makeup.aMX = 0.0;
            makeup.wO(0.0, "makeup_lip_highlight_strength");
            makeup.ayX = false;
            makeup.wO(0.0, "is_two_color");
            makeup.a2O = false;
            makeup.wO(0.0, "brow_warp");
            makeup.KO = false;
            makeup.wO(0.0, "machine_level");
            makeup.bcx = 0;
            makeup.wO(zero, "brow_warp_type");
            makeup.uX = 1.0;
            makeup.wO(1.0, "makeup_intensity");
            // filter_level receives makeup.Ux multiplied by 1.0, which leaves it unchanged: if Ux
            // held 0.8, both Fg and the passed value would be 0.8.
            makeup.rg(makeup.Fg = makeup.Ux * 1.0, "filter_level");
            makeup.aix = 0.0;
            makeup.wO(0.0, "makeup_intensity_eyeLiner");
            makeup.IX = 0.0;
            makeup.wO(0.0, "makeup_intensity_lip");
            makeup.amO = 0.0;
            makeup.wO(0.0, "makeup_intensity_blusher");
            makeup.Tg = 0.0;
            makeup.wO(0.0, "makeup_intensity_pupil");
            makeup.ahg = 0.0;
            makeup.wO(0.0, "makeup_intensity_eyeBrow");
            makeup.YO = 0.0;
            makeup.wO(0.0, "makeup_intensity_eye");
            makeup.WX = 0.0;
            makeup.wO(0.0, "makeup_intensity_eyelash");
            makeup.awx = 0.0;
            makeup.wO(0.0, "makeup_intensity_foundation");
            makeup.akX = 0.0;
            makeup.wO(0.0, "makeup_intensity_highlight");
            makeup.avg = 0.0;
            makeup.wO(0.0, "makeup_intensity_shadow");
            // Every texture key from tex_lip through tex_shadow is passed null, and its matching
            // field is set to null.
            makeup.Gx("tex_lip", null);
            makeup.aAO = null;
            makeup.Gx("tex_brow", null);
            makeup.bRg = null;
            makeup.Gx("tex_eye", null);
            makeup.bWO = null;
            makeup.Gx("tex_eye2", null);
            makeup.b6x = null;
            makeup.Gx("tex_eye3", null);
            makeup.bUX = null;
            makeup.Gx("tex_eye4", null);
            makeup.b5g = null;
            makeup.Gx("tex_pupil", null);
            makeup.caO = null;
            makeup.Gx("tex_eyeLash", null);
            makeup.ckx = null;
            makeup.Gx("tex_eyeLiner", null);
            makeup.b8X = null;
            makeup.Gx("tex_blusher", null);
            makeup.cjg = null;
            makeup.Gx("tex_blusher2", null);
            makeup.coO = null;
            makeup.Gx("tex_foundation", null);
            makeup.cyx = null;
            makeup.Gx("tex_highlight", null);
            makeup.cmX = null;
            makeup.cxg = null;
            makeup.Gx("tex_shadow", null);
            // Each color key gets the array from a newly constructed ColorData, and that same
            // ColorData object is kept in the matching field.
            makeup.wO((makeup.aJg = new ColorData()).toColorArray(), "makeup_lip_color");
            makeup.wO((makeup.aOO = new ColorData()).toColorArray(), "makeup_lip_color_v2");
            makeup.wO((makeup.aXg = new ColorData()).toColorArray(), "makeup_lip_color2");
            makeup.wO((makeup.a0X = new ColorData()).toColorArray(), "makeup_eyeLiner_color");
            makeup.wO((makeup.bbg = new ColorData()).toColorArray(), "makeup_eyelash_color");
            makeup.wO((makeup.bgO = new ColorData()).toColorArray(), "makeup_blusher_color");
            makeup.wO((makeup.bqx = new ColorData()).toColorArray(), "makeup_blusher_color2");
            makeup.wO((makeup.beX = new ColorData()).toColorArray(), "makeup_foundation_color");
            makeup.wO((makeup.bpg = new ColorData()).toColorArray(), "makeup_highlight_color");
            makeup.wO((makeup.buO = new ColorData()).toColorArray(), "makeup_shadow_color");
            makeup.wO((makeup.bEx = new ColorData()).toColorArray(), "makeup_eyeBrow_color");
            makeup.wO((makeup.bsX = new ColorData()).toColorArray(), "makeup_pupil_color");
            makeup.wO((makeup.bDg = new ColorData()).toColorArray(), "makeup_eye_color");
            makeup.wO((makeup.bIO = new ColorData()).toColorArray(), "makeup_eye_color2");
            makeup.wO((makeup.bSx = new ColorData()).toColorArray(), "makeup_eye_color3");
            makeup.wO((makeup.bGX = new ColorData()).toColorArray(), "makeup_eye_color4");
            makeup.cCO = 0;
            makeup.wO(zero, "blend_type_tex_eye");
            makeup.cMx = 0;
            makeup.wO(zero, "blend_type_tex_eye2");
            makeup.cAX = 0;
            makeup.wO(zero, "blend_type_tex_eye3");
            makeup.cLg = 0;
            makeup.wO(zero, "blend_type_tex_eye4");
            makeup.cQO = 0;
            makeup.wO(zero, "blend_type_tex_eyeLash");
            makeup.c0x = 0;
            makeup.wO(zero, "blend_type_tex_eyeLiner");
            makeup.cOX = 0;
            makeup.wO(zero, "blend_type_tex_blusher");
            makeup.cZg = 0;
            makeup.wO(zero, "blend_type_tex_blusher2");
            // The pupil has the only blend type set to 1; all the other texture blend types above
            // are 0.
            makeup.c4O = 1;
            makeup.wO(1, "blend_type_tex_pupil");
            // This overwrites the 1.0 set earlier: a combination with intensity 0.6 leaves both uX
            // and the makeup_intensity value at 0.6.
            makeup.wO(makeup.uX = makeupCombination.getIntensity(), "makeup_intensity");
            hashMap.put(makeupCombination.getKey(), makeup);
        }
        // Whichever branch ran, the model built or found here is held for the life of this
        // controller.
        this.makeupModel = makeup;
    }
}
