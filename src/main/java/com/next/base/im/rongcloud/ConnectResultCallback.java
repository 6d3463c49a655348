/*
 * Adapts the SDK connect callback to Kotlin function callbacks: the success, error and
 * database-opened events each invoke the matching stored function. Error and database status enums
 * are unwrapped to their integer value, and a null enum becomes -1.
 */
package com.next.base.im.rongcloud;

import com.next.base.corelib.log.LoggerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.SystemClock;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

import kotlin.Unit;

public final class ConnectResultCallback extends IRongCoreCallback.ConnectCallback {
    public final Function0<Unit> onSuccessAction;
    public final Function1<Integer, Unit> onErrorAction;
    public final Function1<Integer, Unit> onDatabaseOpenedAction;


    public ConnectResultCallback(Function0<Unit> onSuccessAction,long time, Function1<? super Integer, Unit> onErrorAction, Function1<? super Integer, Unit> onDatabaseOpenedAction) {
        this.onSuccessAction = onSuccessAction;
        // Unchecked casts narrow the contravariant parameter types so the fields can be invoked
        // with an Integer.
        this.onErrorAction = (Function1<Integer, Unit>) onErrorAction;
        this.onDatabaseOpenedAction = (Function1<Integer, Unit>) onDatabaseOpenedAction;
    }

    @Override
    public void onError(IRongCoreEnum.ConnectionErrorCode errorCode) {
        // A null error code is reported as -1 instead of being dereferenced.
        Integer code = errorCode != null ? (Integer) errorCode.getValue() : -1;
        onErrorAction.invoke(code);
        long end =SystemClock.elapsedRealtime();
    }

    @Override
    public void onSuccess(String s) {
        // Logs the connect result string before invoking the success action.
        LoggerExtKt.getAppLog().logInfo("RongCloudIM", "connect success: " + s);
        this.onSuccessAction.invoke();
        long end =SystemClock.elapsedRealtime();
    }

    @Override
    public void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus status) {
        Integer code = status != null ? (Integer) status.getValue() : -1;
        this.onDatabaseOpenedAction.invoke(code);
    }
}
