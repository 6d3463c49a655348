/*
 * Handler that forwards messages to an optional callback only while a weakly held owner is still
 * reachable, so queued messages do not keep the owner alive. It binds to the creating thread's
 * looper, or to the main looper when that thread has none.
 */
package app.handler;

import functions.UnaryFunction;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeakHandler<T> extends Handler {
  public final UnaryFunction<Message, Unit> callback;
  public final WeakReference<T> owner;

  public WeakHandler(@NotNull T owner, @Nullable UnaryFunction<? super Message, Unit> callback) {
    super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    this.callback = (UnaryFunction<Message, Unit>) callback;
    this.owner = new WeakReference<>(owner);
  }

  @Override
  public final void dispatchMessage(@NotNull Message msg) {
    // Messages are dropped once the owner has been garbage collected
    if (owner.get() != null) {
      // super.dispatchMessage also runs posted Runnables, so those are skipped as well once the
      // owner is gone.
      super.dispatchMessage(msg);
    }
  }

  @Override
  public final void handleMessage(@NotNull Message msg) {
    UnaryFunction<Message, Unit> callback = this.callback;
    if (callback != null) {
      Unit result = callback.invoke(msg);
    }
  }
}
