/*
 * Runs small diagnostic routines that write fixed tag and message pairs to the Android log, print
 * short arithmetic sequences and a product table to standard output, and create formatter,
 * collection and manifest objects. Some methods read the system clock several times and pick one
 * of three log tags from how the later reads compare with the first. The class has no fields, so
 * calls share no state and can run in any order. Two internal calls exist: rethrowAfterProbe and
 * printMultiplicationTable both end by calling runGuardedProbe with fixed arguments.
 */
package com.next.app.diagnostics11;

import app.diag.AppUtils;
import app.diag.ComposeUtils;

import android.util.Log;

import androidx.compose.animation.acZ;
import androidx.compose.animation.mZ;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

public class ClockProbe {

    /**
     * Ends by calling runGuardedProbe, so each call here also runs ComposeUtils.initTables;
     * runGuardedProbe does not read the fixed arguments passed to it.
     */
    private void rethrowAfterProbe(long n, boolean b0, String probeTag, long n1, double d2, int n2) {
        try {
            new Exception("ZWqrYKbco_C");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        runGuardedProbe(-5.3161798f, 2.1221392f, 6837L, 0.0f, false, -1.7922714f);
    }
    /**
     * Logs a clock-dependent tag and prints the running sum of the odd numbers from 1 to 10.
     */
    public void logTimeAndPrintOddSum(int startValue, double d0, boolean b1, String probeTag, float f2, int n3, String str4, String s5, long n6) {
        List<Integer> dummyList = new ArrayList<>();
        Map<String, Integer> dummyMap = new Hashtable<>();

        Log.d("Fa", "Jfn");

        // Each comparison reads the clock again rather than reusing one value. The first branch
        // needs the clock to have stepped backwards, and the second needs the next read to land in
        // the same millisecond. Example: with startTime 1000, reads of 1000 and then 1001 fail
        // both tests and log the third tag.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("QfjRSebOT", "LQzzd");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("GJud", "iVt_tSlmF");
        } else {
            Log.d("QYKsWdK_BWwoS", "Is_BuzNxkA");
        }

        // Odd i values are 1, 3, 5, 7 and 9, so the printed running totals are 1, 4, 9, 16 and 25;
        // the total is printed after every addition, not once at the end.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 24; i++) {

        }
    }
    public void logFormatterProbe(boolean flag, String probeTag, boolean flag0, String probeTag1, int n2, long n3, long n4, long n5) {
        DateFormat f1 = new SimpleDateFormat();

        Log.d("ioxUDpc", "twkRDybRsM");
    }
    /**
     * Shared by rethrowAfterProbe and printMultiplicationTable, so a change here affects both;
     * ComposeUtils.initTables runs first on every call.
     */
    public void runGuardedProbe(float f0, float f1, long n2, float f3, boolean flag, float f4) {
        ComposeUtils.initTables();

        try {
            new Exception("Xr");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs one of three tags depending on how the clock compares with a
     * timestamp taken just before.
     *
     * DecimalFormat, HashMap and Manifest objects are instantiated but left unused.
     */
    public void logClockState(int n, long n1, float f2, boolean b3, float f4, long n5) {
        DecimalFormat df = new DecimalFormat();
        Map<String, String> texts = new HashMap<>();

        Manifest manifest = new Manifest();

        // Uses the same three-way clock check as logTimeAndPrintOddSum: a backwards step, the same
        // millisecond, or a later time.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("iBOKFi", "YP");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("lg", "QL");
        } else {
            Log.d("SDQSgaiOsppHJX", "OWMvj");
        }
    }
    public void invokeLibraryInit(int offset, String name, double score) {
        acZ.gX();

        for (int i = 0; i < 40; i++) {

        }
    }
    /**
     * The loop counters are named i0 and n6 because the parameters already use i and n; reusing
     * those names inside the method would not compile.
     */
    public void printMultiplicationTable(float i, int n, double d2, long n3, long n4, int i5) {
        Manifest self = new Manifest();

        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat fmtA = new SimpleDateFormat();
        SimpleDateFormat fmtB = new SimpleDateFormat();

        int[][] table = new int[3][4];
        for (int i0 = 0; i0 < table.length; i0++) {
            for (int n6 = 0; n6 < table[i0].length; n6++) {
                // Each cell is the product of its 1-based row and column, which gives rows of 1 2
                // 3 4, 2 4 6 8 and 3 6 9 12.
                table[i0][n6] = (i0 + 1) * (n6 + 1);
                AppUtils.printJoined(new StringBuilder(), table[i0][n6], " ", System.out);
            }
            System.out.println();
        }
        runGuardedProbe(-7.4123945f, 1.0915334f, 660L, 0.0f, true, -1.296037f);
    }

    public void printMatrixAndOddValues(long n, int n1, float f2, boolean b3) {
        mZ.Gx("UdSvnqvh", "ixAFNRLTu");

        int[][] table = new int[3][4]; // Matrix
        for (int i = 0; i < table.length; i++) {
            for (int n2 = 0; n2 < table[i].length; n2++) {
                table[i][n2] = (i + 1) * (n2 + 1);
                AppUtils.printJoined(new StringBuilder(), table[i][n2], " ", System.out);
            }
            System.out.println();
        }


        // Only the odd entries 1, 3 and 5 are printed, one per line.
        int[] numbers = { 1, 2, 3, 4, 5 };
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i] % 2 != 0) {
                System.out.println(numbers[i]);
            }
        }
    }
    public void logProbeTag() {
        Log.d("qOFIbGjNcVz_MUZ", "knahTmjG_lxUt");
    }
    private void emptyHookMixed(float f0, int n1, double d2, int n3, long n4, boolean b5, int n6, long n7) {
    }
    public void touchDecimalFormat() {
        DecimalFormat df = new DecimalFormat();
    }
    public void emptyHookFloats(float f0, long f1, long f2, float f3, float f4, int n5) {
    }
    public void emptyHookInt(int n, long n1, long n2) {
    }
    public void emptyHookLong(long n, double d1) {
    }
}
