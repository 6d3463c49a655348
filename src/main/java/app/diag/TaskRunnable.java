/*
 * Runs one action chosen by type on payload. Each branch casts payload to the class it needs, so a
 * payload of the wrong class fails with ClassCastException only when run() executes. Type 0 syncs
 * a reference time with a server once, 1 calls a callback, 2 releases a SurfaceTextureView's
 * surface, 3 passes a session's listener to bDg, 4 rebalances an OverflowRow between its visible
 * row and overflow container, 5 runs a task on a short-lived pool, and 7 refreshes a floating
 * preview. Any type outside 0 to 7 clears a VideoRecorder frame callback. Every throwable leaves
 * run() unchanged through sneakyThrow.
 */
package app.diag;

import functions.Function0;
import functions.UnaryFunction;

import ai.cyrelio.analytics.api.a;
import ai.cyrelio.analytics.config.b;
import ai.cyrelio.analytics.core.f;
import ai.cyrelio.analytics.data.b$a0;
import ai.cyrelio.analytics.data.b$b0;
import ai.cyrelio.analytics.utils.t;
import ai.cyrelio.analytics.utils.t$c;
import ai.cyrelio.analytics.utils.t$d;
import ai.cyrelio.analytics.utils.t$e;
import ai.cyrelio.analytics.utils.t$f;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.media3.session.aEZ;

import app.dispatch.DbQueue;
import app.net3.RequestResult;
import app.net3.RetryingHttpClient;
import app.support.shared.SharedConstants;

import com.next.app.VideoCallActivity;
import com.next.base.common.video.VideoRecorder;

import overflow.OverflowRow;

import render.SurfaceTextureView;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object payload;

    @Override
    public final void run() {
        try {
            int branch = this.type;
            switch (branch) {
                case 0: {
                    t sync = (t)this.payload;

                    // Works only while d is still 0; once a time has been stored, every later run
                    // returns at once.
                    if (sync.d == 0L) {
                        // The flag marks a run in progress, so a run starting meanwhile returns
                        // without sending a second request.
                        if (sync.sx_3.get()) {
                            return;
                        }
                        int sharedType = SharedConstants.ZERO;
                        System.currentTimeMillis();
                        sync.sx_3.set(true);
                        try {
                            kotlin.Lazy<b> config = b.uX;
                            Context targetContext = b.cs.d().iO;
                            if (targetContext == null) {
                                targetContext = null;
                            }
                            String processName = ProcessNames.getProcessName(targetContext);
                            // In any process whose name differs from the package name no request
                            // is made: under the write lock, d and dA take the two values read
                            // through gX, 0 for each null, and the flag is cleared.
                            if (!targetContext.getPackageName().equals(processName)) {
                                sync.iO.writeLock().lock();
                                try {
                                    Long gapTime = (Long) kotlinx.coroutines.ti.gX(new t$f(null));
                                    Long netTime = (Long) kotlinx.coroutines.ti.gX(new t$e(null));

                                    sync.d = gapTime != null ? gapTime.longValue() : 0L;
                                    sync.dA = netTime != null ? netTime.longValue() : 0L;
                                } finally {
                                    sync.iO.writeLock().unlock();
                                }
                                sync.sx_3.set(false);
                                return;
                            }
                            f.cs holder = f.rg;
                            String sessionId = holder.d() != null ? f.KO() : null;
                            String data = "[]";

                            RetryingHttpClient httpClient = new RetryingHttpClient();
                            // The request carries the session id (null when holder.d() is null),
                            // the body "[]" and the number 3.
                            RequestResult result = httpClient.fetch(sessionId, data, 3);
                            if (result != null) {
                                long timestamp = result.timestamp;
                                if (timestamp != 0L) {
                                    sync.iO.writeLock().lock();
                                    try {
                                        // Checked again under the write lock, since another thread
                                        // may have set d after the check at the top.
                                        if (sync.d == 0L) {
                                            Long storedGapTime = (Long) kotlinx.coroutines.ti.gX(new t$d(null));
                                            Long storedNetTime = (Long) kotlinx.coroutines.ti.gX(new t$c(null));
                                            long base_gapTime = storedGapTime != null ? storedGapTime.longValue() : 0L;
                                            // Adopts the server time only when it is more than
                                            // 5000 past the base read through t$d. With base
                                            // 1,000,000, a timestamp of 1,006,000 sets d to it, gX
                                            // to the wall clock and dA to elapsedRealtime, and
                                            // launches b$b0 with d and b$a0 with dA on DbQueue. A
                                            // timestamp of 1,004,000 instead falls back to the
                                            // values read through t$d and t$c.
                                            if (timestamp - base_gapTime > 5000) {
                                                sync.d = timestamp;
                                                sync.gX = System.currentTimeMillis();
                                                sync.dA = SystemClock.elapsedRealtime();
                                                ai.cyrelio.analytics.data.b netTimeAdapter = ai.cyrelio.analytics.data.b.sx_3;
                                                if (netTimeAdapter == null) {
                                                    // Thrown while the lock is held; the finally blocks
                                                    // unlock and clear the flag before the catch below
                                                    // rethrows it.
                                                    throw new IllegalStateException("Call DT.init first".toString());
                                                }
                                                EventReporter.DataTaskLauncher.launch(DbQueue.getInstance(),
                                                        new b$b0(netTimeAdapter, sync.d, null));

                                                ai.cyrelio.analytics.data.b gapTimeAdapter = ai.cyrelio.analytics.data.b.sx_3;
                                                if (gapTimeAdapter == null) {
                                                    throw new IllegalStateException("Call DT.init first".toString());
                                                }
                                                EventReporter.DataTaskLauncher.launch(DbQueue.getInstance(),
                                                        new b$a0(gapTimeAdapter, sync.dA, null));
                                            } else {
                                                sync.d = storedGapTime != null ? storedGapTime.longValue() : 0L;
                                                sync.dA = storedNetTime != null ? storedNetTime.longValue() : 0L;
                                            }
                                        }
                                    } finally {
                                        sync.iO.writeLock().unlock();
                                    }
                                    // Reached for every non-zero timestamp, whether the server
                                    // time was adopted or the fallback values were used, and only
                                    // after the write lock is released.
                                    ai.cyrelio.analytics.api.cs.wO.d();
                                    if (a.rg.get()) {
                                        f core = holder.d();
                                        if (core != null) {
                                            core.wO(0L);
                                        }
                                    }
                                }
                            }
                        } finally {
                            // The in-progress flag is also cleared when the request returns null or a
                            // zero timestamp, or when the run throws, so a later run can try again.
                            sync.sx_3.set(false);
                        }
                        System.currentTimeMillis();
                        return;
                    }
                    return;
                }
                case 1: {
                    // Runs the payload as a no-argument callback.
                    Function0 callback = (Function0)this.payload;

                    UnaryFunction<AndroidViewHolder, kotlin.Unit> commitAction = AndroidViewHolder.bEx;
                    callback.invoke();

                    return;
                }
                case 2: {
                    SurfaceTextureView view = (SurfaceTextureView)this.payload;

                    Surface surface = view.surface;
                    // Listeners hear of the teardown only when a surface exists, and before
                    // anything is released, so during onSurfaceDestroyed the surface and texture
                    // are still valid.
                    if (surface != null) {
                        for (SurfaceTextureView.SurfaceListener listener : view.listeners) {
                            listener.onSurfaceDestroyed();
                        }
                    }
                    SurfaceTexture texture = view.surfaceTexture;
                    if (texture != null) {
                        texture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    // Both fields are cleared, so running this again finds nothing to notify or
                    // release.
                    view.surfaceTexture = null;
                    view.surface = null;
                    return;
                }
                case 3: {
                    // Passes aix to Tg.bDg when it is set and does nothing otherwise.
                    aEZ session = (aEZ)this.payload;

                    aEZ.mZ listener = session.aix;
                    if (listener != null) {
                        session.Tg.bDg(listener);
                    }
                    return;
                }
                case 4: {
                    OverflowRow row = (OverflowRow)this.payload;

                    ViewGroup visibleRow = row.visibleRow;
                    if (visibleRow != null) {
                        ViewGroup moreContainer = row.overflowContainer;
                        if (moreContainer != null) {
                            View scrollView = row.containerView;
                            // Usable width inside the horizontal padding of containerView.
                            int availableWidth = scrollView.getWidth() - scrollView.getPaddingLeft() - scrollView.getPaddingRight();
                            // Moves every overflow child except the last back to the front of
                            // visibleRow, in order: an overflow of A, B, C, X sends C, then B,
                            // then A to index 0, leaving visibleRow starting A, B, C and the
                            // overflow holding only X.
                            while (moreContainer.getChildCount() > 1) {
                                int offset = moreContainer.getChildCount() - 2;
                                View child = moreContainer.getChildAt(offset);
                                moreContainer.removeViewAt(offset);
                                visibleRow.addView(child, 0);
                            }
                            View moreButton = row.moreButton;
                            if (moreButton != null) {
                                moreButton.setVisibility(View.GONE);
                            }
                            // Running total in moreButtonWidth: leadingView plus every visibleRow
                            // child except the last, which is never measured or moved.
                            int moreButtonWidth = OverflowRow.measureWidth(row.leadingView);
                            int measuredCount = visibleRow.getChildCount() - 1;
                            for (int i = 0; i < measuredCount; i++) {
                                View child = visibleRow.getChildAt(i);
                                moreButtonWidth += OverflowRow.measureWidth(child);
                            }
                            // Example: available 300, leadingView 50 and children 100, 100, 100
                            // give 350. Showing a 40-wide more button makes 390, and moving the
                            // first child leaves 290, which fits, so one child moves to the
                            // overflow.
                            if (moreButtonWidth > availableWidth) {
                                View moreItemsButton = row.moreButton;
                                if (moreItemsButton != null) {
                                    moreItemsButton.setVisibility(View.VISIBLE);
                                    moreButton = row.moreButton;
                                    int moreButtonsWidth = OverflowRow.measureWidth(moreButton);
                                    moreButtonWidth += moreButtonsWidth;
                                }
                                ArrayList<View> newMoreItems = new ArrayList<>();
                                for (int i = 0; i < measuredCount; i++) {
                                    View child = visibleRow.getChildAt(i);
                                    int childWidth = OverflowRow.measureWidth(child);
                                    moreButtonWidth -= childWidth;
                                    newMoreItems.add(child);
                                    // Takes children from the start of the row until the total
                                    // fits or every measured child has been taken.
                                    if (moreButtonWidth <= availableWidth) {
                                        break;
                                    }
                                }
                                if (!newMoreItems.isEmpty()) {
                                    visibleRow.removeViews(0, newMoreItems.size());
                                    for (int i = 0; i < newMoreItems.size(); i++) {
                                        // Each moved child goes just before the overflow's last
                                        // child, so the moved children keep their order.
                                        int index = moreContainer.getChildCount() - 1;
                                        View newMoreItem = newMoreItems.get(i);
                                        moreContainer.addView(newMoreItem, index);
                                    }
                                }
                            } else {
                                // When everything fits, a visible hintView plays its show
                                // animation, with the hide animation cancelled first, unless the
                                // show animation has already started.
                                View hintView = row.hintView;
                                if (hintView != null) {
                                    int visibility = hintView.getVisibility();
                                    if (visibility == View.VISIBLE) {
                                        ValueAnimator showAnimator = row.showAnimator;
                                        boolean isStarted = showAnimator.isStarted();
                                        if (!isStarted) {
                                            row.hideAnimator.cancel();
                                            showAnimator.start();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                case 5: {
                    Context context = (Context)this.payload;

                    int arg = 1;
                    long keepAliveTime = 0;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
                    // Core size 0 with an unbounded queue still starts one worker when none is
                    // running, and keep-alive 0 lets that thread end once the queue is empty.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(0, arg, keepAliveTime, unit, workQueue);

                    androidx.fragment.app.o5 target = new androidx.fragment.app.o5(context, 1);
                    executor.execute((Runnable)target);

                    return;
                }
                case 6: {
                    EmptyList empty = EmptyList.INSTANCE;
                    throw null;
                }
                case 7: {
                    VideoCallActivity activity = (VideoCallActivity)this.payload;

                    activity.getFloatWindowPreview().refresh();
                    return;
                }
                default: {
                    VideoRecorder recorder = (VideoRecorder)this.payload;

                    // The callback is read once, called with null and then cleared, so a second
                    // run finds null and does nothing.
                    UnaryFunction old = recorder.frameCallback;
                    if (old != null) {
                        old.invoke(null);
                    }
                    recorder.frameCallback = null;
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included.
            throw TaskRunnable.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * Payload comes first, type second.
     */
    public TaskRunnable(Object o, int r) {
        this.type = r;
        this.payload = o;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
