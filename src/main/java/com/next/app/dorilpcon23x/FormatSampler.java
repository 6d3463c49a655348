/*
 * Produces fresh formatter, builder, thread and plain objects, and prints short number sequences:
 * running sums of odd numbers and a 3-by-4 product table. The class has no fields, so each method
 * works only on locals and the calls it makes. createDateFormat is called by buildDateFormat and
 * printNumberGrid and calls itself at most once: a false flag triggers one nested call with true,
 * which returns without recursing. createLabelBuilder runs touchFormatAndJar before returning its
 * builder.
 */
package com.next.app.dorilpcon23x;

import app.diag.AppUtils;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatSampler {
    /**
     * Returns a new Object on each call; the arguments are not read.
     */
    public Object createPlaceholder(boolean seedB, float seedF, float seedF2) {
        new Hashtable<>();
        new JarException();
        return new Object();
    }

    public void runIdleLoops(int seed, long seedL, int seedI, float seedF, long seedL2, double seedD) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new ArrayList<>();
        for (int i = 0; i < 52; i++) {
        }
        for (int i = 0; i < 62; i++) {
        }
    }

    public SimpleDateFormat buildDateFormat(float seedF, String seedS, long seedL, double seedD, float seedF2) {
        new SimpleDateFormat();
        new HashMap<>();
        // The nested call passes false, so createDateFormat recurses one level; its result is
        // discarded and a separate new SimpleDateFormat is returned.
        createDateFormat(1.0077015f, 5092, false, 1.8223116905712105d, 4.4377074f, 0.63199604f, -1.307868339187194d, -2.7122893f);
        return new SimpleDateFormat();
    }

    public void touchFormatAndJar(double seedD, float seedF, boolean seedB) {
        new DecimalFormat();
        new JarException();
    }

    public void sumOddValues(boolean seedB, double seedD, String seedS) {
        new HashMap<>();
        new Manifest();
        new Manifest();
        new SimpleDateFormat();
        // The pass loop starts at 1 and stops at 0, so the summing body runs exactly once.
        for (int pass = 1; pass > 0; pass--) {
            int sum = 0;
            for (int i = 1; i <= 10; i++) {
                if (i % 2 != 0) {
                    sum += i;
                    // Prints the running total after each odd i, giving 1, 4, 9, 16 and 25; each
                    // is a perfect square, since the first k odd numbers add up to k*k.
                    System.out.println(sum);
                }
            }
        }
        Log.d("w", "tmjauyvrAv");
    }

    /**
     * Only seedB is read: false causes one recursive call with true, whose result is discarded;
     * either way the caller gets a new default SimpleDateFormat.
     */
    public SimpleDateFormat createDateFormat(float seedF, int seed, boolean seedB, double seedD, float seedF2, float seedF3, double seedD2, float seedF4) {
        if (!seedB) {
            createDateFormat(3.0018377f, 4044, true, 3.239820635701917d, 0.51060855f, -4.8594813f, 5.035841341346439d, -0.76089805f);
        }
        return new SimpleDateFormat();
    }

    public void printNumberGrid() {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        // Passes true, so createDateFormat returns without recursing.
        createDateFormat(2.1817293f, 9987, true, -7.197252441012934d, -5.1122217f, 4.435043f, -6.327023066164031d, 1.8688664f);
        Log.d("opKJpbMSfI", "tb");
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same product table as the other grid methods: row i, column j holds (i+1)*(j+1),
                // so the last row reads 3 6 9 12.
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.printWithSeparator(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void fillAndPrintGrid(int seed, long seedL, double seedD, float seedF, boolean seedB) {
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.printWithSeparator(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
        for (int i = 0; i < 69; i++) {
        }
    }

    public void sumOddIndices(float seedF, long seedL, float seedF2) {
        new HashMap<>();
        noOpConfigure(-2.3180757f, "pxtgIQZ", "ziXJqrum", false, 2680);
        int sum = 0;
        // Same running sum as sumOddValues, printing 1, 4, 9, 16 and 25, without the outer pass
        // loop.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d("FfhqQWpGzz", "OaQYuD_uhBGbJH");
    }

    public StringBuilder createLabelBuilder() {
        touchFormatAndJar(-1.3965461301337907d, 5.450406f, false);
        return new StringBuilder();
    }

    public Thread newWorkerThread(long seedL, int seed, long seedL2, boolean seedB, float seedF) {
        new DecimalFormat();
        new HashMap();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        for (int i = 0; i < 29; i++) {
        }
        // The Thread is returned unstarted and has no Runnable, so starting it runs an empty run()
        // and ends at once; the arguments and the loop above do not change it.
        return new Thread();
    }

    public void idleWait(String seedS, double seedD, boolean seedB, double seedD2, float seedF) {
        new HashMap();
        for (int i = 0; i < 81; i++) {
        }
    }

    public void touchList(boolean seedB, boolean seedB2) {
        new ArrayList();
    }

    public void noOpConfigure(float seedF, String seedS, String seedS2, boolean seedB, int seed) {
    }
}
