/*
 * Static wrappers that set or clear bitmap decode options, move files and mark views for autofill.
 */
package app.util;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.View;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public final class BitmapViewCompat {
  public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
    options.inPreferredColorSpace = colorSpace;
  }

  public static void clearOutConfig(BitmapFactory.Options options) {
    options.outConfig = null;
  }

  public static void moveFile(Path src, Path dst, CopyOption[] options) throws IOException {
    // Throws if the target already exists, unless the options include REPLACE_EXISTING.
    Files.move(src, dst, options);
  }

  public static void setAutofillImportant(View view) {
    // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
    view.setImportantForAutofill(1);
  }
}
