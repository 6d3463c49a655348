/*
 * Groups diagnostic routines that write to Android's debug log and to standard output. They print
 * a 3-by-4 product table, print the odd numbers of a fixed array, print map and list contents
 * filled by helper loops, and log one of three messages chosen by a clock comparison. Most methods
 * stand alone; printMatrix chains into printListAndRun, which ends by calling logStatus, and
 * delegateToTouch calls touchDate with fixed arguments. Two methods return a fresh default
 * SimpleDateFormat. The class has no fields, so calls share no state and may run in any order.
 */
package com.next.app.diagnostics2;

import net3.ComposeHelpers;

import app.diag.AppUtils;

import menu.MenuHelpers;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportBuilder {
    public void logEvent(double doubleValue, double doubleValue2, int intValue, int intValue2, double doubleValue3, double doubleValue4, long longValue, boolean flag, String text) {
        Log.d("ftalJynd", "BBKnHRGeKpZJ");
    }
    public void printMapEntries(float floatValue, boolean flag, int intValue) {
        new DecimalFormat();
        new DecimalFormat();
        HashMap map = new HashMap();
        // The counter is not advanced by i++ but takes the value the helper call returns, so the
        // loop ends only once that returned value reaches 10. Each pass builds a key from the
        // "Key" prefix and the current index.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndAdvance(i, map, MenuHelpers.buildKey("Key", i), i, 1)) {}
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            // Each element is a Map.Entry, printed through its toString. HashMap gives no
            // guaranteed iteration order, so the lines need not follow insertion order.
            System.out.println(iterator.next());
        }
    }
    public void printMatrix(double doubleValue, double doubleValue2, boolean flag) {
        new Manifest();
        Log.d("j_uUnP_qXUvx", "NGTS");
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds the product of its 1-based row and column numbers, so the rows
                // print as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends the row after its four cells, so each matrix row appears on its own output
            // line.
            System.out.println();
        }
        // Runs the list-printing step only after the whole table is printed; that call in turn
        // ends by logging through logStatus.
        printListAndRun(0.9832872865067968, 7.871888257913837);
    }
    public void checkClock(double doubleValue, boolean flag, long longValue, int intValue, int intValue2, double doubleValue2, boolean flag2) {
        for (int i = 0; i < 7; i++) {}
        for (int i = 0; i < 18; i++) {}
        long start = System.currentTimeMillis();
        // Compares a fresh clock read with start. A lower value means the wall clock was set back
        // between reads, equal means both fall in the same millisecond, and higher means time
        // moved on. Each test reads the clock anew, so the equality check uses a third reading,
        // and exactly one of the three lines is logged.
        if (System.currentTimeMillis() < start) {
            Log.d("BYxOEDSlho", "dVWYNO_uzQcN");
        } else if (System.currentTimeMillis() == start) {
            Log.d("VYRADMtyXAvwbI", "SEaX");
        } else {
            Log.d("e_BqslpiHWrTGPh", "Wq_GMyJvhUSnLN");
        }
    }
    public void warmDates() {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new JarException();
        new JarException();
        for (int i = 0; i < 91; i++) {}
    }
    public void logPair(double doubleValue, boolean flag, float floatValue, String text, double doubleValue2, float floatValue2) {
        Log.d("qKWrKgMACoP", "Pg_gaBOPf_Og");
        Log.d("QIzWqFHrQ", "FIFtVzOTsVqn");
    }
    public void printOddValues(boolean flag, double doubleValue, int intValue, int intValue2, String text, long longValue, long longValue2, String text2) {
        new HashMap();
        for (int i = 0; i < 64; i++) {}
        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < nums.length; i++) {
            // The remainder test keeps 1, 3 and 5, so three lines are printed; a negative entry
            // would give -1 here and still count as odd.
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }
        Log.d("auSCtuOxYqxFNu", "HNKCT");
    }
    public SimpleDateFormat buildMatrixFormat(float floatValue, double doubleValue) {
        new ArrayList();
        new Hashtable();
        new DecimalFormat();
        new SimpleDateFormat();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Same 1-based product table as printMatrix, printed row by row before the
                // returned format is built.
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // A no-argument SimpleDateFormat uses the default pattern and date symbols for the default
        // locale.
        SimpleDateFormat result = new SimpleDateFormat();
        return result;
    }
    public SimpleDateFormat createFormat(boolean flag, String text) {
        new Hashtable();
        new SimpleDateFormat();
        new ArrayList();
        SimpleDateFormat result = new SimpleDateFormat();
        return result;
    }
    public void touchDate(boolean flag, int intValue, float floatValue, long longValue, long longValue2) {
        new Date();
        new JarException();
        new SimpleDateFormat();
    }
    public void delegateToTouch(double doubleValue, float floatValue, String text, double doubleValue2, String text2, double doubleValue3, float floatValue2, int intValue) {
        new Manifest();
        // Forwards fixed values rather than this method's own arguments.
        touchDate(false, 4292, (-3.2267923f), 834L, 1314L);
    }
    public void printListAndRun(double doubleValue, double doubleValue2) {
        new Hashtable();
        new JarException();
        try {
            new Exception("t");
        } catch (Exception e) {
            // Any exception raised inside the try is wrapped in an unchecked RuntimeException, so
            // the method needs no throws clause.
            throw new RuntimeException(e);
        }
        ArrayList list = new ArrayList();
        // As with the map loop, the step comes from the helper call's return value, so the number
        // of passes depends on that call.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if the list holds any non-String element.
            String s = (String) iterator.next();
            System.out.println(s);
        }
        // Called last, after every list item has been printed.
        logStatus("vPSVfLe", "BquTwvDTH", 2.3442433f, 0.6651718484669771);
    }
    public void logStatus(String text, String text2, float floatValue, double doubleValue) {
        new Date();
        new Date();
        new Hashtable();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        Log.d("QooHX", "sGBn");
        Log.d("ftfPhur", "TNPRWSvroWuZF");
    }
    public void allocateList(long longValue, int intValue, int intValue2, long longValue2, float floatValue, float floatValue2, double doubleValue, boolean flag) {
        new ArrayList();
    }
}
