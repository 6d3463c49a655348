/*
 * Mixes console routines with routines that only allocate dates, formats, tables or exceptions.
 * sumNumbers, printOddSumAndGrid and printGridAndOddSum print sums over 1 to 10 using while loops.
 * printOddSumAndGrid, printListAndGrid and printGridAndOddSum also print the 3 by 4 product grid
 * through AppUtils.appendAndPrint. The list-printing methods fill an ArrayList in a loop whose
 * index step comes from fi.iO, then print each entry. The class declares no fields, so calls share
 * no state and need no particular order.
 */
package com.next.app.diagnostics8;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PropertyChecker {

    /**
     * Returns normally: the Exception is only constructed and not thrown, so the catch, which
     * would rethrow it wrapped in a RuntimeException, is not reached.
     */
    private void failFast(double value, long timestamp, boolean enabled, float scale) {
        try {
            new Exception("L");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a DecimalFormat, a list and a map as locals, then writes three debug log lines in a
     * fixed order.
     */
    private void logDiagnostics(boolean enabled, boolean verbose, boolean strict, float scale, String name, float factor) {
        DecimalFormat format = new DecimalFormat();
        List<?> list = new ArrayList<String>();
        Map<?, ?> map = new HashMap<String, String>();
        Log.d("yQ", "cjkmiSoNj");
        Log.d("nHRPm", "ttte");
        Log.d("zoZIFv_M", "dCMM");
    }

    private void allocateExceptions(double value) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        Map<?, ?> table = new Hashtable<String, String>();
    }

    /**
     * Writes one debug line and returns a new, empty Properties on each call, so callers never
     * share an instance and changes to one result do not show in another.
     */
    private Properties createProperties(String name, float scale, boolean enabled, int count) {
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        JarException error = new JarException();
        Log.d("cnExwrPFIu_kc", "j_ZDeg");
        return new Properties();
    }

    public void sumNumbers(int count, float scale, boolean enabled, long timestamp, boolean verbose, float factor, int limit) {
        new SimpleDateFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new SimpleDateFormat();

        boolean stop = false;
        int sum = 0;

        for (int z = 0; z < 82; z++) { }

        // i starts at 1 and is incremented before the test, so the sums run 1, 3, 6. At 6 stop
        // turns true while i is already 4, the loop exits, and 6 is printed.
        int i = 1;
        while (i <= 10 && !stop) {
            sum += i;
            i++;
            if (sum >= 5) {
                stop = true;
            }
        }

        System.out.println(sum);
    }

    public void printOddSumAndGrid(long timestamp, float scale, float factor, float weight, boolean enabled, boolean verbose, int count, float ratio) {
        Map<?, ?> table = new Hashtable<>();
        Map<?, ?> map = new HashMap<>();
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();

        int sum = 0;
        int num = 1;
        // Only odd values are added, and the sum is printed after each one: 1, 4, 9, 16 and 25, so
        // five lines are printed with 25 last.
        while (num <= 10) {
            if (num % 2 != 0) {
                sum += num;
                System.out.println(sum);
            }
            num++;
        }

        // The indexes are stepped by hand, and col is reset to 0 for each row. This yields the
        // same rows as the for-loop versions: 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    /**
     * Prints the list filled by the fi.iO-stepped loop, then the product grid, each row ended by
     * println.
     */
    public void printListAndGrid(long timestamp, boolean enabled, String name) {
        ArrayList<String> items = new ArrayList<>();
        // the helper adds one entry per step and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {}
        for (String item : items) {
            System.out.println(item);
        }

        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createDates(long timestamp, String name, String tag, double value, boolean enabled, float scale) {
        Map<?,?> table = new Hashtable<>();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        Map<?,?> map = new HashMap<>();
    }

    /**
     * Builds three tables, a Date and a Manifest as locals, and writes its two debug lines only
     * after the whole list has been printed.
     */
    public void printListAndLog(boolean enabled, int count) {
        Map<?,?> first = new Hashtable<>();
        Map<?,?> second = new Hashtable<>();
        Map<?,?> third = new Hashtable<>();
        Date date = new Date();
        Manifest manifest = new Manifest();
        ArrayList<String> items = new ArrayList<>();
        // the helper adds one entry per step and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {}

        for (String item : items) {
            System.out.println(item);
        }

        Log.d("lYiZlPWWA", "eIXYcnoXJCprxF");
        Log.d("yMXIuVMyN", "G");
    }

    /**
     * Prints the grid first and the odd running sums after, the reverse of printOddSumAndGrid. sum
     * is declared up front but first used in the second loop, so its value is still 0 when that
     * loop starts.
     */
    public void printGridAndOddSum() {
        int[][] matrix = new int[3][4];
        int sum = 0;

        int row = 0;
        while (row < 3) {
            int j = 0;
            while (j < 4) {
                matrix[row][j] = (row + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][j], " ", System.out);
                j = j + 1;
            }
            System.out.println();
            row = row + 1;
        }
        int num = 1;
        while (num <= 10) {
            if (num % 2 != 0) {
                sum += num;
                System.out.println(sum);
            }
            num = num + 1;
        }
    }

    /**
     * Prints the list and logs once, then returns from the try block; the catch turns any
     * Exception raised in that block into a RuntimeException.
     */
    public void printListAndFail(String name, String tag, long start, long end, float scale, double value, String label, int count) {
        ArrayList<String> items = new ArrayList<>();
        // the helper adds one entry per step and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, items, i, 1)) {}

        for (String item : items) {
            System.out.println(item);
        }

        Log.d("xZgdPjVdMVW", "wt");

        try {
            new Exception("hVMuLXVRweP");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createHashtable(String name, float scale, float factor, String tag, String label, float weight, long timestamp, double value) {
        Map<?,?> table = new Hashtable<>();
    }

    public void createTable(boolean enabled, int count) {
        Map<?,?> table = new Hashtable<>();
    }

    /**
     * Takes the current time into a local Date, then runs an 85-pass loop with an empty body.
     */
    public void createDateLoop(String name, String tag, long start, long end, boolean enabled, boolean verbose) {
        Date date = new Date();
        for (int i = 0; i < 85; i++) {}
    }
}
