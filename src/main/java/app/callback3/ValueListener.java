/*
 * Callback contract: requestValue takes an input string and an optional callback that accepts a
 * String.
 */
package app.callback3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueListener {
  void requestValue(@NotNull String input, @Nullable Function1<? super String, Unit> callback);
}
