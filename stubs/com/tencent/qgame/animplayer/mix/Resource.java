// Stand-in for Tencent VAP (its hardware video decoder can't run here): a mixed-in resource (Resource): its tag and bitmap.
package com.tencent.qgame.animplayer.mix;

import android.graphics.Bitmap;

public class Resource {
    /** The resource's tag. */
    public String tag;
    /** The bitmap fetched for it. */
    public Bitmap bitmap;
}
