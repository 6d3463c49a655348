// Stand-in for Tencent VAP (its hardware video decoder can't run here): playback events.
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.cs;

public interface IAnimListener {
    boolean onVideoConfigReady(cs config);

    void onVideoStart();

    void onVideoRender(int frameIndex, cs config);

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
