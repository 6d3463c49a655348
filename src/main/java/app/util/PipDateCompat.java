/*
 * Static wrappers that enter picture-in-picture mode with the given parameters and build the 25
 * December date of a year.
 */
package app.util;

import android.app.Activity;
import android.app.PictureInPictureParams;

import java.time.LocalDate;

@SuppressWarnings("IgnoredMethodResult")
public final class PipDateCompat {
  public static void enterPictureInPicture(Activity activity, PictureInPictureParams params) {
    // The boolean that reports whether the mode was entered is not returned to the caller.
    activity.enterPictureInPictureMode(params);
  }

  public static LocalDate dec25Of(int year) {
    return LocalDate.of(year, 12, 25);
  }
}
