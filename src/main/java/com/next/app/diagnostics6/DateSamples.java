/*
 * Groups sample routines that build standard collection, date and formatting objects, write fixed
 * messages to the Android log, and print small arithmetic results to standard output. Every method
 * ignores its parameters, and most drop the objects they construct. Only buildBuffer,
 * newFormatter, newFormatterLogged, newObject and logAndCreate return a fresh object. buildBuffer
 * is the one internal call chain: it runs sumOddsHashmap, then noop, and then returns. The class
 * has no fields, so calls share no state and can run in any order.
 */
package com.next.app.diagnostics6;

import app.diag.AppUtils;

import android.util.Log;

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

public class DateSamples {

    /**
     * Prints the odd-number running totals through sumOddsHashmap first and then returns a new
     * empty builder. None of the arguments affects what is printed or returned.
     */
    private StringBuilder buildBuffer(boolean flag, double scaleA, double scaleB, double scaleC, String label, long ticksA, long ticksB, int countA, double scaleD) {
        this.sumOddsHashmap(8983L, 4565, -2.512355F, true, 3130L, 6.4426675F, "YxsvJv", 9406L);

        // Constructing the exception does not throw it, so the catch branch is not entered and
        // execution continues to noop.
        try {
            new Exception("Tp");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        this.noop();
        return new StringBuilder();
    }

    public void logHashtable(long ticks, String label) {
        new Hashtable();
        Log.d("mJGoiD", "qcLleKDejSAQDuR");
    }

    public void sumOddsLoop(float ratio, long ticks, float ratio2, double scale) {
        int sum = 0;

        // Only odd i are added, and the total is printed after each addition, so the output is 1,
        // 4, 9, 16, 25.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    /**
     * Returns a SimpleDateFormat using the default pattern and locale. The other three objects are
     * constructed and then dropped.
     */
    public SimpleDateFormat newFormatter(String label) {
        new SimpleDateFormat();
        new Manifest();
        new JarException();
        return new SimpleDateFormat();
    }

    public SimpleDateFormat newFormatterLogged(boolean flagA, boolean flagB, int countA, int countB, float ratio, double scale) {
        new Hashtable();
        new HashMap();
        new DecimalFormat();
        Log.d("G", "jrHCpIkIm");
        return new SimpleDateFormat();
    }

    public void printStackItems(long ticks, boolean flagA, boolean flagB, long ticks2, String label, boolean flagC, float ratio) {
        new HashMap();
        Stack stack = new Stack();

        // the helper adds an entry to the stack and yields the next index
        for(int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // A Stack pops in reverse push order, so the entries print last-added first until the
        // stack is empty.
        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

    }

    public Object newObject(double scale, float ratio, long ticks, float ratio2, boolean flag, String label, float weight, double scaleA) {
        new HashMap();
        new Date();
        return new Object();
    }

    public void newDateFormat(int countA, String label, int countB, float ratio, long ticks) {
        new Date();
        new SimpleDateFormat();
    }

    public void printMatrixOnly(int countA, long ticks) {
        new Date();
        int[][] matrix = new int[3][4];

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                // Each cell is the product of its 1-based row and column numbers, giving the rows
                // 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // Each value goes to AppUtils.format with a single-space separator and System.out
                // as the target. The println after the inner loop ends the row.
                AppUtils.format(new StringBuilder(), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }
    }

    public void sumAndPrint(double scale, boolean flagA, String label, long ticks, long ticks2, float ratio, String labelA, boolean flagB) {
        new DecimalFormat();
        new SimpleDateFormat();
        new HashMap();
        int sum = 0;

        // Stops at the first running total that is at least 5: the total goes 1, then 3, then 6,
        // so 6 is printed.
        for (int i = 1; i <= 10; ++i) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        Log.d("zwSWg", "jQ");
        int sum2 = 0;

        // Repeats the same capped sum from zero, so a second 6 is printed.
        for (int i = 1; i <= 10; ++i) {
            sum2 += i;
            if (sum2 >= 5) {
                break;
            }
        }

        System.out.println(sum2);
        int[][] matrix = new int[3][4];

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 4; ++j) {
                // Uses the same product as printMatrixOnly with the factors swapped, so the
                // printed grid is identical.
                matrix[i][j] = (j + 1) * (i + 1);
                AppUtils.format(new StringBuilder(), matrix[i][j], " ", System.out);
            }

            System.out.println();
        }
    }

    public Object logAndCreate(boolean flagA, float ratio) {
        new HashMap();
        long ms1 = System.currentTimeMillis();
        // The clock is read again for each comparison. The first branch runs only if the clock has
        // moved backwards since ms1, the second if the same millisecond is still current, and the
        // third otherwise.
        if(System.currentTimeMillis()<ms1){
            Log.d("GXeObPrOf", "ucd");
        }else if(System.currentTimeMillis()==ms1){
            Log.d("nthrNTZE", "BIbcSgBtjG");
        }else {
            Log.d("lZaboKuDCjr", "nrGPy_Aq");
        }
        return new Object();
    }

    /**
     * Called from buildBuffer. After constructing and dropping three objects, it prints the same
     * odd-number running totals as sumOddsLoop.
     */
    public void sumOddsHashmap(long ticksA, int countA, float ratioA, boolean flagA, long ticksB, float ratioB, String labelB, long ticksC) {
        new JarException();
        new HashMap();
        new ArrayList();
        int sum = 0;

        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    /**
     * buildBuffer calls this as its last step before returning. The body is empty.
     */
    public void noop() {
    }

    public void allocateList(double scale, boolean flag, String label) {
        new ArrayList();
    }
}
