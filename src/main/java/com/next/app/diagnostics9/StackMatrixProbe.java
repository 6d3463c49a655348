/*
 * Logs through Log.d, prints a fixed product table and a drained stack to standard output, and
 * allocates objects that are dropped at once. Public entry points delegate in fixed ways.
 * invokeMatrixClock runs printMatrixAfterClock with constant arguments. runClockAndFail runs a
 * clock comparison, then failAfterLogs, then an empty 60-pass loop. allocateExceptions ends by
 * calling noOp. No fields are declared, so nothing carries over between calls.
 */
package com.next.app.diagnostics9;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackMatrixProbe {
    public void allocateExceptions(float scale, boolean enabled, float weight, float offset, boolean visible, boolean active, float ratio, double amount, String label) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Hashtable();
        new HashMap();
        this.noOp(-2.9902427F, "XAg_UeuVI");
    }

    public void initLibrary(float scale, String label) {
        Ux_2.Gx();

        // The loop body is empty, so the 74 passes after the call change nothing.
        for(int i = 0; i < 74; ++i) {
        }

    }

    /**
     * Called only from runClockAndFail. It writes two log lines and then reaches a try block whose
     * Exception is built but never thrown, so it returns normally.
     */
    private void failAfterLogs(int count, int index, double ratio, String label, int size) {
        Log.d("x", "mniWLMGtN_apUX");
        Log.d("OsolMs", "TK");

        try {
            new Exception("XDlYxgwWziA");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAfterClock(float scale, double ratio, String label, float weight, int count, int index, long timestamp, float offset) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap();
        new Date();
        // start is read once, and each comparison takes a new reading. The less-than branch needs
        // the clock to move backward between reads, the equals branch needs a second read in the
        // same millisecond, and any later millisecond falls through to the else log.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("RwBmsWXqABsIwRw", "GJdnBHEISm");
        } else if (System.currentTimeMillis() == start) {
            Log.d("q", "bRkZUe");
        } else {
            Log.d("YamMiYJypqAVsmK", "jYkmzQzTXbXEog");
        }

        int[][] matrix = new int[3][4];

        int row;
        int col;
        for(row = 0; row < 3; ++row) {
            for(col = 0; col < 4; ++col) {
                // Cells hold (row + 1) * (col + 1), so the rows print as 1 2 3 4, 2 4 6 8 and 3 6
                // 9 12 before the closing log line.
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }

            System.out.println();
        }

        Log.d("FRTkEsjUeup", "HjSpCmj");
    }

    /**
     * Prints the same 3-by-4 table with no logging; the HashMap, Hashtable and DecimalFormat are
     * discarded, and no parameter is read.
     */
    public void printMatrixOnly(long timestamp, float scale, int count, double ratio, long delay, float weight, double amount) {
        new DecimalFormat();
        new HashMap();
        new Hashtable();
        int[][] matrix = new int[3][4];

        int row;
        int col;
        for(row = 0; row < 3; ++row) {
            for(col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }

            System.out.println();
        }

    }

    public void checkClockAndLog(boolean enabled, long timestamp, double ratio, double weight) {
        new SimpleDateFormat();
        // This line is logged before the clock comparison, so every call writes exactly two log
        // lines.
        Log.d("AHel", "fTFJERzg_G_G");
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("MkRiwa", "xH_AGHDHZNMbp");
        } else if (System.currentTimeMillis() == start) {
            Log.d("TPV", "MNhyOR");
        } else {
            Log.d("oS", "t");
        }

    }

    public void runClockAndFail(double ratio, String name, String label, double weight, long timestamp) {
        new Date();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new JarException();
        new HashMap();
        new SimpleDateFormat();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("jlLDCPhzPD", "tVvwqZW");
        } else if (System.currentTimeMillis() == start) {
            Log.d("JebpwSTeOSjQRi", "ZcfE");
        } else {
            Log.d("gAhML", "eeHeDZLeYbz");
        }

        // Runs after the clock branch has logged; failAfterLogs returns normally, so the empty
        // 60-pass loop still follows.
        this.failAfterLogs(984, 8600, 3.215976513498356, "MOGmjpvNGK", 229);

        for(int i = 0; i < 60; ++i) {
        }

    }

    public void invokeMatrixClock(int count, long timestamp, int index, int size, long delay, int offset) {
        new Manifest();
        new JarException();
        new Hashtable();
        new Manifest();
        // All eight arguments are constants that printMatrixAfterClock never reads, so only its
        // choice of log line varies between calls, and that choice depends on the clock.
        this.printMatrixAfterClock(-0.4863417F, -2.6894816623744067, "yQYIJJnO", 1.1044797F, 734, 7499, 8469L, 0.52586925F);
    }

    public void allocateDecimal(int count, long timestamp) {
        new DecimalFormat();
        new Hashtable();
        new DecimalFormat();
        new ArrayList();
    }

    public void logClockBranch(boolean enabled, String label, float scale, int count) {
        new Date();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("hSUkbplS_tLzJ", "SJGgTZutbPMf");
        } else if (System.currentTimeMillis() == start) {
            Log.d("mf_jHTeewAfTm", "OwhrY");
        } else {
            Log.d("AarLzAawv", "PyyBpBDyeNfMbZE");
        }

        Log.d("weaeQ", "hFQdsnwvTyi");
    }

    public void printMatrixAndStack(int count, int index, boolean enabled, int size, boolean visible, boolean active, String label, long timestamp, boolean flag) {
        new Hashtable();
        new Manifest();

        // The Exception is only constructed, so control continues on to the table and stack
        // output.
        try {
            new Exception("bUrJ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] matrix = new int[3][4];

        int row;
        int col;
        for(row = 0; row < 3; ++row) {
            for(col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                System.out.print(matrix[row][col] + " ");
            }

            System.out.println();
        }

        Stack stack = new Stack();

        // Pushes String0 through String9; popping until the stack is empty prints them
        // last-in-first-out, from String9 down to String0.
        for(int i = 0; i < 10; ++i) {
            stack.push("String" + i);
        }

        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    public void noOp(float scale, String label) {
    }

    public void allocateManifest(float scale, String name, String label, int count, int index, int size) {
        // Creates one Manifest and drops it; all six parameters are unused.
        new Manifest();
    }

    public void acceptValues(int count, String name, int index, long timestamp, String label, int size, int offset, long delay, int limit) {
    }
}
