package com.next.base.common.extensions;

import android.os.RemoteException;
import android.os.SystemClock;
import android.view.Display;

import androidx.compose.foundation.lazy.layout.a6Z;
import androidx.fragment.app.aKx_2;
import androidx.media3.common.acZ;
import androidx.media3.session.Hi;
import androidx.media3.session.aEZ;
import androidx.media3.session.ae5;
import androidx.media3.session.awx_2;
import androidx.media3.session.bMZ;
import androidx.media3.session.dti;

import core.ListenerList;
import core.Logger;

import functions.UnaryFunction;

import permissions.PermissionRequestFragment;

import playback.PlaybackEvent;

import tasks.PixelSize;

import video.FrameReleaseHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One class serving six callback interfaces, each instance built with a target object and a kind
 * number. Methods shared by several uses switch on kind, while the others assume target already
 * has the type they cast it to, so a mismatched pairing fails with ClassCastException when the
 * callback runs.
 */
public final class SessionCallbackAdapter implements androidx.activity.result.cs, ListenerList.Event, FrameReleaseHelper.DisplayHelper.Listener, aEZ.sx, bMZ.ti, dti.o5 {
    /**
     * Read only by iO (5 versus anything else) and by invoke and onActivityResult (0 versus
     * anything else); the other methods ignore it.
     */
    public final int kind;
    public final Object target;

    /**
     * Needs an aEZ target: reads its IX.a0X, then calls Fg on the given controller.
     */
    @Override
    public void sx(awx_2.mZ controller, int number) throws RemoteException {
        androidx.media3.common.ti state = ((aEZ) target).IX.a0X;
        controller.Fg();
    }

    /**
     * Frame duration in nanoseconds is 1e9 divided by the refresh rate, and the offset is 80% of
     * that in integer math: at 60 Hz this gives 16666666 ns and 13333332 ns. With no display, both
     * fields get Long.MIN_VALUE + 1 and a warning is logged.
     */
    @Override
    public void updateRefreshRate(Display display)
    {
        FrameReleaseHelper frameHelper = (FrameReleaseHelper) this.target;
        if (display != null) {
            frameHelper.frameDurationNs = (long) (1E9 / ((double) display.getRefreshRate()));
            frameHelper.frameOffsetNs = (frameHelper.frameDurationNs * 80) / 100;
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            frameHelper.frameDurationNs = -9223372036854775807L;
            frameHelper.frameOffsetNs = -9223372036854775807L;
        }
    }

    /**
     * Needs a bMZ target and calls bcx on its wO.Tg, whatever session is passed.
     */
    @Override
    public void dA(awx_2.sx session)
    {
        bMZ ms = (bMZ) this.target;
        ms.wO.Tg.bcx();
    }

    /**
     * Kind 5 hands the target list and controllerInfo to host.rg. Any other kind expects an OZ
     * target and an ae5 host. It answers only when the target is non-null, its amO is set and
     * controllerInfo.d.d.d equals "com.android.systemui"; every other case reaches throw null,
     * which raises NullPointerException.
     */
    @Override
    public Object iO(aEZ host, awx_2.sx controllerInfo, int param2) {
        Object result;
        switch (kind) {
            case 5:
                List webSites = (List) this.target;
                result = host.rg(controllerInfo, webSites);
                return result;
            default:
                androidx.media3.session.OZ libraryParams = (androidx.media3.session.OZ) this.target;
                ae5 session = (ae5) host;
                if (libraryParams != null && libraryParams.amO && Objects.equals(controllerInfo.d.d.d, "com.android.systemui")) {
                    // When session.rg.YO is false the result wraps Hi.d(-6, null). Otherwise it
                    // wraps a new Hi holding 0, the current elapsedRealtime, the params and 2,
                    // plus an item with id "androidx.media3.session.recent.root" whose metadata
                    // has aix true and WX false.
                    if (!session.rg.YO) {
                        result = com.google.common.util.concurrent.Hi.aKx(Hi.d(-6, null));
                    } else {
                        androidx.media3.common.OZ.fi itemBuilder = new androidx.media3.common.OZ.fi();
                        itemBuilder.d = "androidx.media3.session.recent.root";
                        androidx.media3.common.Ux_2.cs metadataBuilder = new androidx.media3.common.Ux_2.cs();
                        Boolean bool = Boolean.TRUE;
                        metadataBuilder.aix = bool;
                        Boolean bool2 = Boolean.FALSE;
                        metadataBuilder.WX = bool2;
                        itemBuilder.KO = new androidx.media3.common.Ux_2(metadataBuilder);
                        androidx.media3.common.OZ rootItem = itemBuilder.d();
                        Hi.dA(rootItem);
                        result = com.google.common.util.concurrent.Hi.aKx(new Hi<>(0, SystemClock.elapsedRealtime(), libraryParams, rootItem, 2));
                    }
                    return result;
                }
                throw null;
        }
    }

    @Override
    public void invoke(Object object) {
        PlaybackEvent event;
        PixelSize pixelSizeModel;
        acZ.mZ listener;
        // Kind 0 passes the target event's value to the listener given as object, through beX; any
        // other kind treats object as a PixelSize, calls onEvent and ignores target.
        switch (kind) {
            case 0:
                event = (PlaybackEvent) this.target;
                listener = (acZ.mZ) object;
                listener.beX(event.value);
                break;
            default:
                pixelSizeModel = (PixelSize) object;
                pixelSizeModel.onEvent();
                break;
        }
    }

    @Override
    public void onActivityResult(Object input) {
        PermissionRequestFragment thiz;
        Map deniedMap;
        int i = kind;
        Object target = this.target;
        // Kind 0 forwards the raw result to a UnaryFunction target. Any other kind expects a
        // PermissionRequestFragment target and a Map from permission to Boolean result, and does
        // nothing unless the fragment is attached.
        switch (i) {
            case 0:
                ((UnaryFunction) target).invoke(input);
                return;
            default:
                thiz = (PermissionRequestFragment) target;
                deniedMap = (Map) input;
                if (thiz.checkAttached()) {
                    thiz.request.grantedPermissions.clear();
                    ArrayList<String> rationalList = new ArrayList<>();
                    ArrayList<String> allowedList = new ArrayList<>();
                    Iterator it = deniedMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String permission = (String) entry.getKey();
                        boolean isGranted = (Boolean) entry.getValue();
                        // A granted permission leaves both denied sets. A refused one goes to
                        // deniedPermissions when activity.ayX returns true; otherwise, including
                        // when there is no activity, it moves to permanentlyDeniedPermissions.
                        if (isGranted) {
                            thiz.request.grantedPermissions.add(permission);
                            thiz.request.deniedPermissions.remove(permission);
                            thiz.request.permanentlyDeniedPermissions.remove(permission);
                            continue;
                        }
                        // 是否需要向用户说明申请权限的理由
                        boolean shouldShowRationale = false;
                        aKx_2 activity = thiz.activity;
                        if (activity != null) {
                            shouldShowRationale = activity.ayX(permission);
                        }
                        if (shouldShowRationale) {
                            rationalList.add(permission);
                            thiz.request.deniedPermissions.add(permission);
                        } else {
                            allowedList.add(permission);
                            thiz.request.permanentlyDeniedPermissions.add(permission);
                            thiz.request.deniedPermissions.remove(permission);
                        }
                    }
                    // Every denied or permanently denied permission is checked again with a6Z.KO
                    // on the host context. On true it moves from deniedPermissions to
                    // grantedPermissions but stays in permanentlyDeniedPermissions. Example:
                    // CAMERA granted and MICROPHONE refused with ayX true leaves granted {CAMERA}
                    // and denied {MICROPHONE}.
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(thiz.request.deniedPermissions);
                    list.addAll(thiz.request.permanentlyDeniedPermissions);
                    for (String perm : list) {
                        if (a6Z.KO(thiz.requireHostContext(), perm)) {
                            thiz.request.deniedPermissions.remove(perm);
                            thiz.request.grantedPermissions.add(perm);
                        }
                    }
                    // The task is finished whether or not every requested permission ended up
                    // granted.
                    if (thiz.request.grantedPermissions.size() == thiz.request.permissions.size()) {
                        thiz.task.finish();
                        return;
                    }
                    thiz.task.finish();
                }
        }
    }

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public SessionCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
