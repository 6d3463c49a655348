/*
 * Prints fixed integer sequences and helper-filled lists to standard output, writes fixed debug
 * lines through android.util.Log, and returns fresh formatter or string objects. No method reads
 * its parameters and the class holds no fields, so the methods are independent of each other and
 * of call order. List filling is delegated to fi.iO, which each loop calls as its update step; the
 * loops stop once the index it returns reaches 10. Several methods wrap the construction of an
 * exception in a try block whose catch rethrows as RuntimeException.
 */
package com.next.app.diagnostics;

import app.diag.AppUtils;

import app.util4.AppUtil;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportPrinter {

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale; neither the arguments
     * nor the tables and DecimalFormat built first affect it.
     */
    public SimpleDateFormat createDateFormat(boolean flag, long j, boolean z, long j2, boolean z2, double d, int i, int i2, float f) {
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        return simpleDateFormat;
    }

    public String collectReport(long j) {
        JarException jarException = new JarException();
        // Nine passes with an empty body.
        for (int i = 0; i < 9; i++) {
        }
        ArrayList arrayList = new ArrayList();
        // the helper adds an entry to the list and returns the next index
        for (int i2 = 0; i2 < 10; i2 = fi.iO("String", i2, arrayList, i2, 1)) {
        }
        // Prints the list contents in list order before the debug line is written.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Log.d("GCEFfkgvLnRNhk", "ZPZHB");
        // The result is a new String object, independent of j and of the printed list.
        return new String();
    }

    /**
     * Runs an empty 90-pass loop, then writes one fixed debug line.
     */
    private void logDiagnostics() {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        for (int i = 0; i < 90; i++) {
        }
        Log.d("jMvmaCE", "LjctJbHflTSTF");
    }

    public void logManifest(float f) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        Log.d("rCTDZfTWWGaL", "SFDLlsufJ");
    }

    public void failWithException(String str, long j, boolean flag, String str2, long j2, int i, String str3, boolean flag2, int i2) {
        JarException jarException = new JarException();
        try {
            // Building the exception does not throw it, so the return runs and this code itself
            // never enters the catch.
            new Exception("qemiEaSfl");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void touchDateFormat(double d) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void logTimeOrder(float f, boolean flag) {
        long j = System.currentTimeMillis();
        // The first branch needs the clock to move backwards between the two reads;
        // same-millisecond reads take the middle branch and a later read the last.
        if (System.currentTimeMillis() < j) {
            Log.d("FePh", "xleq_VqxEahU");
        } else if (System.currentTimeMillis() == j) {
            Log.d("pGuswDalabXqMt", "nw");
        } else {
            Log.d("WnQVwpojNiQw", "Ybcmx");
        }
    }

    public void printMatrix(float f, float f2, long j, long j2, String str, String str2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int[][] iArr = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cells follow (row + 1) * (col + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12;
                // the debug line is written only after all three rows.
                iArr[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), iArr[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d("BcXNOTBC", "vTkwvo");
    }

    public void printOddValues(double d, int i, int i2, boolean flag, float f, String str) {
        // AppUtil.prepare runs before the filter, and any exception it throws ends the method
        // before anything prints.
        AppUtil.prepare();
        int[] nums = {1, 2, 3, 4, 5};
        for (int num : nums) {
            if (num % 2 != 0) {
                // Only the odd entries of the fixed array pass, so 1, 3 and 5 print in that order.
                System.out.println(num);
            }
        }
    }

    public void printLoggedStrings(int value, String text) {
        ArrayList<String> list = new ArrayList<>();
        // The loop body is empty, so fi.iO in the update step does all the work; the loop ends
        // once the index it returns is 10 or more.
        for (int index = 0; index < 10; index = fi.iO("String", index, list, index, 1)) {
        }
        for (String s : list) {
            System.out.println(s);
        }
        Log.d("ptphdIETfI", "tsIZXm");
    }

    public void allocateFormatsAndCount(boolean flag, boolean flag2, float f, String str, int i, boolean flag3) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        HashMap<String, String> hashMap = new HashMap<>();
        int count;
        try {
            new Exception("Z");
            // count is assigned inside the try, and the catch always throws, so count is
            // definitely assigned whenever the loop below is reached.
            count = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Counts from 0 to 3 with no work per pass.
        for (; count < 4; count++) {
        }
    }

    private void printQueuedStrings(long j, float f) {
        // index is declared before the 32-pass empty loop and is still 0 when the helper-driven
        // loop starts.
        int index = 0;
        for (int i = 0; i < 32; i++) {
        }
        ArrayList<String> list = new ArrayList<>();
        for (; index < 10; index = fi.iO("String", index, list, index, 1)) {
        }
        for (String s : list) {
            System.out.println(s);
        }
    }

    public void printMatrixChecked(String str) {
        // Neither try block throws from construction alone, so the matrix prints and the method
        // returns from the second try.
        try {
            new Exception("WEtbpYOHAFpu");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception("X");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runLoop(String str, double d, double d2, long j, long j2, int i) {
        // Runs 41 passes with an empty body.
        for (int i2 = 0; i2 < 41; i2++) {
        }
    }

}
