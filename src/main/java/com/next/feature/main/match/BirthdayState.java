/*
 * Holds a lifecycle owner, the AlbumItem observer and the danmaku state. When dA runs, it passes
 * that observer to iO on the owner's lifecycle and then calls pause on the danmaku state.
 */
package com.next.feature.main.match;

import androidx.compose.runtime.aEZ;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.as5;

import com.next.base.ui.compose.danmaku.DanmakuState;

public final class BirthdayState
        implements aEZ {
    public final LifecycleOwner lifecycleOwner;
    /**
     * Stored as as5, though the constructor accepts only an AlbumItem.
     */
    public final as5 observer;
    public final DanmakuState danmakuState;

    public BirthdayState(LifecycleOwner lifecycleOwner, AlbumItem observer, DanmakuState danmakuState) {
        super();

        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.danmakuState = danmakuState;
    }

    @Override
    public final void dA() {
        lifecycleOwner.getLifecycle().iO(observer);
        danmakuState.pause();
    }
}
