// Stand-in for Tencent VAP (its hardware video decoder can't run here): the player (AnimPlayer) behind an AnimView.
package com.tencent.qgame.animplayer;

import com.tencent.qgame.animplayer.plugin.AnimPluginManager;

public class o5 {
    /** Whether masks are supported. */
    public boolean wO;
    /** Whether a start is running. */
    public boolean Ux;
    public Decoder dA = new Decoder();
    public AudioPlayer iO = new AudioPlayer();
    public AnimPluginManager YO = new AnimPluginManager();
}
