/*
 * Packs a small deferred task into a Runnable: kind picks the branch in run(), while target and
 * argument carry the objects that branch acts on and are cast to the types it expects. The three
 * fields are final and set once by the constructor, so callers must pair each kind with matching
 * objects or run() fails with a ClassCastException. Kinds 0 to 4 have their own branches, and
 * every other value falls through to the PushManager delegation.
 */
package androidx.media3.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import app.resources.state.CommonUtils;
import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.OnIsEnabledListener;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.appevents.internal.AppEventsLoggerUtility;
import com.next.base.common.pic.PhotoCaptureUtil;
import fbcore.SdkCore;
import io.rong.push.PushManager;
import medialog.MediaLogger;
import org.json.JSONException;
import org.json.JSONObject;
import sdkinternal.InternalSingleton;
import sdkinternal.SdkUtility;
import sdkutil.InternalLogUtils;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.jvm.internal.Ref;

public final class Q5 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public Q5(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Runs one of several deferred tasks, chosen by kind.
    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 expects target to be a Future, and get() blocks this thread until it
                // completes.
                Future future = (com.google.common.util.concurrent.Q5) target;
                androidx.compose.animation.fi.IX(argument);
                try {
                    MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) future.get();
                } catch (CancellationException | ExecutionException | InterruptedException e) {
                    MediaLogger.warn("MLSLegacyStub", "Library operation failed", e);
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
            case 1: {
                // Kind 1 expects a session implementation as target and a player as argument. The
                // player is stored and given a new listener before the remote call and activation,
                // so the listener is attached before the session goes active.
                aEZ sessionImpl = (aEZ) target;
                dUx_2 player = (dUx_2) argument;
                bMZ stub = sessionImpl.rg;
                sessionImpl.Tg = player;
                aEZ.mZ listener = new aEZ.mZ(sessionImpl, player);
                player.bWO(listener);
                sessionImpl.aix = listener;
                // A RemoteException from the remote call is only logged, so the activation below
                // still runs.
                try {
                    stub.uX.aAO(0, null, player);
                } catch (RemoteException e) {
                    MediaLogger.error("MSImplBase", "Exception in using media1 API", e);
                }
                MediaSessionCompat mediaSessionCompat = stub.Ux;
                // Marks the compat session active, then calls each listener in its list, in list
                // order.
                mediaSessionCompat.d.d.setActive(true);
                for (MediaSessionCompat.AZ activeListener : mediaSessionCompat.iO) {
                    activeListener.d();
                }
                // State read back from the player is copied into the session implementation last,
                // after activation.
                sessionImpl.IX = player.eSO();
                sessionImpl.iO(player.cxg());
                return;
            }
            case 2:
                // Kind 2 expects an ActivityHandler and an OnIsEnabledListener and hands both to a
                // static helper.
                ActivityHandler.bWO((ActivityHandler) target, (OnIsEnabledListener) argument);
                return;
            case 3: {
                // Kind 3 expects a Context and an application id, and records an install ping for
                // that id.
                Context context = (Context) target;
                String applicationId = (String) argument;
                SdkCore sdk = SdkCore.INSTANCE;
                // Does nothing at all while the SDK object is flagged as crashing.
                if (InternalLogUtils.isObjectCrashing(sdk)) {
                    return;
                }
                try {
                    try {
                        InternalSingleton internalSingleton = InternalSingleton.instance;
                        InternalSingleton identifiers = InternalSingleton.Companion.fromContext(context);
                        // Mode 0 is Context.MODE_PRIVATE. The key is built from "ping" and the
                        // application id, and a missing entry reads as 0, meaning no ping time is
                        // stored yet.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        String pingKey = kotlin.jvm.internal.aix_2.gX("ping", applicationId);
                        long lastPingTime = sharedPreferences.getLong(pingKey, 0L);
                        JSONObject installEvent;
                        try {
                            HashMap apiActivityTypes = AppEventsLoggerUtility.d;
                            installEvent = AppEventsLoggerUtility.d(AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                    identifiers, CommonUtils.getAnonymousDeviceId(context), SdkCore.limitEventUsage(context), context);
                        } catch (JSONException e) {
                            // JSON failures are rethrown as FacebookException, which the outer
                            // catch then swallows.
                            throw new FacebookException("An error occurred while publishing install.", e);
                        }
                        // For application id 123 the graph path becomes 123/activities.
                        String graphPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        String requestConstant = GraphRequest.Fg;
                        GraphRequest request = GraphRequest.mZ.Gx(null, graphPath, installEvent, null);
                        // The current time is stored only when no ping time exists yet and iO() on
                        // the request yields a result whose iO field is null; otherwise nothing is
                        // written.
                        if (lastPingTime == 0 && request.iO().iO == null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(pingKey, System.currentTimeMillis());
                            // apply() writes the preference asynchronously, so this thread does
                            // not wait for the disk.
                            editor.apply();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        SdkUtility utility = SdkUtility.INSTANCE;
                        return;
                    }
                } catch (Throwable e) {
                    InternalLogUtils.handleThrowable(sdk, e);
                    return;
                }
            }
            case 4: {
                PhotoCaptureUtil.CaptureTask task = (PhotoCaptureUtil.CaptureTask) target;
                // Kind 4 unwraps the bitmap held in a Ref.ObjectRef and passes it to the capture
                // task's callback.
                Bitmap bitmap = (Bitmap) ((Ref.ObjectRef) argument).element;
                task.callback.onBitmapReady(bitmap);
                return;
            }
            default:
                // Any kind outside 0 to 4 reaches here and expects a PushManager with a Context.
                PushManager.d((PushManager) target, (Context) argument);
                return;
        }
    }
}
