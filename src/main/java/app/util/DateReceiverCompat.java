/*
 * Static wrappers for a date formatter, receiver registration, strict-mode setup, file copying and
 * month starts. copyFile passes checked exceptions through rethrowUnchecked so that callers need
 * not declare them.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.StrictMode;

import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class DateReceiverCompat {
  public static DateTimeFormatter isoDateFormatter() {
    return DateTimeFormatter.ofPattern("yyyy-MM-dd");
  }

  public static void registerReceiverCompat(Context ctx, BroadcastReceiver receiver, IntentFilter intentfilter, int flags) {
    ctx.registerReceiver(receiver, intentfilter, flags);
  }

  public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
    builder.detectUnbufferedIo();
  }

  /**
   * Any IOException from Files.copy surfaces unchanged, though this signature declares none.
   */
  public static void copyFile(Path src, Path dst, CopyOption[] options) {
    try {
      Files.copy(src, dst, options);
    } catch (Throwable thrown) {
      // rethrowUnchecked always throws, so this throw is never reached; its RuntimeException
      // return type only lets the statement compile.
      throw rethrowUnchecked(thrown);
    }
  }

  public static LocalDate createFirstOfMonth(int year, int month) {
    // A month outside 1–12 makes LocalDate.of throw DateTimeException.
    return LocalDate.of(year, month, 1);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased, so the original
    // throwable is thrown as it is.
    throw (T) thrown;
  }
}
