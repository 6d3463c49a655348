/*
 * Builds small fixed data sets and writes them out: 3x4 product grids and a capped running sum go
 * to standard output, list contents are read back through an iterator, and fixed tag/message pairs
 * go to the Android debug log. The class has no fields, so methods share no state and can be
 * called in any order. invokeAllHelpers chains three other methods with literal arguments, and
 * buildWithMap reaches the log through logWithTables. newProperties, newDate and buildWithMap each
 * return a newly built object.
 */
package com.next.app.diagnostics14;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

@SuppressWarnings("ConstantConditions")
public class MatrixPrinter {

    /**
     * Runs createArrayLists, createFormatters and logMessage in that order, passing literal values
     * rather than its own parameters. Of the three calls, only logMessage writes anything, so a
     * single debug log entry is the visible result.
     */
    public void invokeAllHelpers(
            double xd1, double xd2, float f1, boolean bb,
            long z2, boolean bb2, int i7, long z3) {

        createArrayLists(1699, 1746, -0.8451837979244748D, 667L, 1269, 4.4225526f,
                1.9707375f, true, -3.38148048170116D);

        createFormatters(-59L, 7.827376611422695D, 9465L, false,
                -1.270338958628643D, "BXYFzobugL", false);

        logMessage(false, 5783, true, 4.3645005f, "Lpd");
    }

    public void createTables(String xs1, String xs2, long z1, float fx, long z2, boolean b, float fy) {
        Map<String, String> h1 = new Hashtable<>();
        SimpleDateFormat f1 = new SimpleDateFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        SimpleDateFormat f3 = new SimpleDateFormat();
    }

    /**
     * Builds a Date and nine default DecimalFormat locals first. It then prints the contents of
     * the list filled by the loop below.
     */
    public void printListWithFormats(boolean b1, long z1, long z2, long z3, double d1, long z4, boolean b2, long z5) {
        Date now = new Date();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        DecimalFormat df7 = new DecimalFormat();
        DecimalFormat df8 = new DecimalFormat();
        DecimalFormat df9 = new DecimalFormat();
        try {
            new Exception("BOpfoEcHvjVrJeU");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The list starts empty. The loop condition tests the value the call hands back, so the
        // number of passes depends only on that value reaching 10.
        ArrayList<String> list = new ArrayList<>();
        // the index is advanced by the helper, which also fills the list
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // ArrayList iteration yields elements in index order, one per line. To remove entries
        // inside this loop, use iterator.remove; changing the list directly would throw a
        // ConcurrentModificationException.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void createFormatsAndManifest(String s1, long z1) {
        SimpleDateFormat f1 = new SimpleDateFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        SimpleDateFormat f3 = new SimpleDateFormat();
        SimpleDateFormat f4 = new SimpleDateFormat();
        SimpleDateFormat f5 = new SimpleDateFormat();
        JarException je = new JarException();
        Manifest manifest = new Manifest();
    }

    /**
     * Writes one fixed debug entry and then one clock-chosen entry. It then prints the same 3x4
     * product grid twice, because both matrices are filled by the same rule.
     */
    public void printMatrices(boolean b1) {
        DecimalFormat df1 = new DecimalFormat();
        Date now = new Date();
        DecimalFormat df2 = new DecimalFormat();
        Log.d("JyZotKaJeidcnme", "IWj");

        // Each test reads the clock again. A later reading below tStart (the clock was set back)
        // takes the first branch, a reading in the same millisecond takes the second, and anything
        // later takes the third. If the millisecond ticks between the first and second reads,
        // control falls through to the else branch.
        long tStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStart) {
            Log.d("HoslE", "hUhACM_TMk");
        } else if (System.currentTimeMillis() == tStart) {
            Log.d("rAFdC", "MLV");
        } else {
            Log.d("BoIcb", "b_sHaV_pxfaS");
        }

        int[][] matrix1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell (i, j) holds (i+1)*(j+1), so the rows print as 1 2 3 4, then 2 4 6 8, then
                // 3 6 9 12. A fresh StringBuilder is passed for each cell.
                matrix1[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix1[i][j], " ", System.out);
            }
            // Ends each row of four cells with a line break.
            System.out.println();
        }

        int[][] matrix2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Uses the same rule as matrix1, so the second grid printed is identical to the
                // first.
                matrix2[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Called from invokeAllHelpers. It builds a date formatter and three empty lists as locals and
     * returns nothing.
     */
    public void createArrayLists(int i1, int i2, double d1, long z1, int v1, float f1,
                                 float f2, boolean b1, double d2) {
        SimpleDateFormat f3 = new SimpleDateFormat();
        List<String> a1 = new ArrayList<>();
        List<String> a2 = new ArrayList<>();
        List<String> a3 = new ArrayList<>();
    }

    /**
     * Writes two fixed debug log entries, one before and one after a 96-pass loop.
     */
    public void throwAndLog() {
        Manifest manifest = new Manifest();
        List<String> a1 = new ArrayList<>();
        try {
            new Exception("PT_XdXYJSB");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d("Hs", "pbEWUwDqFhJcHet");
        for (int i = 0; i < 96; i++) {
        }
        Log.d("OnNoIVYab_O_O", "rYuSswtjFgKf");
    }

    /**
     * Builds a date formatter, six Hashtables and a list as locals, then writes one debug log
     * entry. buildWithMap writes to the log only through this call.
     */
    public void logWithTables(String str1, double d1, double d2, double d3, String str2, float f1) {
        SimpleDateFormat f2 = new SimpleDateFormat();
        Map<String, String> h1 = new Hashtable<>();
        Map<String, String> h2 = new Hashtable<>();
        Map<String, String> h3 = new Hashtable<>();
        Map<String, String> h4 = new Hashtable<>();
        Map<String, String> h5 = new Hashtable<>();
        Map<String, String> h6 = new Hashtable<>();
        List<String> lst1 = new ArrayList<>();

        Log.d("waw_N", "CrVLOthe");
    }

    /**
     * Returns a new Properties with no entries, whatever f1 and f2 are.
     */
    public Properties newProperties(float f1, float f2) {
        Manifest manifest = new Manifest();
        List<String> lst1 = new ArrayList<>();
        Date now = new Date();
        return new Properties();
    }

    /**
     * Called from invokeAllHelpers. It builds a list, five DecimalFormats, a date formatter and a
     * Manifest as locals, and returns nothing.
     */
    public void createFormatters(long z1, double d1, long z2, boolean b1, double d2,
                                 String str1, boolean b2) {
        List<String> lst2 = new ArrayList<>();
        DecimalFormat fa = new DecimalFormat();
        DecimalFormat fb = new DecimalFormat();
        DecimalFormat fc = new DecimalFormat();
        DecimalFormat fd = new DecimalFormat();
        DecimalFormat fe = new DecimalFormat();
        SimpleDateFormat fgx = new SimpleDateFormat();
        Manifest manifestX = new Manifest();
    }

    /**
     * Returns a Date set to the moment of the call, whatever the arguments are.
     */
    public Date newDate(double d1, int i1, double d2, long z1, boolean b1, float f1, double d3) {
        Map<String, String> h7 = new Hashtable<>();
        Date now = new Date();
        return now;
    }

    /**
     * Writes one fixed debug log entry; none of the arguments affect it.
     */
    public void logMessage(boolean b1, int i1, boolean b2, float f1, String str1) {
        Log.d("VzDpdsKr", "bWiknJu");
    }

    /**
     * Prints the 3x4 product grid, then a running sum of 1, 2, 3 and so on that stops once it
     * reaches 5.
     */
    public void printMatrixAndSum(boolean b1, String str1) {
        Map<String, String> map = new HashMap<>();
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        int total = 0;
        // The total goes 1, 3, 6, and the break fires at j = 3. So 6 is printed, not the 55 that
        // the full loop would give.
        for (int j = 1; j <= 10; j++) {
            total += j;
            if (total >= 5) break;
        }
        System.out.println(total);
    }

    /**
     * Returns a new StringBuilder holding no text, after logWithTables has written one debug log
     * entry.
     */
    public StringBuilder buildWithMap(boolean b, long z) {
        StringBuilder result = new StringBuilder();
        Map<String, String> map = new HashMap<>();

        logWithTables("rjNYNqbsM", 2.310914822709199D, -7.578849179965273D, 0.22182110298112656D, "wwIuQT", 1.5894285f);

        return result;
    }
}
