// Stand-in for Tencent VAP (its hardware video decoder can't run here): a view that "plays" an animation file: config, start, one frame and completion come to the listener on the main thread, nothing is drawn.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AnimView extends FrameLayout {
    // VAP's error type for a file that can't be opened.
    private static final int FILE_ERROR = 10007;

    /** The player. */
    public final AnimPlayer d = new AnimPlayer();

    private final Handler main = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    /**
     * fetchResource, scaleType, loop and mute are kept but never read here, while VAP asks
     * fetchResource for mixed-in images and texts, plays loop times, honours mute and fits frames
     * by scale type.
     */
    private IFetchResource fetchResource;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int loop = 1;
    private boolean mute;

    public AnimView(Context context) {
        this(context, null, 0);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        this.animListener = listener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** startPlay(file). */
    public void sx(File file) {
        play(file.canRead() && file.length() > 0, "file " + file);
    }

    /** startPlay(assets, name). */
    public void iO(AssetManager assets, String name) {
        boolean readable;
        try (InputStream in = assets.open(name)) {
            readable = in.read() >= 0;
        } catch (IOException e) {
            readable = false;
        }
        play(readable, "asset " + name);
    }

    private void play(boolean readable, String source) {
        IAnimListener listener = animListener;
        if (listener == null) return;
        if (!readable) {
            main.post(() -> listener.onFailed(FILE_ERROR, "0x7 file can't read " + source));
            return;
        }
        AnimConfig config = new AnimConfig();
        config.width = getWidth();
        config.height = getHeight();
        // Here there is one frame sized to the view, while VAP takes the size and frame count from
        // the animation file.
        config.totalFrames = 1;
        d.isStartRunning = true;
        main.post(() -> {
            if (!listener.onVideoConfigReady(config)) {
                d.isStartRunning = false;
                return;
            }
            listener.onVideoStart();
            for (int frame = 0; frame < config.totalFrames; frame++) listener.onVideoRender(frame, config);
            d.isStartRunning = false;
            listener.onVideoComplete();
            listener.onVideoDestroy();
        });
    }
}
