/*
 * Logs fixed debug lines, prints list contents or a 3-by-4 multiplication grid to standard output,
 * and builds and returns empty formatter and Properties objects. Five methods end in a try block
 * that constructs an Exception and then returns. Constructing an exception does not throw it, so
 * these methods return normally, and their catch would only rewrap a checked Exception as a
 * RuntimeException. printMultiplicationTable is the only method that calls another method of the
 * class, logging through logDebugMessage before printing. The class has no fields.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {
    public void doNothing(boolean param1, long param2, long param4) {
    }

    /**
     * Creates a map, a Date and a Manifest, writes one debug line, and returns from inside the
     * try. The parameters are not read.
     */
    public void logAndFail(int param1, int param2, float param3, float param4, float param5, float param6, int param7, float param8, long param9) {
        HashMap hashMap = new HashMap();
        Date date = new Date();
        Manifest manifest = new Manifest();
        Log.d("xSo", "hEY");
        try {
            // Only constructed, never thrown, so control reaches the return and the catch branch
            // is not entered for this body.
            final Exception localException = new Exception("depe");
            return;
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

    /**
     * Prints each element of a list filled by fi.iO, then returns normally from the try block.
     */
    public void printItemsAndThrow(String param1, boolean param2, String param3, double param4) {
        ArrayList arrayList = new ArrayList();
        // The index changes only through fi.iO's return value, so the loop stops once that value
        // is 10 or more.
        for (int index = 0; index < 10; index = fi.iO("String", index, arrayList, index, 1)) {
        }

        final Iterator localIterator = arrayList.iterator();
        while (localIterator.hasNext()) {
            // Elements are cast to String, so a non-String entry raises ClassCastException here
            // rather than in the try below.
            System.out.println((String)localIterator.next());
        }
        try {
            final Exception localException = new Exception("tfXQTpKmIgbXn");
            return;
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale. The JarException and map
     * created before it are dropped when the method returns.
     */
    public SimpleDateFormat createFormatter(boolean param1, String param2, int param3, String param4, int param5, float param6) {
        final JarException localJarException = new JarException();
        HashMap hashMap = new HashMap();
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
        return localSimpleDateFormat;
    }

    public void allocateFormatters(String param1, long param2, double param4, double param6, String param8, float param9, boolean param10) {
        final JarException localJarException = new JarException();
        ArrayList arrayList = new ArrayList();
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
    }

    /**
     * The counting loop has an empty body, so the only observable outcome is a normal return from
     * the try block.
     */
    public void loopAndFail(float param1, int param2, long param3, boolean param5, int param6, int param7, long param8) {
        for (int i = 0; i < 29; i++) {
        }
        try {
            final Exception localException = new Exception("TGwGxaZyFYU");
            return;
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

    /**
     * Builds a JarException, a map and a table, then returns normally, because the Exception in
     * the try is constructed but not thrown.
     */
    public void alwaysThrow(double param1, long param3, double param5, int param7, float param8, long param9, float param11) {
        final JarException localJarException = new JarException();
        HashMap hashMap = new HashMap();
        Hashtable hashtable = new Hashtable();
        try {
            final Exception localException = new Exception("LQTRueRtDZlOup");
            return;
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

    public void createHashtables(double param1, String param3, boolean param4, boolean param5, int param6, float param7, long param8) {
        HashMap hashMap = new HashMap();
        Hashtable hashtable = new Hashtable();
        HashMap hashMap2 = new HashMap();
    }

    /**
     * Writes one fixed debug line regardless of the arguments.
     */
    public void logDebugMessage(double param1, double param3, boolean param5) {
        Log.d("SqadUsno", "PqfPj");
    }

    /**
     * Private. It runs the same fill-and-print steps as printItemsAndThrow, without the trailing
     * try block.
     */
    private void printCollectedItems(long param1, int param3, int param4, boolean param5, boolean param6, float param7, String param8, String param9, boolean param10) {
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < 10; index = fi.iO("String", index, arrayList, index, 1)) {
        }

        final Iterator localIterator = arrayList.iterator();
        while (localIterator.hasNext()) {
            System.out.println((String)localIterator.next());
        }
    }

    /**
     * The map is local; the caller gets a new Properties with no entries and no defaults.
     */
    public Properties createEmptyProperties() {
        HashMap hashMap = new HashMap();
        Properties localProperties = new Properties();
        return localProperties;
    }

    public void logDateInfo(String param1, double param2, long param4, float param6, long param7, double param9, int param11, double param12, int param14) {
        ArrayList arrayList = new ArrayList();
        final JarException localJarException = new JarException();
        ArrayList arrayList2 = new ArrayList();
        Date date = new Date();
        Log.d("gPrxNHRrv", "LrPSrPOnvo");
    }

    public void printMultiplicationTable() {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat();
        // The first reading is the reference. A later reading below it means the clock moved back,
        // an equal one means the same millisecond, and any other value selects the last log line.
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            Log.d("pEdvNoSvuxsRE", "qm_CPM");
        } else if (System.currentTimeMillis() == nowMs) {
            Log.d("YudtX", "QEkhyCCG");
        } else {
            Log.d("mRpF", "gkBQCBPO");
        }
        // Runs after the timed log line and before the grid, so its debug entry precedes the
        // printed values.
        logDebugMessage(-0.19699375112991924, -2.190618667612629, true);

        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[] { 3, 4 });
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Values run 1 to 4 in the first row, 2 to 8 in the second and 3 to 12 in the
                // third, each being (row+1)*(col+1).
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", out);
                ++col;
            }

            // Closes each row so the three rows print as separate lines.
            System.out.println();
            ++row;
        }
        // Reached after the grid is printed. The constructed Exception is not thrown, so the
        // method returns normally.
        try {
            final Exception localException = new Exception("euamvF");
            return;
        } catch (Exception localException) {
            throw new RuntimeException(localException);
        }
    }

    /**
     * Both lists go out of scope on return, and the parameters play no part.
     */
    public void emptyLists(int param1, boolean param2, double param3, int param5) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
    }
}
