// Stand-in for the FaceUnity beauty SDK (its native renderer can't load on the JVM): the makeup model (SimpleMakeup); each value is kept with its parameter.
package com.faceunity.core.model.makeup;

import com.faceunity.core.model.BaseSingleModel;

import renderdata.ColorData;

public class SimpleMakeup extends BaseSingleModel {
    /** The combination bundle. */
    public Object Gx;
    public int aKx, bcx, cCO, cMx, cAX, cLg, cQO, c0x, cOX, cZg, c4O;
    public boolean aYx, ayX, a2O, KO;
    public double aMX, uX, Fg, Ux = 1.0, aix, IX, amO, Tg, ahg, YO, WX, awx, akX, avg;
    public String aAO, bRg, bWO, b6x, bUX, b5g, caO, ckx, b8X, cjg, coO, cyx, cmX, cxg;
    public ColorData aJg, aOO, aXg, a0X, bbg, bgO, bqx, beX, bpg, buO, bEx, bsX, bDg, bIO, bSx, bGX;

    public SimpleMakeup(Object bundle) {
        super(bundle);
    }

    /** updateAttributes(key, value) for numbers and colours. */
    public void wO(Object value, String key) {
        rg(value, key);
    }

    /** a bundle or texture under key. */
    public void Gx(String key, Object value) {
        rg(value, key);
    }
}
