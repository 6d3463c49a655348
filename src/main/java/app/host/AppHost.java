/*
 * Supplies host dependencies: the application context read from the static AppContextHolder field,
 * and a null cipher on every call.
 */
package app.host;

import android.content.Context;

import appcontext.AppContextHolder;

import com.next.app.common.crypto.StringCipher;
import com.next.app.common.host.HostContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppHost implements HostContext {
  @Override
  @NotNull
  public final Context getApplicationContext() {
    return AppContextHolder.context;
  }

  @Override
  @Nullable
  public final StringCipher getCipher() {
    return null;
  }
}
