/*
 * Prints small computed sequences to standard output: odd-number running sums, a capped running
 * sum, a 3 by 4 product grid, and list and stack contents filled through helper calls. Some
 * methods chain: printMatrixAfterList runs sumAndPrintList before its own grid, and
 * printFormatsAndList ends in printIteratorList. Others only build formatter, date or collection
 * objects, log after a millisecond clock comparison, or have empty bodies. There are no fields, so
 * the only coupling between methods is through these direct calls.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class IterationRunner {

    public void sumAndPrintList(float x, float y, long start, boolean enabled, String label, long end) {
        new Manifest();
        try {
            new Exception("tMw");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // This runs after the try block. The odd-n loop prints 1, 4, 9, 16 and 25 before the list
        // is filled and printed.
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // Entries print in the order they were added, starting at index 0.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    private void printOddSum(float scale) {
        new ArrayList<>();
        int sum = 0;
        // Odd n only, giving printed totals 1, 4, 9, 16 and 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void printFormatsAndList(boolean enabled) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        new ArrayList<>();
        new HashMap<>();
        printIteratorList();
    }

    public void stubFloatBoolean(float real, boolean imaginary, long count) {
    }

    public void printMatrixOnly(double weight) {
        new Manifest();
        int matrixSize = 3;
        int cols = 4;
        int[][] matrix = new int[matrixSize][cols];
        for (int r = 0; r < matrixSize; r++) {
            for (int c = 0; c < cols; c++) {
                // Each cell is (r+1)*(c+1), so the rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void stubIntLong(int desirePants, long totallyMagicalMana) {
    }

    public void sumUntilLimit(long timestamp, int first, int second, boolean enabled, float scale, boolean verbose, boolean strict, double weight) {
        new JarException();
        int sum = 0;
        new ArrayList<>();
        new Date();
        // Every n is added, not only odd ones. The totals go 1, 3, 6, and the break fires at n=3
        // once sum reaches 6.
        for (int n = 1; n <= 10; n++) {
            sum += n;
            if (sum >= 5) {
                break;
            }
        }
        // Printed once after the loop, so only the final total, 6, appears.
        System.out.println(sum);
    }

    public void logTimingAndTrap() {
        new Manifest();
        // The first branch runs only if the clock steps backward between reads, the second when
        // the new read falls in the same millisecond as start, and the else branch otherwise.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("IyXutA", "KM_r");
        } else if (System.currentTimeMillis() == start) {
            Log.d("pm_Mv", "KbFRrpoxu");
        } else {
            Log.d("EofPgs", "Kue");
        }
        try {
            new Exception("NjYz");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAfterList(float x, long timestamp, int first, float y, int second, String label) {
        new SimpleDateFormat();
        new Date();
        new SimpleDateFormat();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new JarException();
        // Runs with fixed arguments before the grid, so its sum and list lines print ahead of the
        // grid rows.
        sumAndPrintList(0.046202004f, 4.484486f, 1404L, true, "lwdemMc", 8859L);
        int matrixSize = 3;
        int cols = 4;
        int[][] matrix = new int[matrixSize][cols];
        for (int r = 0; r < matrixSize; r++) {
            for (int c = 0; c < cols; c++) {
                // Produces the same 3 by 4 product grid as printMatrixOnly, with 12 as the last
                // value.
                matrix[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printIteratorList() {
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // The list is printed in insertion order once filling stops at index 10.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void printStackContents(String label, double weight, float x, String tag, long timestamp, int count, float y, float z) {
        new DecimalFormat();
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // A Stack pops last-in, first-out, so entries print in reverse of the order they were
        // pushed, and the loop leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void createDateFormat(long timestamp, double first, double second, int count, boolean enabled, float scale) {
        new Date();
        new DecimalFormat();
    }

    public void createDatesFormat(long start, double weight, int count, long end, String label, boolean enabled) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new DecimalFormat();
    }

    public void createFormatStub(boolean first, int count, int size, boolean second, int index, double weight, float scale) {
        new DecimalFormat();
    }
}
