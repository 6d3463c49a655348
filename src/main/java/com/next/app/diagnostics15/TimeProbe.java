/*
 * Holds routines that print running sums, a 3×4 product table and list contents, and return new
 * formatter or Properties objects. Several others log one of three messages after comparing a
 * fresh System.currentTimeMillis reading with an earlier one. No fields are kept. Internal calls
 * are compareCurrentTimes to noOpBoolString, callHashtableProbe to noOpMixedArgs, and
 * recurseWithLog calling itself at most once. Apart from recurseWithLog's enabled flag, parameters
 * do not affect output.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;
import app.diag.ArrayUtil;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeProbe {

    /**
     * Prints running sums of the odd numbers up to 10 (1, 4, 9, 16, 25), then returns a
     * default-pattern SimpleDateFormat.
     */
    private SimpleDateFormat sumOddsAndFormat(float alpha, int count, boolean enabled, double amount, float ratio) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new SimpleDateFormat();
    }

    private void recurseWithLog(int count, boolean enabled, boolean visible, float alpha, boolean active, int index, float ratio) {
        // Runs on every entry, so it runs twice when enabled is true.
        ArrayUtil.prepare();
        // Recursion goes one level deep: the inner call passes enabled=false, so it logs and
        // returns. With enabled=true the log line is written twice, the inner call's first.
        if (enabled) {
            recurseWithLog(7403, false, true, -6.906988f, true, 177, 0.29784656f);
        }
        Log.d("plyU", "TucMh");
    }

    public void createDateFormatters(boolean enabled, boolean visible, int count, float alpha, double amount, double factor) {
        new ArrayList();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public Properties logAndCreateProperties(int count, long timestamp, float alpha, String label, int index, boolean enabled) {
        // Logs before the try block, so the entry is written even if the block throws.
        Log.d("hECcnL", "lIJxKpk_g");
        try {
            new Exception("uGqTipd");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Returns an empty Properties without defaults.
        return new Properties();
    }

    public void compareCurrentTimes(boolean enabled) {
        // Runs before the clock is read; the called method's body is empty.
        noOpBoolString(true, -1.502751742831091d, "uzgCGs");
        // Baseline reading: the next reads are equal within the same millisecond, greater
        // afterwards, and smaller only if the system clock is set back.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("aKmsj_Qwyi", "lrbtK_FZjdatTr");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("zPiXcIus", "xjtDyAT");
        } else {
            Log.d("HwHVDYynwX", "nIGruSVssLQINoZ");
        }
    }

    public void callHashtableProbe(float alpha, long timestamp, float ratio, double amount, float scale, boolean enabled, String label, long delay, int count) {
        new Hashtable();
        noOpMixedArgs(-1.061233f, 1275, 0.10820669f, "HLQ", 8137L, true);
    }

    public void compareTimestampsTwice(float alpha, int count, boolean enabled, double amount, int index) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("wOOWZn", "Sb_JRLG");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("LpsdxVY", "jCwNZy");
        } else {
            Log.d("aYpiQS_GfZl", "uY_XToaUTy");
        }
        // A fresh baseline for the second check, so each check logs one of its own three messages.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d("FUzAL", "KVCmIoAMth_GeQc");
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d("Dd", "RveGSmdqjT_d");
        } else {
            Log.d("K", "NyvlEgbqLoK");
        }
    }

    public SimpleDateFormat compareTimeAndFormat(int count, long timestamp, long delay, boolean enabled, String label, long duration, int index, double amount) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("hF_rTLJvpYit", "agzRa");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("cOM_hVhmKf_S", "ISq");
        } else {
            Log.d("thM", "zd");
        }
        // The returned formatter uses the default pattern and locale, whichever branch was taken.
        return new SimpleDateFormat();
    }

    public void printMatrixAndList(String label, String name, float alpha, double amount, float ratio, long timestamp, boolean enabled, String text) {
        new JarException();
        new JarException();
        new SimpleDateFormat();
        new Manifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // For example, i=2, j=3 gives 3*4=12, the table's largest value.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
        // An external helper produces the list from two constant strings, so its contents decide
        // what is printed.
        ArrayList list = Gx_2.Gx("irf", "WkcbgmPWzEISk");
        // Only the update call advances i, and it receives the list it may add to; iteration stops
        // when it returns 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Elements are read as String; a non-String element throws ClassCastException.
            System.out.println(iterator.next());
        }
    }

    public void sumUntilLimit(int count, double amount, int index, float alpha, int limit, double factor, int size, double offset) {
        new Date();
        new JarException();
        Log.d("ZrFKRosdxbLV", "MSsbrjKLhAY");
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // The total stops once it reaches 5: 1, then 3, then 6 triggers the break, so 6 is
            // printed; the limit parameter plays no part.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void noOpNumeric(double amount, long timestamp, float alpha, double factor) {
    }

    public void touchFormatter(long timestamp, int count, double amount, boolean enabled, float alpha) {
        new SimpleDateFormat();
    }

    public void noOpMixedArgs(float alpha, int count, float ratio, String label, long timestamp, boolean enabled) {
    }

    public void noOpBoolString(boolean enabled, double amount, String label) {
    }
}
