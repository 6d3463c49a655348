/*
 * Holds samples that print a 3 by 4 multiplication grid, odd-number running sums, stack and list
 * contents built by helper calls, and a clock-dependent log line. These are mixed with
 * construction of date, table and manifest objects that are discarded. runMatrixLog and
 * callAllocateTables both end by calling allocateTables, and warmUp hands its work to
 * ComposeUtils.initTables. printListAndArray can call itself one level deep. The class has no
 * fields, so each method works only on its own locals.
 */
package com.next.app.diagnostics6;

import app.diag.AppUtils;
import app.diag.ComposeUtils;

import android.util.Log;

import androidx.activity.fi;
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

public class MatrixSamples {

    /**
     * Builds two formatters, two dates and a manifest, keeps none of them, and then writes one
     * fixed debug log line.
     */
    private void logDateObjects(long ticks, boolean flag, long ticks2, int count, long ticks3, String label) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Date();
        new Date();
        new Manifest();
        Log.d("KgL", "vlPkfhpRugMmkJ");
    }

    /**
     * Prints the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each value is passed to AppUtils.format with
     * a space separator, and a newline follows each row.
     */
    public void printMatrix() {
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.format(new StringBuilder(), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }
    }

    public void logAndPrintMatrix(long ticks) {
        new Date();
        new Date();

        // The exception is only constructed, so the catch is not entered and the log line and grid
        // follow.
        try {
            new Exception("UAMEGoOP");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d("vJlDJaAz", "enRrXtRctWbpyX");

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.format(new StringBuilder(), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }
    }

    public void allocateTables(int countA, long ticks, String label, boolean flagA, boolean flagB, double scale, String tag, String tag2, boolean flagC) {
        new Hashtable();
        new JarException();
    }

    /**
     * Creates ten Hashtables one after another and keeps none of them.
     */
    public void createHashtables(float ratio) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
    }

    public void logAndSumOdds(int countA, long ticks, long ticks2, float ratio, String label, double scale, float weight) {
        new HashMap();
        new Hashtable();
        new ArrayList();
        Log.d("QHnG", "wMXfA");
        int sum = 0;

        // Prints the odd-number running totals 1, 4, 9, 16 and 25 after the log line.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void runClockAndStack(double scale, float ratio, int count, long ticks, int size) {
        new Manifest();
        new SimpleDateFormat();
        new ArrayList();
        new HashMap();


        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }


        long ms1 = System.currentTimeMillis();
        // Takes fresh clock reads: the first branch needs the clock to have gone backwards, the
        // second needs the same millisecond as ms1, and otherwise the third runs.
        if(System.currentTimeMillis()<ms1) {
            Log.d("yOAuWTgi", "v");
        }else if(System.currentTimeMillis()==ms1) {
            Log.d("XexQDYSCTSKSa", "qFBsuTSR");
        }else {
            Log.d("Hen_OpnYrW", "hSYAE_r");
        }

        Stack stack = new Stack();

        // the helper adds an entry to the stack and yields the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // Pops until the stack is empty, printing the entries in reverse of how they were pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void callAllocateTables(int count, int size, long ticks) {
        new Hashtable();
        new Hashtable();
        new Date();
        // Passes fixed arguments, all of which allocateTables ignores.
        this.allocateTables(3973, 3600L, "sBUbEeSjm", false, false, 1.7031512811615905, "TVIqGtYXbE", "tQoizvnc", false);
    }

    public void printListAndArray(long ticks, float ratio, boolean flag, String label) {
        new HashMap();
        new Manifest();
        new JarException();
        ArrayList list = new ArrayList();

        // the helper adds an entry to the list and yields the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // Walks the list in insertion order.
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

        int[] arr = new int[]{1, 2, 3, 4, 5};
        // Prints the odd elements 1, 3 and 5.
        for (int i = 0; i < arr.length; ++i) {
            if (arr[i] % 2 != 0) {
                System.out.println(arr[i]);
            }
        }

        // Recursion goes only one level deep, because the inner call passes false. The list and
        // array output prints twice when flag is true and once otherwise.
        if (flag) {
            this.printListAndArray(4484L, -2.2262087F, false, "PAFXMfiz");
        }
    }

    public void logHashtable(int countA, float ratio) {
        new Hashtable();
        new Date();
        Log.d("cuqSdRqtNSteS", "YMbiw");
    }

    public void warmUp(float ratio, boolean flag) {
        // Delegates all the work to ComposeUtils.initTables and ignores both arguments.
        ComposeUtils.initTables();
    }

    public void runMatrixLog(int countA, int countB, int countC, String labelA, int countD, int countE, int countF, double scale, float ratio) {
        new Date();
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.format(new StringBuilder(), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }

        // Runs after the grid is printed and before the final log line.
        this.allocateTables(1759, 2486L, "LzdYw", true, true, 4.468177118078453, "jTqb", "jInbGHqc", false);

        Log.d("FuAOWJiLbOU", "agTDCDUrPHFTz");
    }

    private void placeholder(String labelA, boolean flagA) {
    }

    public void emptyHook(float ratio, double scale) {
    }
}
