/*
 * Prints running sums of odd numbers and a 3 by 4 product table to standard output, and writes
 * fixed debug entries chosen by comparing two clock reads. The class has no fields, and
 * printMatrixAndRecurse is the only method that reads a parameter. Calls chain only in a few
 * places: createTablesAndLog goes to logTimeAndSumOdd, returnEmptyString to printMatrix,
 * createFormatsAndUpdate to noOpUpdate, and printMatrixAndRecurse to itself. noOpUpdate,
 * noOpNotify and noOpApply return at once, so calls routed to them change nothing.
 */
package com.next.app.diagnostics6;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

public class SumLogger {

    public void logDateTags(double ratio, String label, double scale, double offset, float alpha, boolean enabled) {
        SimpleDateFormat format = new SimpleDateFormat();
        SimpleDateFormat otherFormat = new SimpleDateFormat();
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        long start = System.currentTimeMillis();
        // The first branch needs the clock to step backwards between the two reads, the second
        // needs both reads in the same millisecond, and otherwise the third runs.
        if (System.currentTimeMillis() < start) {
            Log.d("fPGNshEzLXir", "h_VYPJJy");
        } else if (System.currentTimeMillis() == start) {
            Log.d("aYCK_ROFPCXTzs", "GilItrNpcA");
        } else {
            Log.d("vUAW", "qg");
        }
    }

    public void logTimeAndSumOdd(int count, String label, int limit, boolean enabled, float scale) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("pgKfX", "gyTRBGLXS");
        } else if (System.currentTimeMillis() == start) {
            Log.d("df_TcjiCd", "OCvX");
        } else {
            Log.d("pmGWL", "TrhDKkl");
        }
        int x = 0;
        // Sums odd n from 1 to 9, printing 1, 4, 9, 16 and 25 as the total grows.
        for (int n = 0; n < 10; n++) {
            if (n % 2 != 0) {
                x += n;
                System.out.println(x);
            }
        }
        return;
    }

    public void sumOddAndPrintMatrix(double ratio, float alpha, float scale, double offset, long timestamp, boolean enabled, boolean visible) {
        int x = 0;
        int n = 0;
        // The while form visits the same n from 0 to 9 as a for loop would, so the printed totals
        // are again 1, 4, 9, 16 and 25.
        while (n < 10) {
            if (n % 2 != 0) {
                x += n;
                System.out.println(x);
            }
            n++;
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Row i and column j hold (i+1)*(j+1), so the three lines read 1 2 3 4, 2 4 6 8
                // and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        return;
    }

    public void createFormatsAndUpdate(int count, boolean enabled, int limit, float scale, long timestamp, String label, boolean visible) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Map table = new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat otherDecimalFormat = new DecimalFormat();
        // noOpUpdate returns immediately, so this call changes nothing.
        this.noOpUpdate(false, 4516, "FBPNfuKmnt", true, 8228L, -8.974183576492138, false, 4191, 5763L);
        return;
    }

    public void createDates() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
    }

    public void createTablesAndLog(double ratio, float scale, long timestamp, String label, long start, long end) {
        Map table1 = new Hashtable();
        Map table2 = new Hashtable();
        Map table3 = new Hashtable();
        Map table4 = new Hashtable();
        Map table5 = new Hashtable();
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        for (int i = 0; i < 18; i++) {}
        // Delegates to logTimeAndSumOdd, so each call writes one timing-dependent debug entry and
        // then the five running totals.
        this.logTimeAndSumOdd(8170, "KkeJC", 8130, false, 0.6008096f);
    }

    public void noOpNotify(int count, String label) {
        return;
    }

    public String returnEmptyString(double multiplier, boolean enabled) {
        String result = new String();
        // The table is printed before the empty result is returned, so each call also writes three
        // lines to standard output.
        this.printMatrix(1.0885337355021734, 987L, 9604, 9954L);
        return result;
    }

    public void printMatrix(double ratio, long timestamp, int count, long duration) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Map map = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        return;
    }

    public void createArrayList(float alpha, boolean enabled, int count, String label, float scale, int limit, long timestamp, boolean visible) {
        List list = new ArrayList();
    }

    public void printMatrixAndRecurse(double ratio, String label, float alpha, long timestamp, double scale, double offset, long duration, double weight, String tag) {
        List list = new ArrayList();
        List otherList = new ArrayList();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        // equals is called on the literal, so a null tag still leads to recursion. The recursive
        // call passes that same literal, which stops it after one level: any other tag prints the
        // table twice, and the matching tag prints it once.
        if (!"CTfsXoo".equals(tag)) {
            this.printMatrixAndRecurse(-1.562590733383073, "mTV", -0.1977027f, 1487L, -4.944070307352636, 3.1036826794683825, 9381L, -0.9470507487775143, "CTfsXoo");
        }
    }

    public void noOpHashtable(boolean enabled, boolean visible, float d, String label) {
        Map table = new Hashtable();
    }

    public void noOpUpdate(boolean enabled, int count, String label, boolean active, long timestamp, double ratio, boolean visible, int limit, long duration) {
        return;
    }

    public void noOpApply(boolean enabled, int count, double ratio, float alpha, boolean visible, float scale, String label) {
        return;
    }

}
