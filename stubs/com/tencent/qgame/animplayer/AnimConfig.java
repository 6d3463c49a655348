// Stand-in for Tencent VAP (its hardware video decoder can't run here): an animation's config (AnimConfig).
package com.tencent.qgame.animplayer;

public class AnimConfig {
    public int width;
    public int height;
    public int fps = 20;
    public int totalFrames;
}
