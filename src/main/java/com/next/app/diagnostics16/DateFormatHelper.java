/*
 * Builds and returns fresh date formatters, strings and objects, prints odd running sums, product
 * grids and list items to standard output, and writes Android debug lines chosen by a clock
 * comparison. printMatrixAfterLookup calls buildEmptyString before its grid, so the odd sums and
 * the IntrinsicMeasures call come first. Returned formatters are new SimpleDateFormat instances
 * with the default pattern and locale, not objects built earlier in the same method. The class
 * holds no fields, so its methods share no state held here and need no particular call order.
 */
package com.next.app.diagnostics16;

import HashUtils.HashCombiner;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import app.diag.AppUtils;

public class DateFormatHelper {

    private SimpleDateFormat createFormatter(boolean enabled, float limit) {
        Manifest manifest = new Manifest();
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        Date d5 = new Date();
        Manifest manifest2 = new Manifest();
        return new SimpleDateFormat();
    }

    public void printListAfterInit(float ratio, double limit, long timeout, float limit2, float ratio2, boolean more, double bias, double factor, boolean extra) {
        // Runs HashCombiner.initCollections before anything in this method prints, so any output
        // from it precedes the odd sums.
        HashCombiner.initCollections();

        int sumOdd = 0;
        // Odd i only: the totals 1, 4, 9, 16 and 25 are printed in turn.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sumOdd += i;
            System.out.println(sumOdd);
        }

        ArrayList<String> list = new ArrayList<>();
        // The helper works on the list and yields the next index.
        for (int j = 0; j < 10; j = fi.iO("String", j, list, j, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void allocateDates(int seed, long timeout) {
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        SimpleDateFormat fmt5 = new SimpleDateFormat();
    }

    public void printMatrixAfterLookup(String tag, String value, boolean more, int code) {
        JarException exception = new JarException();
        // Runs before the grid, so buildEmptyString's two runs of odd sums print ahead of the
        // product table.
        buildEmptyString(3.078238825525881, 5921, 3866, 734);

        int rows = 3;
        int cols = 4;
        int[][] grid = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell is row number times column number, both one-based, so the last row
                // prints 3 6 9 12.
                grid[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void touchFormats(int seed, String prefix) {
        Manifest manifest = new Manifest();
        DecimalFormat fmt1 = new DecimalFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        return;
    }

    public void allocateDecimals() {
        DecimalFormat fmt1 = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        return;
    }

    public String buildEmptyString(double ratio, int count, int value, int value2) {
        IntrinsicMeasures.instantiateDateAndList();

        int sumOdd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sumOdd += i;
            System.out.println(sumOdd);
        }

        // A second identical pass, so the sequence 1, 4, 9, 16, 25 prints twice in a row.
        int sumOdd2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sumOdd2 += i;
            System.out.println(sumOdd2);
        }

        // Returns a new zero-length string on every call.
        return new String();
    }

    public void invokeReset(int count, float factor, long timeout, int seed, String sig, float limit2, int amount) {
        androidx.appcompat.widget.cs.KO();
        return;
    }

    public void allocateDecimalFormats(long stamp, String prefix, int amount, boolean flag, int more) {
        Date date = new Date();
        DecimalFormat fmt1 = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        DecimalFormat fmt5 = new DecimalFormat();
        return;
    }

    public SimpleDateFormat createFormatterFromMaps(float threshold, boolean more, long timeout, double ratio, int seed, boolean flag2, String sig, String value, String prefix) {
        HashMap<String, String> map1 = new HashMap<>();
        HashMap<String, String> map2 = new HashMap<>();
        HashMap<String, String> map3 = new HashMap<>();
        HashMap<String, String> map4 = new HashMap<>();
        HashMap<String, String> map5 = new HashMap<>();
        return new SimpleDateFormat();
    }

    public void logTimeBranch(int code) {
        ArrayList<String> list = new ArrayList<>();
        Hashtable<String, String> table = new Hashtable<>();

        long start = System.currentTimeMillis();
        // Each comparison reads the clock again.
        if (System.currentTimeMillis() < start) {
            Log.d("dN", "HOYCTK");
        } else if (System.currentTimeMillis() == start) {
            Log.d("zSQEwSZN", "eGQbAdvUIpeLN");
        } else {
            Log.d("QnQVV_TvOqkW", "qSFZiVLiR");
        }
        return;
    }

    public void runListAndLog(float threshold) {
        HashMap<String, String> map = new HashMap<>();
        // The index loop does all its work in the update call; the list is then printed in order,
        // and an empty list prints nothing.
        ArrayList<String> list = new ArrayList<>();
        // The helper works on the list and yields the next index.
        for (int j = 0; j < 10; j = fi.iO("String", j, list, j, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }

        // The clock check runs after the list is printed, so one of the three debug lines follows
        // the items.
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again.
        if (System.currentTimeMillis() < start) {
            Log.d("VrwNvtcMDr", "NybjF");
        } else if (System.currentTimeMillis() == start) {
            Log.d("yVgvLHSIWSnhl", "jctSs");
        } else {
            Log.d("el_seaLkBzkA", "nt");
        }
        return;
    }

    public void noOpStep(double limit, int value, boolean enabled) {
        // No operation.
        return;
    }

    public Object createHolder(int value, float threshold, double limit, boolean extra, double factor, boolean flag, long signal) {
        // Returns a plain new Object, so two results are never the same reference.
        return new Object();
    }
}
