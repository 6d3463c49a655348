/*
 * Prints fixed patterns to standard output: 3-by-4 multiplication tables, running sums of odd
 * numbers, and the contents of a list or stack filled by an external counter step. It also writes
 * Android debug log entries, some chosen by comparing a start time with later clock reads. The
 * class has no fields, so calls share no state. startupSequence calls startLogging, which calls
 * printMatrixAndOddSum with fixed arguments and then writes two debug entries; delegateSumOdd
 * likewise forwards fixed values to sumOdd. createObject is the only method that returns a value.
 */
package com.next.app.diagnostics19;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.C5;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StartupPrinter {

    public void printList(long first, long second, double ratio) {
        new ArrayList();
        new Hashtable();
        ArrayList list = new ArrayList();
        // Each turn, the counter i is replaced by what fi.iO returns, given the tag string, the
        // counter twice, the list and 1; the loop ends only once that value reaches 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // Walks the list front to back and casts each element to String, so output follows list
        // order and a non-String element throws ClassCastException.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public Object createObject(long timestamp) {
        new ArrayList();
        new SimpleDateFormat();
        // Each call returns a new, distinct Object, so callers get a different identity every
        // time.
        return new Object();
    }

    public void doNothing() {
    }

    public void doNothingWithArgs(int count, boolean enabled, String label) {
    }

    public void printThreeMatrices(int count, long timestamp) {
        createObject(5334l);
        // Three tables are printed in turn, each 3 rows by 4 columns with cell (i+1)*(j+1), so the
        // block 1 2 3 4, 2 4 6 8, 3 6 9 12 appears three times, one line per row.
        int[][] m1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m1[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), m1[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] m2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m2[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), m2[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] m3 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m3[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), m3[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimings(boolean enabled, boolean visible, double ratio, String label,
                           String tag, int count) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // The start time is read once, but each condition below reads the clock again, so the
        // equality test may see a later reading than the less-than test.
        long startTime = System.currentTimeMillis();

        // The less-than branch runs only if the wall clock moved backward, for example after a
        // system time change, because currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            Log.d("b", "omtYeOssqPPanAP");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("q_FmQ_KgFzrG", "mZRcKBnoATlkUAn");
        } else {
            Log.d("MOw", "RDFIIHlgsRfPz");
        }

        // The second block repeats the same three-way check with its own fresh start time,
        // independent of how the first block came out.
        long startTime2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime2) {
            Log.d("P", "VjYNYYiUqFuBTt");
        } else if (System.currentTimeMillis() == startTime2) {
            Log.d("PhzZIw_z", "jUnWliffMCGX_Fx");
        } else {
            Log.d("QjlGEc", "wGyEqFLwDOr");
        }
    }

    public void printMatrixAndOddSum(float width, float height, float depth, long firstTime, long secondTime,
                                     long thirdTime, int count, boolean enabled) {
        // AppUtils.initDefaults runs before any table cell is printed in this call.
        AppUtils.initDefaults();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // After the table, prints the odd running sums 1, 4, 9, 16, 25, one per line.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void delegateSumOdd(long timestamp, boolean enabled, float scale, double ratio,
                               int width, int height) {
        new Manifest();
        new SimpleDateFormat();
        new ArrayList();
        long time = 5867l;
        int count = 8406;
        double value = -5.621084275751156;
        // Passes fixed values rather than this method's own parameters, and sumOdd prints 1, 4, 9,
        // 16, 25 whatever they are.
        this.sumOdd(time, count, value, "OMShN_jEO");
    }

    private void startupSequence(float scale, String label, double ratio, int count,
                                 boolean enabled, boolean visible, float weight, double offset, long timestamp) {
        new Manifest();
        new Date();
        // Control passes to startLogging, so this private entry point produces the table, the odd
        // sums and two debug entries.
        this.startLogging();
    }

    private void callComposeInit(float scale) {
        C5.rg();
    }

    public void startLogging() {
        // The fixed arguments do not change what is printed, because the table and sums come only
        // from loop indices.
        this.printMatrixAndOddSum(1.40009f, -2.5058405f, 6.638724f, 3173l, 7641l, 6956l, 5252, true);
        // Both debug entries follow all the printed output of printMatrixAndOddSum.
        Log.d("TBDwZ_aIoenqwP", "fY");
        Log.d("J", "vAnE");
    }

    public void printStackContents(int first, int second, int third, String label, float scale,
                                   int count, float weight, String tag, int limit) {
        new HashMap();
        new Date();
        new HashMap();
        Stack stack = new Stack();
        // Each turn, the counter k is replaced by what Ux_2.iO returns, given the tag string, the
        // counter twice, the stack and 1; popping afterward prints the elements in reverse of push
        // order, each cast to String.
        for (int k = 0; k < 10; k = Ux_2.iO("String", k, stack, k, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void touchDates(double first, float scale, double second, long firstTime, long secondTime, long thirdTime,
                           double third, long fourthTime) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Date();
    }

    public void sumOdd(long timestamp, int count, double ratio, String label) {
        new ArrayList();
        new JarException();
        new SimpleDateFormat();
        int sum = 0;
        // Only odd i add, so the running totals printed after each step are 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
}
