// Stand-in for Tencent VAP (its hardware video decoder can't run here): the plugin that mixes resources into frames.
package com.tencent.qgame.animplayer.mix;

public class MixAnimPlugin {
    /** Whether mixed text takes its colour automatically. */
    public boolean rg = true;
}
