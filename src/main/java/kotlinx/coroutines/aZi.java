// Stand-in: outlined helpers that callers reach as kotlinx.coroutines.aZi (compare, round, log, dates, Room builder, files),
// and the open base class that report events extend.
package kotlinx.coroutines;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class aZi {

    /** Modifier.alpha(value). */
    public static androidx.compose.ui.Modifier Tg(androidx.compose.ui.Modifier modifier, float value) {
        return androidx.compose.ui.draw.AlphaKt.alpha(modifier, value);
    }

    /** compareValues: nulls first, then natural order. */
    public static <T extends Comparable<?>> int ahg(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** roundToInt of a float. */
    public static int bDg(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** roundToInt of a double. */
    public static int bsX(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Log at the given priority (2 verbose .. 6 error). */
    public static void bpg(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    /** Logs an error message. */
    public static void bEx(String message) {
        Log.e("App", message);
    }

    /** Room.databaseBuilder for the named database. */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> awx(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    /** Whether the time (a Calendar, millis as a number, or millis as a string) falls on the calendar's day. */
    public static boolean bbg(Calendar calendar, Object time) {
        Calendar other;
        if (time instanceof Calendar) {
            other = (Calendar) time;
        } else {
            long millis;
            if (time instanceof Number) {
                millis = ((Number) time).longValue();
            } else if (time instanceof String && !((String) time).trim().isEmpty()) {
                try {
                    millis = Long.parseLong(((String) time).trim());
                } catch (NumberFormatException e) {
                    return false;
                }
            } else {
                return false;
            }
            other = Calendar.getInstance();
            other.setTimeInMillis(millis);
        }
        return bgO(calendar, other);
    }

    /** Whether both calendars stand on the same day. */
    public static boolean bgO(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The calendar's month, counted from 1. */
    public static int aMX(Calendar calendar) {
        return calendar.get(Calendar.MONTH) + 1;
    }

    /** Sets the calendar to the date, month counted from 1. */
    public static void bSx(Calendar calendar, int year, int month, int day) {
        calendar.set(year, month - 1, day);
    }

    /** A new empty Compose path. */
    public static Path Gx() {
        return AndroidPath_androidKt.Path();
    }

    /** The fragment whose view models the dialog pages share: the parent fragment. */
    public static Fragment aOO(Fragment fragment) {
        return fragment.requireParentFragment();
    }

    /** The beauty SDK's auth pack: none ships with this build. */
    public static byte[] gX() {
        return new byte[0];
    }

    /** The bytes of a bundle: from the app's assets, else from the file system; null when neither has it. */
    public static byte[] beX(Context context, String path) {
        InputStream in = null;
        try {
            try {
                in = context.getAssets().open(path);
            } catch (IOException e) {
                File file = new File(path);
                if (!file.isFile()) {
                    return null;
                }
                in = new FileInputStream(file);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
