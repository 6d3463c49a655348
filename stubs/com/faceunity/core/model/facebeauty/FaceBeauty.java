// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the face beauty model; each setter keeps its value and its parameter.
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.model.BaseSingleModel;

public class FaceBeauty extends BaseSingleModel {
    public String awx = "origin";
    public double akX;
    public boolean avg, aAO, aKx, aOO;
    public int aJg, bqx;
    public double ayX, aYx, aMX, aXg, a2O, bcx, a0X, bbg, bgO, beX, bpg, buO, bEx, bsX, bDg, bIO, bSx, bGX, bRg,
            bWO, b6x, bUX, b5g, caO, ckx, b8X, cjg, coO, cyx, cmX, cxg, cCO, cMx, cAX, cLg, cQO, c0x, cOX, cZg;

    public FaceBeauty(Object bundle) {
        super(bundle);
    }

    /** setFilterName. */
    public void Tg(String name) {
        rg(awx = name, "filter_name");
    }

    /** setColorIntensity. */
    public void Ux(double v) {
        rg(aMX = v, "color_level");
    }

    /** setEyeEnlargingIntensity. */
    public void IX(double v) {
        rg(bWO = v, "eye_enlarging");
    }

    /** setChinIntensity. */
    public void KO(double v) {
        rg(b6x = v, "intensity_chin");
    }

    /** setForHeadIntensity. */
    public void YO(double v) {
        rg(bUX = v, "intensity_forehead");
    }

    /** setNoseIntensity. */
    public void WX(double v) {
        rg(b5g = v, "intensity_nose");
    }

    /** setMouthIntensity. */
    public void aix(double v) {
        rg(caO = v, "intensity_mouth");
    }

    /** setRemovePouchIntensity. */
    public void amO(double v) {
        rg(bbg = v, "remove_pouch_strength");
    }

    /** setRemoveLawPatternIntensity. */
    public void ahg(double v) {
        rg(bgO = v, "remove_nasolabial_folds_strength");
    }

    /** setCheekThinningIntensity. */
    public void Fg(double v) {
        rg(bpg = v, "cheek_thinning");
    }

    /** setCheekNarrowIntensity. */
    public void Gx(double v) {
        rg(bDg = v, "cheek_narrow");
    }

    /** setCheekSmallIntensity. */
    public void uX(double v) {
        rg(bSx = v, "cheek_small");
    }
}
