/*
 * Prints running sums of odd numbers, the odd entries of a small array and 3-by-4 product tables,
 * and writes debug log entries chosen by comparing clock readings. Methods call each other in
 * short chains: initFormatters calls runCountingLoop, which calls warmUpFormats before it sums,
 * and printGridAfterCall calls printNumberMatrix before printing its own table. Several methods
 * wrap a caught Exception in a RuntimeException, which ends the method early and passes up through
 * these chains. The class has no fields, so nothing is shared between calls.
 */
package com.next.app.dorilpcon23x;

import app.diag.AppUtils;

import app.menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingProbe {
    private void initFormatters(boolean seedB) {
        new DecimalFormat();
        new DecimalFormat();
        new JarException();
        // Calling this also prints the odd-number running sums, and any RuntimeException from
        // runCountingLoop propagates out of here.
        runCountingLoop(true, 9236);
    }

    private void allocateCaches(double seedD, double seedD2) {
        new HashMap();
        new JarException();
        new HashMap();
        new ArrayList();
    }

    private void drainStackAndList(long seedL, double seedD, boolean seedB, int seed, String seedS, float seedF, boolean seedB2, boolean seedB3) {
        new JarException();
        new ArrayList();
        new Date();
        new JarException();
        Stack<String> stack = new Stack();
        // The index comes from the value Ux_2.iO returns, with the stack passed to that call; the
        // loop ends when that value reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Pops until empty, so elements print in reverse push order and the stack is left empty
        // before the counting loop below.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        for (int i2 = 0; i2 < 24; i2++) {
        }
    }

    /**
     * Prints the 3-by-4 table whose cell is (row+1)*(column+1), e.g. row 1, column 2 gives 2*3 =
     * 6; the flag is not read.
     */
    public void printNumberMatrix(boolean seedB) {
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i = i + 1) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.printWithSeparator(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
    }

    public void warmUpFormats(boolean seedB, double seedD) {
        new JarException();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();
    }

    public void logTimingAndGrid(double seedD, long seedL, double seedD2) {
        new SimpleDateFormat();
        new Hashtable();
        new HashMap();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                // Prints 1, 4, 9, 16 and 25, the running total after each odd i from 1 to 9,
                // before the grid is printed.
                System.out.println(sum);
            }
        }
        int[][] grid = new int[3][4];
        for (int i2 = 0; i2 < 3; i2 = i2 + 1) {
            for (int j = 0; j < 4; j++) {
                grid[i2][j] = (i2 + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.printWithSeparator(new StringBuilder(), grid[i2][j], " ", out);
            }
            System.out.println();
        }
        // x is read once; each branch test below reads the clock again, so the equal branch fires
        // only when that later reading lands in the same millisecond.
        long x = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time and can move backward if the system clock is
        // set back, which is the only way this first branch is taken.
        if (System.currentTimeMillis() < x) {
            Log.d("ShWXP_i", "WMWbkuOKXukqH");
        } else if (System.currentTimeMillis() == x) {
            Log.d("kCTqMz", "TOaOoU");
        } else {
            // Reached once a later reading has moved past x by at least one millisecond.
            Log.d("RQT_HOUXsrWa", "AChoJ");
        }
    }

    public void runCountingLoop(boolean seedB, int seed) {
        new ArrayList();
        new Date();
        // A caught Exception ends the method with a RuntimeException before warmUpFormats runs or
        // anything prints.
        try {
            new Exception("nBIbb");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int sum = 0;
        // warmUpFormats runs before the summing loop, so its allocations always come first.
        warmUpFormats(false, -4.791146885527846d);
        for (int i3 = 0; i3 < 89; i3++) {
        }
        // Prints 1, 4, 9, 16 and 25: the running total after adding each odd i from 1 to 9.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logTwoMessages(double seedD) {
        // If either try block catches an Exception, the method ends with a RuntimeException and
        // neither log entry is written.
        try {
            new Exception("cybAx");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            new Exception("P");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Log.d("DmqDHiSG_pA", "JjtRKlpxsUYMm");
        Log.d("LQ", "MuJbmP");
    }

    public void invokeHelper(double seedD, boolean seedB, boolean seedB2, long seedL, int seed, String seedS) {
        ComposeHelpers.instantiateJarException();
    }

    public Object createLoggedObject(String seedS, float seedF, float seedF2) {
        // Writes one debug entry, then returns a new Object; the arguments are not read.
        Log.d("jd", "HVECPpkxoByV");
        return new Object();
    }

    public void logTimingPatterns(String seedS, long seedL, double seedD, long seedL2, int seed, float seedF) {
        // Same clock comparison as logTimingAndGrid: exactly one of three fixed debug entries is
        // written, chosen by how later clock readings compare with x.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            Log.d("aFFGW", "o_RhcQvNwnFkYEy");
        } else if (System.currentTimeMillis() == x) {
            Log.d("br", "dUAfMkVgVpv");
        } else {
            Log.d("lufyBbZicPPMvo", "QPiyMwhuOMadt");
        }
        Log.d("GWiXROI", "jkzxODXTEk");
        // Both arrays hold 1 to 5, so the odd values 1, 3 and 5 print twice in succession.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int n : numbers) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
        int[] numbers2 = {1, 2, 3, 4, 5};
        for (int n2 : numbers2) {
            if (n2 % 2 != 0) {
                System.out.println(n2);
            }
        }
    }

    public void printGridAfterCall(long seedL, String seedS, float seedF, double seedD, String seedS2, long seedL2, float seedF2, String seedS3, double seedD2) {
        new SimpleDateFormat();
        new ArrayList();
        new SimpleDateFormat();
        // printNumberMatrix prints the table first and the loop below prints it again, so two
        // identical 3-by-4 blocks appear.
        printNumberMatrix(true);
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                AppUtils.printWithSeparator(new StringBuilder(), grid[i][j], " ", out);
            }
            System.out.println();
        }
    }

    private void touchFormatters(String seedS, int seed, int seedI, float seedF) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void noOpStep(int seed, int seedI, String seedS, String seedS2, int seedI2, int seedI3) {
    }
}
