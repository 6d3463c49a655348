// Stand-in for Tencent VAP (its hardware video decoder can't run here): the player (AnimPlayer) behind an AnimView.
package com.tencent.qgame.animplayer;

import com.tencent.qgame.animplayer.plugin.AnimPluginManager;

public class AnimPlayer {
    /** Whether masks are supported. */
    public boolean supportMaskBoolean;
    /** Whether a start is running. */
    public boolean isStartRunning;
    public Decoder decoder = new Decoder();
    public AudioPlayer audioPlayer = new AudioPlayer();
    public AnimPluginManager pluginManager = new AnimPluginManager();
}
