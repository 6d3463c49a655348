/*
 * Runs demos that print running odd sums, stacks, lists and 3x4 product matrices to standard
 * output, writes fixed debug log entries and returns fresh Date, Properties or SimpleDateFormat
 * objects. runCombinedDemo chains the others' work: it first runs printSumsAndStack, then prints a
 * matrix, then fills and prints a list. printMatrixOnly calls ArrayUtil.reset before its matrix.
 * With no fields, no state passes between calls except through those external helpers.
 */
package com.next.app.diagnostics21;

import app.diag.AppUtils;
import app.diag.ArrayUtil;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeUtils {
    public void allocateHashtables(String label, float ratio, float scale, double value, String text, int count, int limit) {
        DecimalFormat format = new DecimalFormat();
        Hashtable<String, String> table1 = new Hashtable<>();
        Hashtable<String, String> table2 = new Hashtable<>();
        Hashtable<String, String> table3 = new Hashtable<>();
        Hashtable<String, String> table4 = new Hashtable<>();
        Hashtable<String, String> table5 = new Hashtable<>();
        Hashtable<String, String> table6 = new Hashtable<>();
        Hashtable<String, String> table7 = new Hashtable<>();
        Hashtable<String, String> table8 = new Hashtable<>();
        Hashtable<String, String> table9 = new Hashtable<>();
    }

    public void runCombinedDemo() {
        Manifest manifest = new Manifest();
        List<Integer> numbers = new ArrayList<>();
        Hashtable<String, String> table = new Hashtable<>();
        // printSumsAndStack runs first, so its sums and stack output precede the matrix; the
        // Properties it returns is newly created and empty.
        Properties properties = printSumsAndStack();
        // matrix of size 3x4
        int rows = 3;
        int columns = 4;
        int[][] matrix = new int[rows][columns];
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                // Cell values follow (row+1)*(column+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12.
                matrix[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> strings = new ArrayList<>();
        // The list is filled and printed last, after the matrix rows.
        for (int index = 0; index < 10; index = fi.iO("String", index, strings, index, 1)) {
        }
        for (String value : strings) {
            System.out.println(value);
        }
    }

    public Date printListAndDate() {
        ArrayList<String> strings3 = new ArrayList<>();
        for (int mapIdx = 0; mapIdx < 10; mapIdx = fi.iO("String", mapIdx, strings3, mapIdx, 1)) {
        }
        for (String string : strings3) {
            System.out.println(string);
        }
        // The Date is created after printing, so it holds a time no earlier than when the output
        // finished.
        return new Date();
    }

    public void allocateManifestDates(double value, long time, float ratio, String label, double divisor, float scale, int count, boolean flag) {
        Manifest manifest = new Manifest();
        List<String> list = new ArrayList<>();
        Date date = new Date();
    }

    // print the running sums of the odd numbers up to 10, twice
    public void printOddSumsTwice(String state, String tag, double value, int count, String label, boolean flag, float ratio, String text, long time) {
        // Two separate totals, each starting at zero, so both loops print the same 1, 4, 9, 16,
        // 25, giving ten lines in all.
        int secondSum = 0;
        int firstSum = 0;
        for (int number = 1; number <= 10; number = number + 1) {
            if (number % 2 != 0) {  // only odd numbers
                firstSum = firstSum + number;
                System.out.println(firstSum);
            }
        }
        for (int number = 1; number <= 10; number = number + 1) {
            if (number % 2 != 0) {  // only odd numbers
                secondSum = secondSum + number;
                System.out.println(secondSum);
            }
        }
    }

    public void printMatrixOnly(double value, double accuracy, long time, String label, boolean flag, int count) {
        // ArrayUtil.reset runs before any matrix output is produced.
        ArrayUtil.reset();
        // matrix of size 3x4
        int rows = 3;
        int columns = 4;
        int[][] matrix = new int[rows][columns];
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column = column + 1) {
                matrix[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runComposeStub(long time, String label, long offset, float ratio, boolean flag, boolean enabled) {
        // The name is fully qualified because the simple name fi in this file refers to the
        // imported androidx.activity.fi.
        androidx.compose.animation.fi.Fg();
        // The count of 37 is fixed and runs after the Fg call returns.
        for (int spin = 0; spin < 37; spin = spin + 1) {
        }
    }

    public SimpleDateFormat printMatrixAndFormat(boolean flag, boolean enabled, long time, float ratio) {
        SimpleDateFormat format = new SimpleDateFormat();
        JarException exception = new JarException();
        List<String> list = new ArrayList<>();
        // matrix of size 3x4
        int rows = 3;
        int columns = 4;
        int[][] matrix = new int[rows][columns];
        for (int row = 0; row < rows; row = row + 1) {
            for (int column = 0; column < columns; column = column + 1) {
                matrix[row][column] = (row + 1) * (column + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        // A second new formatter is returned, not the one created at the top of the method.
        return new SimpleDateFormat();
    }

    public Properties printSumsAndStack() {
        // print the running sum of the odd numbers up to 10
        int sum = 0;
        for (int number = 1; number <= 10; number = number + 1) {
            if (number % 2 != 0) {  // only odd numbers
                sum = sum + number;
                System.out.println(sum);
            }
        }
        // Popping returns the last pushed item first, so items print in reverse order and the
        // stack is left empty.
        Stack<String> stack = new Stack<String>();
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Each call returns a new empty Properties; its contents do not depend on what was
        // printed.
        return new Properties();
    }

    public void logMessage(float ratio, float scale, int count, float factor, String label) {
        Log.d("WrZGjybCcXjackl", "m_pGCorsMG");
    }

    public Properties logAndCreateProperties(int count, long time) {
        // One fixed debug entry is written before the new empty Properties is returned.
        Log.d("vwvaMVSpN", "HE");
        return new Properties();
    }

    public void noOpAction() {
    }

    // add up 1, 2, 3... until the sum reaches 5, then print it
    public void sumUntilLimit(float ratio, boolean flag, double value, boolean enabled, double scale) {
        // Trace: 1 gives 1, 2 gives 3, 3 gives 6, which reaches 5, so the loop breaks and 6 is
        // printed, not 5. The bound of 10 is never reached.
        int sum = 0;
        for (int number = 1; number <= 10; number = number + 1) {
            sum = sum + number;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void noOpWithArgs(String label, long time, float ratio, String text, int count) {
    }
}
