// Outlined Room coroutine helper under its short name: CoroutinesRoom.execute for DAO suspend methods
// (dA: a write run in a transaction; d: a cancellable query).
package androidx.room;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class sx {

    private sx() {
    }

    public static <R> Object dA(RoomDatabase database, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    public static <R> Object d(RoomDatabase database, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }
}
