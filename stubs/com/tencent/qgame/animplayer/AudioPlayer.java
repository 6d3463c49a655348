// Stand-in for Tencent VAP (its hardware video decoder can't run here): the audio track player's flags.
package com.tencent.qgame.animplayer;

public class AudioPlayer {
    /** Whether its thread is kept across plays. */
    public boolean wO;
}
