// Stand-in for Tencent VAP (its hardware video decoder can't run here): the video decoder's flags.
package com.tencent.qgame.animplayer;

public class Decoder {
    /** Whether it is running. */
    public boolean aKx;
    /** Whether decoding stays on its own thread across plays. */
    public boolean ayX;
}
