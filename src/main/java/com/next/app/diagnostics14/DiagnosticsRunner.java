/*
 * Prints fixed arithmetic results and a small multiplication grid to standard output, empties a
 * Stack onto standard output, and writes Android debug log lines chosen by comparing wall-clock
 * readings taken moments apart. The class has no fields, so no state passes between calls and they
 * may come in any order. The only internal chain is runSetupAndGrid, which calls setupFormatting
 * and then printOddSumsAndGrid with fixed arguments. Methods with try blocks rethrow anything
 * caught as an unchecked RuntimeException, so callers need no throws clause.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.mZ;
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

public class DiagnosticsRunner {

    private void warmUpBuffers(double seed, String prefix, long start, long end, long delay, long timeout, float scale, int count) {
        new Manifest();
        new Date();
        new Hashtable<>();
    }

    private void printOddSumsAndGrid(long time, int count) {
        new Manifest();
        int fTotal = 0;
        // Adds only the odd values of fK and prints each running total, giving 1, 4, 9, 16 and 25.
        for (int fK = 1; fK <= 10; fK++) {
            if (fK % 2 != 0) {
                fTotal += fK;
                System.out.println(fTotal);
            }
        }
        int[][] fGrid = new int[3][4];
        for (int fR = 0; fR < 3; fR++) {
            for (int fC = 0; fC < 4; fC++) {
                // Each cell is (row + 1) * (column + 1), so fGrid[1][2] is 2 * 3 = 6 and the last
                // cell fGrid[2][3] is 3 * 4 = 12.
                fGrid[fR][fC] = (fR + 1) * (fC + 1);
                AppUtils.appendAndPrint(new StringBuilder(), fGrid[fR][fC], " ", System.out);
            }
            // Ends a row of output once all four of its cells have been passed to appendAndPrint.
            System.out.println();
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A second clock read is compared with the snapshot: it is lower only if the system clock
        // was set back in between, equal when both reads fall in the same millisecond, and higher
        // otherwise, so exactly one of the three lines is logged.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("ZhFo", "ePjF");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("NebE", "TYkGgWtsrp");
        } else {
            Log.d("XFQ", "hoYZtskfjszB");
        }
    }

    private void createFormatters(String id) {
        new HashMap<>();
        new SimpleDateFormat();
    }

    public void setupFormatting(boolean enabled, boolean visible, String label) {
        new DecimalFormat();
        new Manifest();
        new Manifest();
    }

    public void printStackContents(float alpha, double ratio) {
        new Manifest();
        Stack stack = new Stack<>();
        // The counter is advanced by the value Ux_2.iO returns rather than by an increment, so the
        // loop ends only once that call returns 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        // Pops until empty, so elements print in reverse push order; each must be a String or the
        // cast throws ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void allocateCollections(boolean enabled, int count, long time, float alpha, boolean visible, int index, long delay, String label) {
        new DecimalFormat();
        new ArrayList<>();
        new HashMap<>();
    }

    public void runSetupAndGrid(String label, long time, boolean enabled, String tag, double ratio, String suffix, double scale, double weight) {
        // Runs before printOddSumsAndGrid, so anything setupFormatting throws stops the grid from
        // printing.
        setupFormatting(false, false, "yWZl");
        printOddSumsAndGrid(4582L, 9710);
    }

    public SimpleDateFormat createDateFormat(double ratio, double scale, String label) {
        new ArrayList<>();
        new JarException();
        return new SimpleDateFormat();
    }

    public void createTables() {
        new Hashtable<>();
        new Date();
        new Hashtable<>();
    }

    public void logClockChecks() {
        // The reference time comes from mZ.d, and the branch taken depends on whether a fresh
        // clock read is before, equal to or after it.
        long referenceTime = mZ.d();
        if (System.currentTimeMillis() < referenceTime) {
            Log.d("YkisnsDzRzW", "llhyNsYt");
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d("TsVhZiMJLn", "xJDv");
        } else {
            Log.d("KDmdfBhtMyGJbbe", "uk_G");
        }
        // A separate check against its own snapshot, following the same three-way rule and logging
        // one line regardless of the first check's branch.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("tbczugQRhA", "gqHsHiXGR");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("HrctGEgV", "AFfOQyHNvuhCR");
        } else {
            Log.d("uUqjDkPzOpZV", "EXAc");
        }
    }

    public void prepareFormats(boolean enabled, int count, double ratio, double scale, int index) {
        new DecimalFormat();
        new Manifest();
    }

    public void dumpStackAndLog(float alpha, double ratio, long time, boolean enabled, float speed) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new JarException();
        Stack stack = new Stack<>();
        // Same counter rule as printStackContents: the loop variable is whatever Ux_2.iO returns,
        // and the loop stops at 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Written only after the stack has been fully popped.
        Log.d("nz", "lKYmtTWT_UafTW");
    }

    public void checkExceptions(boolean enabled) {
        new Manifest();
        new Manifest();
        new ArrayList<>();
        // Constructing an Exception does not throw it, so control passes through the try; anything
        // caught is rethrown wrapped in RuntimeException.
        try {
            new Exception("cVvXVlTtZ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("SS_LZQBg");
            // The return inside the try ends the method on the normal path.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void emptyHandler(int count, long time, String label, String tag, float alpha, int index, String suffix, double ratio) {}
}
