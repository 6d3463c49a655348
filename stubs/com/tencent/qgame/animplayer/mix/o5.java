// Stand-in for Tencent VAP (its hardware video decoder can't run here): a mixed-in resource (Resource): its tag and bitmap.
package com.tencent.qgame.animplayer.mix;

import android.graphics.Bitmap;

public class o5 {
    /** The resource's tag. */
    public String d;
    /** The bitmap fetched for it. */
    public Bitmap dA;
}
