/*
 * Prints small diagnostic output to standard output and the Android debug log. Lists filled
 * through fi.iO or Ux_2.iO are iterated or popped and printed as strings, a 3-by-4 multiplication
 * grid is printed row by row, and running sums of odd numbers are printed. Other methods construct
 * formatters, maps, manifests and exceptions that stay local to the call. Within the class,
 * printListItems logs through logTimedMessage first, invokeDateFormatting calls
 * allocateDateFormat, and logAndCreateBuilder calls touchJarException. The class declares no
 * fields, so instances carry no state between calls.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsFormatter {

    /**
     * Logs through logTimedMessage, then fills a fresh list via fi.iO and prints every element.
     * The parameters are not read.
     */
    public void printListItems(double param1, String param3, float param4, boolean param5, String param6, int param7, long param8, int param10, String param11) {
        for (int i = 0; i < 41; i++) {
        }

        logTimedMessage("exlxiZV", 7.254703472317434);
        ArrayList arrayList = new ArrayList();
        // The counter advances only through the value fi.iO returns, so the loop ends only when
        // that call yields 10 or more.
        for (int index = 0; index < 10; index = fi.iO("String", index, arrayList, index, 1)) {
        }

        final Iterator localIterator = arrayList.iterator();
        while (localIterator.hasNext()) {
            // Each element must be a String, or the cast throws ClassCastException before anything
            // after it prints.
            System.out.println((String)localIterator.next());
        }
    }

    public void printListAndMatrix(long param1, float param3, int param4, int param5, boolean param6, String param7, boolean param8, int param9, long param10) {
        HashMap hashMap = new HashMap();
        Manifest manifest = new Manifest();
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < 10; index = fi.iO("String", index, arrayList, index, 1)) {
        }

        final Iterator localIterator = arrayList.iterator();
        while (localIterator.hasNext()) {
            System.out.println((String)localIterator.next());
        }
        // Array.newInstance with dimensions {3, 4} builds a 3-row, 4-column int grid, the same as
        // new int[3][4].
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[] { 3, 4 });
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Each cell is the product of its 1-based row and column: row index 1 and column
                // index 2 hold 2*3 = 6, and the last cell holds 3*4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
                ++col;
            }

            // Ends the current row, so the three rows print on separate lines.
            System.out.println();
            ++row;
        }
    }

    public void logTimedMessage(String param1, double param2) {
        // The clock is read once here, and each comparison below makes a fresh reading. The first
        // branch runs only if the clock stepped backwards, the second if both reads fall in the
        // same millisecond, and the third once at least a millisecond has passed.
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            Log.d("VgSfnMFn", "WWEFpWxPtApnmN");
        } else if (System.currentTimeMillis() == nowMs) {
            Log.d("RymTrhUSPIiP", "CWZhGLjzaipKR");
        } else {
            Log.d("k", "UALTPSUTbs");
        }
        for (int i = 0; i < 32; i++) {
        }

        // Logged after the branch, so every call writes exactly two debug lines.
        Log.d("ILXRyHkdSVskh", "bBKQVUZ");
    }

    public void createDecimalFormatter(double param1, String param3, long param4) {
        DecimalFormat localDecimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
    }

    public void invokeDateFormatting(String param1, float param2, boolean param3, long param4, boolean param6, String param7, boolean param8, boolean param9, long param10) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        ArrayList arrayList = new ArrayList();

        // Passes fixed literals to allocateDateFormat, which only builds a default-pattern
        // SimpleDateFormat and returns nothing.
        allocateDateFormat("QgeOw", "uhj", -0.8773260696978881, true);
    }

    /**
     * Logs and calls touchJarException before building the builder. The new, empty StringBuilder
     * is returned, and no other reference to it is kept.
     */
    public StringBuilder logAndCreateBuilder(long param1, double param3, boolean param5) {
        Log.d("eGxJuVl", "rADmLV_o");
        touchJarException("twYEpclTuL");
        StringBuilder localStringBuilder = new StringBuilder();
        return localStringBuilder;
    }

    public void touchJarException(String param1) {
        // Constructing a JarException does not throw it, so this method always returns normally.
        final JarException localJarException = new JarException();
    }

    public void allocateDateFormat(String param1, String param2, double param4, boolean param6) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
    }

    public void allocateListAndTable(boolean param1, float param2, long param3, boolean param5, long param6, float param8, long param9, long param11) {
        ArrayList arrayList = new ArrayList();
        Hashtable hashtable = new Hashtable();
    }

    public void allocateHashtables(double param1, double param3, String param5, String param6, boolean param7, float param8, float param9, int param10, boolean param11) {
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        Hashtable hashtable4 = new Hashtable();
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
    }

    public void allocateHashMaps(boolean param1, double param2, String param4, int param5, int param6, String param7, boolean param8) {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        Hashtable hashtable = new Hashtable();
    }

    public Properties printOddSumAndCreateProperties(float param1, long param2, double param4, int param6) {
        HashMap hashMap = new HashMap();
        DecimalFormat localDecimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        // Adds only the odd i from 1 to 10 and prints the running total after each addition: 1, 4,
        // 9, 16, 25.
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
        // The returned Properties is newly constructed with no entries and no defaults.
        Properties localProperties = new Properties();
        return localProperties;
    }

    public void logDecimalInfo(String param1, double param2, float param4, double param5, double param7, String param9, boolean param10, String param11) {
        Hashtable hashtable = new Hashtable();
        DecimalFormat localDecimalFormat = new DecimalFormat();
        Log.d("qY", "zHZBJq_yfeof");
    }

    /**
     * Private. It drains a Stack filled via Ux_2.iO, logs once, and returns a new SimpleDateFormat
     * with the default pattern and locale.
     */
    private SimpleDateFormat createStackedFormatter(double param1, String param3, long param4, String param6) {
        ArrayList arrayList = new ArrayList();
        DecimalFormat localDecimalFormat = new DecimalFormat();
        ArrayList arrayList2 = new ArrayList();
        final JarException localJarException = new JarException();
        Stack stack = new Stack();
        // As with fi.iO above, termination depends entirely on the index Ux_2.iO returns reaching
        // 10.
        for (int index = 0; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {
        }

        // Popping until empty prints elements in reverse of push order and leaves the stack empty.
        // A non-String element makes the cast throw.
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
        Log.d("UZEXIQJx", "l");
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
        return localSimpleDateFormat;
    }
}
