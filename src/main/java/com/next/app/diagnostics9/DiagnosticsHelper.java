/*
 * Writes fixed diagnostic output: 3-by-4 multiplication grids and running sums of odd numbers go
 * to standard output, and constant tag and message pairs go to the Android debug log. The class
 * has no fields, so its methods share no state and can be called in any order. Each method's
 * output depends only on constants in the code and on the system clock, not on its arguments.
 * Three methods compare clock readings to choose which of three log entries to write. One method
 * prints whatever a helper call leaves on a stack.
 */
package com.next.app.diagnostics9;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.mZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {

    /**
     * Prints the grid exactly once: counter starts at 1 and drops to 0 after the first pass, so
     * the while body runs a single time.
     */
    public void printMultiplicationTable(long param_n, int param_m, String param_p) {
        Date localDate = new Date();
        JarException localJarException = new JarException();
        SimpleDateFormat localSdf = new SimpleDateFormat();

        int counter = 1;

        while (counter > 0) {
            int table[][] = new int[3][4];

            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    // Each cell is the product of its 1-based row and column numbers, so row index
                    // 2, column index 3 holds 3 * 4 = 12, and the first row reads 1 2 3 4.
                    table[i][j] = (i + 1) * (j + 1);
                    // Each cell goes to AppUtils.appendAndPrint with a space separator and
                    // System.out; the println after the inner loop ends the row.
                    AppUtils.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
                }

                System.out.println();
            }

            counter--;
        }
    }

    /**
     * Writes one debug log line and returns a new empty Properties; neither flag changes what is
     * returned.
     */
    public Properties createProperties(boolean param_flag, boolean param_b) {
        DecimalFormat localDf = new DecimalFormat();
        Manifest man1 = new Manifest();
        Manifest man2 = new Manifest();
        Manifest man3 = new Manifest();
        Manifest man4 = new Manifest();
        Manifest man5 = new Manifest();
        Manifest man6 = new Manifest();
        Manifest man7 = new Manifest();
        Manifest man8 = new Manifest();
        Manifest man9 = new Manifest();

        Log.d("xJJWvupcjijb", "vEkRpIUpFvw");

        try {
            new Exception("lVGuADf");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Properties();
    }

    public void notifyEvent(long param_x, long param_y) {
        String msg = "GsGjgkYVvN";

        String logMsg = "yExFcJL";
        mZ.Gx(msg, logMsg);
    }

    /**
     * Writes one of three log entries, chosen by how later clock readings compare with the one
     * stored in now.
     */
    public void checkClockOrder(long param_first, float param_second, float param_third, double param_timeout, boolean param_flag) {
        long now = System.currentTimeMillis();

        // compares a fresh clock reading with the one taken just before
        String tag;
        // Each condition takes its own reading, so the else-if test uses a third reading, not the
        // one tested here. A reading below now occurs only if the wall clock is set back between
        // calls.
        if (System.currentTimeMillis() < now) {
            tag = "dxkjEdY";
            Log.d(tag, "hDbZCSnY");
        } else if (System.currentTimeMillis() == now) {
            tag = "wnesOMbpAY_kk";
            Log.d(tag, "TxTIkyxL");
        } else {
            // Reached when the clock has moved at least one millisecond past now.
            tag = "wtwavU";
            Log.d(tag, "JsmNNbGB");
        }
    }

    public void printStackItems(double param_timeout, float param_second, boolean param_z) {
        int i = 0;

        SimpleDateFormat localSdf = new SimpleDateFormat();
        Manifest localMan = new Manifest();

        // The stack is raw, and pops are cast to String when printed, so any non-String element
        // raises ClassCastException.
        Stack stack = new Stack();

        while (i < 10) {
            // i changes only through the value Ux_2.iO returns, so the loop ends only once that
            // call returns 10 or more.
            i = Ux_2.iO("String", i, stack, i, 1);
        }

        // Pops until the stack is empty, so elements print last-in first and nothing is left on
        // the stack when the method returns.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logDiagnostics(int param_1, float param_2, double param_3, float param_4, String param_5, String param_6) {
        JarException localJarException = new JarException();
        DecimalFormat localDf = new DecimalFormat();
        Hashtable localTable = new Hashtable();

        String defaultTag = "U_j";
        String message = "YQm";
        Log.d(defaultTag, message);
    }

    public void logFormattedDate(double timeout, int param_idx, boolean param_flag, long param_u, double param_v) {
        SimpleDateFormat localSdf = new SimpleDateFormat();

        String tag = "WjvVbzaViRPyc";
        String message = "ULkzLTPFyIZ";
        Log.d(tag, message);
    }

    /**
     * Prints the odd running sums, writes one clock-order log entry, then returns a new empty
     * Properties.
     */
    public Properties createOddSumProperties(float param_a, double param_b, int param_count, boolean flag, long param_d,
                                             double param_e, double param_f, boolean param_g, double param_h) {
        int sum = 0;

        SimpleDateFormat localSdf = new SimpleDateFormat();

        int i = 1;
        while (i <= 10) {
            // Only 1, 3, 5, 7 and 9 pass this test, so the printed running sums are 1, 4, 9, 16
            // and 25; the last one is the final total.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }

        long now = System.currentTimeMillis();
        String tag;
        // Uses the same three-way clock comparison as checkClockOrder, with its own tags and
        // messages.
        if (System.currentTimeMillis() < now) {
            tag = "jFt";
            Log.d(tag, "er");
        } else if (System.currentTimeMillis() == now) {
            tag = "yyJQyjJWpGINrXw";
            Log.d(tag, "DDXUc");
        } else {
            tag = "YlQPQTlMmBQRUr";
            Log.d(tag, "QqOjWtkc");
        }

        return new Properties();
    }

    public void prepareEmptyList(long param_r, int param_u, String param_v) {
        ArrayList localList = new ArrayList();
        Date localDate = new Date();
    }

    /**
     * Prints the same 3-by-4 product grid as printMultiplicationTable, but without the single-pass
     * outer loop.
     */
    public void printTable(double param_a, long param_b, boolean flag, long param_c, int param_d, int param_e) {
        JarException localJarException = new JarException();
        ArrayList localList = new ArrayList();

        int table[][] = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
            }

            System.out.println();
        }
    }

    public void initCollections(float param_a, String param_b, boolean flag, boolean flag1) {
        Manifest localMan = new Manifest();
        ArrayList localList = new ArrayList();
    }

    private void initArrayList(boolean flag, int param_n, long param_m, boolean flag1) {
        ArrayList localList = new ArrayList();
    }

    public void touchManifest(float param_a, String param_b, long param_c) {
        Manifest localMan = new Manifest();
    }

    public void createDateFormatter(double param_f, String param_s, boolean flag, boolean flag1) {
        SimpleDateFormat localSdf = new SimpleDateFormat();
    }
}
