/*
 * Runs one of several unrelated deferred actions on whichever thread executes it, chosen by the
 * integer kind given at construction. The constructor stores an object that does the work and an
 * argument object. run casts both to the types that kind expects and forwards them, so each kind
 * must be paired with matching objects or a ClassCastException follows. Kinds 1 to 6 have their
 * own branches: a DRM session acquisition, two ActivityHandler calls, restarting an indexing
 * timer, a date field error message and a state listener update. Any other value falls through to
 * a paging result callback.
 */
package app.net3;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;

import app.indexing.IndexingScheduler;
import app.safety.InternalLogUtils;
import app.state.StateListener;
import app.state.StateUpdate;
import app.support.shared.SharedSessionImpl;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.google.android.material.datepicker.bdi;
import com.google.android.material.textfield.TextInputLayout;
import com.next.lovey.R;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.bEx_2;
import io.rong.imlib.model.PagingQueryResult;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 6 use the default branch.
     */
    public final int kind;

    /**
     * The object that handles the work; its expected type depends on kind, e.g. an ActivityHandler
     * for kinds 2 and 3.
     */
    public final Object caller;

    /**
     * The argument passed along with caller, cast in run to the type the chosen kind expects.
     */
    public final Object result;

    public DispatchRunnable(int kind, Object caller, Object result) {
        this.kind = kind;
        this.caller = caller;
        this.result = result;
    }

    @Override
    public final void run() {
        int taskKind = kind;
        Object taskCaller = caller;
        Object taskResult = result;
        switch (taskKind) {
            case 0: {
                SharedSessionImpl sharedSession = (SharedSessionImpl) (ResponseHandler) taskCaller;
                JSONObject jsonObject = (JSONObject) taskResult;
                sharedSession.getClass();
                throw null;
            }
            case 1: {
                DefaultDrmSessionManager.mZ listener = (DefaultDrmSessionManager.mZ) taskCaller;
                androidx.media3.common.Gx_2 format = (androidx.media3.common.Gx_2) taskResult;
                DefaultDrmSessionManager manager = listener.this$0;
                // Acts only when manager.aix is nonzero and listener.awx is false. Otherwise the
                // listener gets no result from manager.rg and is not added to manager.Tg.
                if (manager.aix != 0 && !listener.awx) {
                    Looper looper = manager.awx;
                    // null check
                    looper.getClass();
                    listener.amO = manager.rg(looper, listener.d, format, false);
                    manager.Tg.add(listener);
                }
                break;
            }
            case 2: {
                ActivityHandler handler = (ActivityHandler) taskCaller;
                AdjustThirdPartySharing adjustThirdPartySharing = (AdjustThirdPartySharing) taskResult;
                // This static call takes the sharing object first and the handler second.
                ActivityHandler.bbg(adjustThirdPartySharing, handler);
                break;
            }
            case 3: {
                ActivityHandler handler = (ActivityHandler) taskCaller;
                AdjustAdRevenue adjustAdRevenue = (AdjustAdRevenue) taskResult;
                // Here the handler comes first, the reverse of the argument order in kind 2.
                ActivityHandler.Gx(handler, adjustAdRevenue);
                break;
            }
            case 4: {
                IndexingScheduler manager = (IndexingScheduler) taskCaller;
                TimerTask task = (TimerTask) taskResult;
                // Skips the whole reschedule when InternalLogUtils reports IndexingScheduler as
                // disabled.
                if (!InternalLogUtils.isDisabled(IndexingScheduler.class)) {
                    try {
                        try {
                            Timer current = manager.timer;
                            if (current != null) {
                                // Cancelling the old timer before creating the new one leaves at
                                // most one timer running the periodic task.
                                current.cancel();
                            }
                            manager.pendingState = null;
                            Timer fresh = new Timer();
                            // Runs the task immediately and then every 1000 ms. A TimerTask can be
                            // scheduled only once, so a task that was already scheduled throws
                            // IllegalStateException, which the inner catch logs; manager.timer
                            // then still refers to the cancelled timer.
                            fresh.scheduleAtFixedRate(task, 0, 1000);
                            manager.timer = fresh;
                        } catch (Exception e) {
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable th) {
                        // Catches anything the inner handler does not, such as Errors, and passes
                        // it to InternalLogUtils.report.
                        InternalLogUtils.report(IndexingScheduler.class, th);
                    }
                }
                break;
            }
            case 5: {
                com.google.android.material.datepicker.sx watcher = (com.google.android.material.datepicker.sx) taskCaller;
                String typedText = (String) taskResult;
                TextInputLayout layout = watcher.d;
                Context context = layout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                Object[] useArgs = new Object[1];
                // Spaces in the typed text become non-breaking spaces, so the text is not split
                // across lines when the error is shown.
                useArgs[0] = typedText.replace(' ', '\u00a0');
                String format1 = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), useArgs);
                String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                Object[] exampleArgs = new Object[1];
                // The example is the time returned by bdi.Gx(), formatted with watcher.amO, with
                // the same space replacement.
                exampleArgs[0] = watcher.amO.format(new Date(bdi.Gx().getTimeInMillis())).replace(' ', '\u00a0');
                String format2 = String.format(exampleFormat, exampleArgs);
                StringBuilder sb = new StringBuilder();
                sb.append(invalidFormat);
                sb.append("\n");
                sb.append(format1);
                sb.append("\n");
                sb.append(format2);
                // The error text has three lines: the invalid format message, the hint built from
                // the typed text and the example line.
                layout.setError(sb.toString());
                watcher.d();
                break;
            }
            case 6: {
                StateListener listener = (StateListener) taskCaller;
                StateUpdate update = (StateUpdate) taskResult;
                listener.onUpdate(update);
                break;
            }
            // Any kind not matched above, including negative values, lands here.
            default: {
                IRongCoreCallback.PageResultCallback callback = (IRongCoreCallback.PageResultCallback) taskCaller;
                PagingQueryResult result = (PagingQueryResult) taskResult;
                bEx_2.sx(callback, result);
                break;
            }
        }
    }
}
