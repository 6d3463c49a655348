/*
 * Prints small fixed number tables to standard output and writes Android debug messages. The class
 * has no fields, so calls share no state and need no order. Several methods fill a 3 by 4 grid
 * where each cell is (row + 1) * (col + 1), pass each cell to AppUtils.appendAndPrint with a space
 * and System.out, and end each row with println. Others print running sums of the odd numbers from
 * 1 to 10, drain or print helper-filled collections, or compare clock readings to pick one of
 * three log messages.
 */
package com.next.app.diagnostics16;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;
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

public class ReportBuilder {
    private void logFlag(int flag) {
        mZ.Gx("pUEyZyFdzqY", "snhfXjxEhubifRv");
    }

    /**
     * Fills the 3 by 4 grid row by row and passes each cell to AppUtils.appendAndPrint as it is
     * computed, so values reach System.out in row-major order. For example, row 1 and col 2 give
     * (1 + 1) * (2 + 1) = 6. The returned formatter comes from the no-argument SimpleDateFormat
     * constructor, so it uses the default pattern and symbols of the default locale.
     */
    public SimpleDateFormat createFormatterWithMatrix(long timeout, boolean flag) {
        new Manifest();
        new Manifest();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // The cells form a multiplication table. The rows are 1 2 3 4, then 2 4 6 8, then
                // 3 6 9 12, so the largest value is 12.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends the current row's line after its four cells, so the grid prints as three lines.
            System.out.println();
        }
        return new SimpleDateFormat();
    }

    /**
     * Logs one debug message first, then prints the same 3 by 4 table as
     * createFormatterWithMatrix, one cell at a time.
     */
    public void printMatrixWithLog(float threshold, String label) {
        Log.d("aRHQS", "wTIh");
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints every string gathered in items, in list order and one per line, then prints the 3 by
     * 4 table.
     */
    public void printListAndMatrix(double scale, float a, float b, String label) {
        ArrayList<String> items = new ArrayList<String>();
        // the helper fills the list and returns the next index
        for (int x = 0; x < 10; x = fi.iO("String", x, items, x, 1)) {
        }
        // ArrayList keeps insertion order, so strings print in the order they were added.
        for (String s : items) {
            System.out.println(s);
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Takes one clock reading as startTime and compares fresh readings against it to log one of
     * three debug messages.
     */
    public void logTimestampDates(boolean flag, double scale, long timeout,
                                  boolean active, float threshold, double ratio) {
        DecimalFormat formatterA = new DecimalFormat();
        Date now = new Date();
        Date when = new Date();
        Date created = new Date();
        Date updated = new Date();
        Date deleted = new Date();
        Date archived = new Date();
        Date indexed = new Date();
        Date exported = new Date();
        DecimalFormat formatterB = new DecimalFormat();
        long startTime = System.currentTimeMillis();
        // Each condition calls System.currentTimeMillis again, so the two tests can see different
        // times. If the first test sees the same millisecond and the clock ticks before the
        // second, control falls to the last branch. The first branch is possible because the wall
        // clock can be set backwards.
        if (System.currentTimeMillis() < startTime) {
            Log.d("GsXuVARbTZcGMl", "dTT");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("xm", "DOaOLdSaXMFPQyx");
        } else {
            Log.d("VJyRHdIEPleHsE", "cpmFEdWXaiiK");
        }
    }

    /**
     * Logs a single debug message with a fixed tag and text.
     */
    public void createHashMapAndLog(boolean flag, boolean enabled) {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        DecimalFormat formatter = new DecimalFormat();
        Log.d("VcnpX_DOr", "ZYVmUf");
    }

    /**
     * Returns a new SimpleDateFormat from the no-argument constructor, so the result is the same
     * whatever arguments are passed.
     */
    private SimpleDateFormat createDateFormat(int maxCount, float threshold,
                                              long timeout, long delay, boolean flag, long limit) {
        return new SimpleDateFormat();
    }

    /**
     * Calls Gx_2.uX and createDateFormat before summing. An exception from either ends the method
     * before anything prints.
     */
    public void printOddSums(boolean flag, double scale, float threshold) {
        Gx_2.uX();
        createDateFormat(7594, -5.5491548F, 1945L, 4742L, false, 5458L);
        int sum = 0;
        // Only 1, 3, 5, 7 and 9 are added, and the running total prints after each one. That gives
        // five lines, 1, 4, 9, 16 and 25, and the final sum is 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void createDateAndList(boolean flag, String label, int start, int end, String prefix,
                                  double alpha, double beta) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        JarException ex = new JarException();
        ArrayList<String> list = new ArrayList<String>();
    }

    /**
     * Runs the three-way clock check twice in a row, so each call writes exactly two debug
     * messages.
     */
    public void logClockOrders(float a, double scale, int start, double ratio,
                               String label, String prefix, double seedX, String suffix) {
        new Hashtable<String, Integer>();
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        Date now = new Date();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("fg", "PeUuCYM");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("ua", "LcTnSOh_jx");
        } else {
            Log.d("dpflYEbRoi", "CPN_lTikMtlWWv");
        }

        // Resets startTime so the second check compares against a fresh reading. Without this,
        // time spent in the first check would push it toward the last branch.
        startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("JieFo", "IaZcHwvfPP");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("gGVAsSfrBDZOA", "aJWAM_XvhckEa");
        } else {
            Log.d("MkbD", "Ba");
        }
    }

    /**
     * Returns a zero-length String made with new String(). Each call gives a distinct object, so
     * callers must compare it with equals or isEmpty rather than ==.
     */
    public String createEmptyString() {
        ArrayList<String> names = new ArrayList<String>();
        Hashtable<String, Integer> table = new Hashtable<String, Integer>();
        String empty = new String();
        return empty;
    }

    /**
     * Prints the same five running odd sums as printOddSums, 1 through 25, without calling any
     * helpers first.
     */
    public void sumOdds(double scale, float a, float b, boolean active,
                        long timeout, int width, float seedScale, int depth) {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        ArrayList<String> words = new ArrayList<String>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Logs two fixed debug messages, one after the other.
     */
    public void logPairMessages(String seedInfo, int start, boolean flag, float scale,
                                String label, float width, float height) {
        ArrayList<String> entries = new ArrayList<String>();
        Log.d("uEFSwbDh", "YlXRqOOh_pXkDC");
        Log.d("rdJTNoGLINosdej", "nwYNCHxZlTfZ");
    }

    /**
     * Prints the drained stack first, then the five running odd sums.
     */
    public void sumOddNumbers(boolean flagA, int start, long timeoutA, boolean flagB, double scaleA,
                              int count, int salt, double scaleB, int limit) {
        JarException ex = new JarException();
        Stack<String> stackItems = new Stack<String>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stackItems, i, 1)) {
        }
        // pop takes the top entry, so entries print in reverse of the order they were pushed. The
        // loop stops once the stack is empty.
        while (!stackItems.isEmpty()) {
            System.out.println(stackItems.pop());
        }

        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }
}
