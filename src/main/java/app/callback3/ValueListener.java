package app.callback3;

import functions.UnaryFunction;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers its result through callback rather than a return value.
 */
public interface ValueListener {
  void requestValue(@NotNull String input, @NotNull UnaryFunction<? super String, Unit> callback);
}
