/*
 * Reacts to lifecycle events delivered to uX by pausing the shared danmaku state on ON_PAUSE and
 * resuming it on ON_RESUME. Resuming clears the global pause flag first, relaunches each
 * unfinished item that has no animation job, and only then starts the pending queue; other events
 * are ignored.
 */
package com.next.feature.main.match;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.as5;

import com.next.base.corelib.log.LoggerExtKt;
import com.next.base.ui.compose.danmaku.DanmakuData;
import com.next.base.ui.compose.danmaku.DanmakuState;

public final class AlbumItem implements as5 {
    public final DanmakuState danmakuState;

    public AlbumItem(DanmakuState danmakuState) {
        super();
        this.danmakuState = danmakuState;
    }

    @Override
    public final void uX(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                // Nothing happens on resume unless the state is paused, so a repeated ON_RESUME
                // does not relaunch items that are already running.
                if (danmakuState.isPaused()) {
                    LoggerExtKt.getAppLog().sx("DanmakuState", "Resuming danmaku animations.");

                    // 只需要改变全局的暂停状态
                    danmakuState.pausedState.setValue(false);

                    // 重新为那些被暂停的动画重新启动其动画Job
                    for (DanmakuData item : danmakuState.danmakuList.d().iO) {
                        // 找出所有未完成的、且Job为null（被暂停）的项目，并重新启动它们
                        if (((Number) item.progress.gX()).floatValue() < 1f && item.animationJob == null) {
                            // Example: an item at progress 0.4 with a null job is relaunched,
                            // while one at progress 1.0 or with a non-null job is skipped.
                            danmakuState.launchAnimation(item, true);
                        }
                    }
                    danmakuState.startProcessingPendingQueue();
                }
                break;
            case ON_PAUSE:
                danmakuState.pause();
                break;
            default:
                break;
        }
    }
}
