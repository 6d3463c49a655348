// Stand-in for Tencent VAP (its hardware video decoder can't run here): the player's plugins.
package com.tencent.qgame.animplayer.plugin;

import com.tencent.qgame.animplayer.mix.MixAnimPlugin;

public class AnimPluginManager {
    /** The mix plugin. */
    public MixAnimPlugin d = new MixAnimPlugin();
}
