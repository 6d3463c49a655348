/*
 * Called with a key, a value and a DefaultFunction to act on them.
 */
package app.cloudconfig.settings;

import com.next.app.cloudconfig.core.DefaultFunction;

import org.jetbrains.annotations.NotNull;

public interface FunctionInvoker {
  void invoke(@NotNull String key, @NotNull String value, @NotNull DefaultFunction defaultFunction);
}
