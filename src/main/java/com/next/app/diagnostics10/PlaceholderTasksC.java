/*
 * Gathers methods that print fixed arithmetic sequences and a 3 by 4 grid, log debug entries
 * chosen by comparing two clock readings, and return new standard objects. runChecksAndSum is the
 * only method that chains to another: it calls runSumAndLog before printing its own sum. The rest
 * stand alone and keep no shared state.
 */
package com.next.app.diagnostics10;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Placeholder task group that only creates objects, prints and logs.
 */
public class PlaceholderTasksC {

    private void logPrivate(long time, double ratio) {
        Log.d("TDAKbWmJz", "W");
    }

    private void throwAfterInit(int count) {
        new DecimalFormat();
        new DecimalFormat();
        new JarException();
        new HashMap();
        // Returns from inside the try. An exception from its body would be rethrown wrapped in a
        // RuntimeException.
        try {
            new Exception("hoECdpXEUGC");
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void initManifest(boolean enabled) {
        new DecimalFormat();
        new Manifest();
    }

    public void printGridAndLogBig(double ratio, String text, String label, long time, int count, String name, int index, int size, int level) {
        new DecimalFormat();
        new JarException();
        int[][] grid = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Each cell is (row + 1) * (col + 1), since the index is taken before ++col. The
                // rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12, and the log entry comes after the grid.
                grid[row][col] = (row + 1) * (++col);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col - 1], " ", System.out);
            }
            System.out.println();
            row++;
        }
        Log.d("HuVbLztHIgPiSbL", "UIJ");
    }

    public void printGridTyped(int count, double ratio, float factor, boolean enabled, int index, boolean verbose, String text, float alpha) {
        new JarException();
        int[][] grid = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                grid[row][col] = (row + 1) * (++col);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col - 1], " ", System.out);
            }
            System.out.println();
            row++;
        }
    }

    public void runChecksAndSum(int count, boolean enabled, long time, int index, float factor, String text, double ratio, String label) {
        new JarException();
        try {
            new Exception("wkxcrstqQJ");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // Runs first, so its log entry and its running sums 1, 4, 9, 16 and 25 appear before this
        // method's own printed value.
        runSumAndLog(-0.33562898354807746, -1.2422411000423539, 0.0);
        int sum = 0;
        // Stops when the sum first reaches 5 or more. The sum goes 1, 3, then 6 at n = 3, so 6 is
        // printed.
        for (int n = 1; n <= 10; n++) {
            sum += n;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        try {
            new Exception("CLeQUdblHP");
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public Properties buildProperties(boolean enabled, int count, String text, boolean verbose, long time, int index, int size) {
        new Manifest();
        new HashMap();
        new HashMap();
        new DecimalFormat();
        new HashMap();
        ArrayList items = new ArrayList();
        // The loop has no body. Only the update call sets the next position, and the loop ends
        // once that value reaches 10.
        for (int position = 0; position < 10; position = fi.iO("String", position, items, position, 1)) {
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // The String cast throws ClassCastException for any element of another type.
            System.out.println(((String) iterator.next()));
        }
        return new Properties();
    }

    public SimpleDateFormat createDateFormatter(int count) {
        long now = System.currentTimeMillis();
        // A second clock reading that is earlier, equal or later picks which of the three tags is
        // logged. The formatter is returned in every case.
        if (System.currentTimeMillis() < now) {
            Log.d("rESxKlflvLabKEd", "oUUwVbvhojhoyr");
        } else if (System.currentTimeMillis() == now) {
            Log.d("GsJjTGxtua", "sdb");
        } else {
            Log.d("VmsiQR", "IRsBuQK_F");
        }
        int sum = 0;
        int n = 1;
        // Prints the running odd sums 1, 4, 9, 16 and 25 before the formatter is returned.
        while (n <= 10) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            ++n;
        }
        return new SimpleDateFormat();
    }

    public Object sumOddReturnObject(String text, int count, int index, int size, String label, boolean enabled, int level, String name, double ratio) {
        mZ.Gx("BtxpiI_WEXBYY", "JmNextPguR_YD");
        int n;
        int sum;
        // n and sum are set inside the try. Because the catch always throws, both are definitely
        // assigned when the for loop below starts.
        try {
            new Exception("boKCrNQg_Fc");
            n = 1;
            sum = 0;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // Continues from n = 1 and prints the running odd sums 1, 4, 9, 16 and 25.
        for (; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        return new Object();
    }

    public void sumOddPrint(int count, long time, float factor) {
        int sum = 0;
        int n = 1;
        while (n <= 10) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            ++n;
        }
    }

    public void runSumAndLog(double ratio, double scale, double weight) {
        new ArrayList();
        long now = System.currentTimeMillis();
        // Logs one of three tags depending on whether the second clock reading is earlier than,
        // equal to or later than now. Then the loop prints 1, 4, 9, 16 and 25.
        if (System.currentTimeMillis() < now) {
            Log.d("mOKr", "XiEEOXKkV");
        } else if (System.currentTimeMillis() == now) {
            Log.d("QwUI_Bcdb", "y");
        } else {
            Log.d("sYRYMPHiUP", "KrYTHTEdsvR");
        }
        int sum = 0;
        int n = 1;
        while (n <= 10) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            ++n;
        }
    }

    public void ignoreArguments(double ratio, double scale, String text, double weight, long time, float factor, String label, int count) {
    }

    public void initHashtables(boolean enabled, boolean verbose) {
        new Hashtable();
        new Hashtable();
    }

    public void initDatesAndMaps(boolean enabled) {
        new Date();
        new Date();
        new HashMap();
        new HashMap();
    }
}
