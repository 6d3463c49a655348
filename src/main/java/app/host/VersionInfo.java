/*
 * Returns a fixed token: the version string followed by the number, zero-padded to three digits,
 * in parentheses, formatted with Locale.US.
 */
package app.host;

import app.contract.TokenCallback;

import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public final class VersionInfo implements TokenCallback {
  @Override
  @Nullable
  public final String getToken() {
    return String.format(Locale.US, "%s(%03d)", Arrays.copyOf(new Object[]{"2.17.04", Integer.valueOf(482)}, 2));
  }

  @Override
  public final void onSuccess() {
  }
}
