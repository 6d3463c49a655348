/*
 * Prints the odd elements of a fixed array and 3x4 product matrices to standard output, and writes
 * fixed Android debug log entries. Matrix cells are sent through AppUtils.appendAndPrint, with a
 * println ending each row. printMatrixAndOdds prints a matrix and then the odd elements, while
 * runMatrixDemo prints the odd elements first. formatMatrixText runs runMatrixDemo before logging,
 * and runPrintTests finishes with printMultiplicationTables, which produces two identical tables
 * in sequence.
 */
package com.next.app.diagnostics21;

import app.diag.AppUtils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PrintDemos {
    // create an empty Hashtable
    public void createTable(double divisor, long change, boolean consume) {
        Hashtable<String, String> table = new Hashtable<>();
    }

    /**
     * Each call returns a fresh Object after creating a Date and writing one debug entry.
     */
    public Object createObject(double divisor, float usedRatio) {
        Date date = new Date();
        Log.d("jJHFws", "ro");
        try {
            Exception test = new Exception("rlQuTJWf");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    public void doNothing(double w1, boolean user) {
    }

    public void initCollections(boolean flag, double usedRatio) {
        HashMap<String, String> reduce = new HashMap<>();
        Hashtable<String, String> storageB = new Hashtable<>();
        HashMap<String, String> storageP = new HashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat();
        HashMap<String, String> idxB = new HashMap<>();
        Log.d("MRrJaIQuy", "EUqutlKZXUr");
        // The 32-iteration loop runs after the log entry and has a fixed count.
        for (int mapIdx = 0; mapIdx < 32; mapIdx = mapIdx + 1) {
        }
    }

    public void touchJarClasses(float max) {
        JarException jar = new JarException();
        Manifest mft = new Manifest();
        JarException threw = new JarException();
    }

    public void printOddElements(long min, float max, double strip, int maxStrip) {
        // array of elements
        int[] arr = {1, 2, 3, 4, 5};
        // n is taken from the array length, so the loop follows the array if its contents change.
        int n = arr.length;
        // traverse each element and filter odd numbers
        for (int i = 0; i < n; i++) {
            // The test is != 0 rather than == 1, so negative odd values would also print, since in
            // Java -3 % 2 is -1. For {1, 2, 3, 4, 5} the output is 1, 3, 5.
            if (arr[i] % 2 != 0) {  // odd number
                System.out.println(arr[i]);
            }
        }
        try {
            Exception test = new Exception("bOiOgfAr");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndOdds() {
        Hashtable<String, String> missingCacheB6 = new Hashtable<>();
        Hashtable<String, String> missingCacheP6 = new Hashtable<>();
        Date diagNow3 = new Date();
        // matrix of size 3x4
        int n1 = 3;
        int p1 = 4;
        // Each cell holds (row+1)*(column+1), so row index 2, column index 3 holds 3*4 = 12 and
        // the rows are 1 2 3 4, 2 4 6 8, 3 6 9 12.
        int[][] matrix1 = new int[n1][p1];
        for (int i1 = 0; i1 < n1; i1++) {
            for (int j1 = 0; j1 < p1; j1++) {
                matrix1[i1][j1] = (i1 + 1) * (j1 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix1[i1][j1], " ", System.out);
            }
            // The println runs once per row after its four cells, which breaks the output into
            // three lines.
            System.out.println();
        }
        // The call comes after the matrix, so 1, 3, 5 follow the table in the output.
        printOddElements(8546L, 0.0f, 0.0, 9253);
    }

    public void allocateLists(long freeStart, long freeChange, String tag, float memRatio) {
        List<Integer> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        Hashtable<String, String> entry = new Hashtable<>();
    }

    public String formatMatrixText(String label, float ratio, float scale, double value, float factor, float limit, int count, float offset, long time) {
        // The matrix demo runs before the log entry, and the result is always an empty string.
        runMatrixDemo(678, 2347, "BEfStKzlOq", 2436, 4838L);
        Log.d("mROszJGgPg", "nhAomp");
        return new String();
    }

    // fills and prints a 3x4 multiplication matrix
    public void runMatrixDemo(int showTag, int freeTarget, String label, int extraCount, long memStart) {
        HashMap<String, String> missingCacheB2 = new HashMap<>();
        HashMap<String, String> missingCacheP2 = new HashMap<>();
        Manifest manifest2 = new Manifest();
        for (int spin = 0; spin < 38; spin++) {
        }
        // Here the odd elements print before the matrix, the reverse of the order in
        // printMatrixAndOdds.
        printOddElements(1622L, 6.305629f, 4.735893991214037, 3311);
        int n = 3;
        int p = 4;
        int[][] matrix = new int[n][p];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < p; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void placeholderWithFlags(String tag, boolean showTag, boolean diagFlag1, float memRatio, boolean diagFlag2) {
    }

    public void allocateCollections(double plateVoltage, float ratio, boolean enabled, float screenFactor, boolean snap, double capacity, float visualRange) {
        Date date = new Date();
        List<Integer> list = new ArrayList<>();
        Date emptyDate1 = new Date();
        Date date1 = new Date();
    }

    public void printMultiplicationTables(boolean snap, float scale, double plateVoltage, String label, boolean showTag, long freeChange, float screenFactor, float visualRange, int freeBase1) {
        // matrix of size 3x4
        int n4 = 3;
        int p3 = 4;
        // The first of two identically sized tables; both hold the same products, so the same 3x4
        // block appears twice.
        int[][] regularar = new int[n4][p3];
        for (int i5 = 0; i5 < n4; i5++) {
            for (int j5 = 0; j5 < p3; j5++) {
                regularar[i5][j5] = (i5 + 1) * (j5 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), regularar[i5][j5], " ", System.out);
            }
            System.out.println();
        }
        // matrix of size 3x4
        int n5 = 3;
        int p4 = 4;
        int[][] regularart = new int[n5][p4];
        for (int i6 = 0; i6 < n5; i6++) {
            for (int j6 = 0; j6 < p4; j6++) {
                regularart[i6][j6] = (i6 + 1) * (j6 + 1);
                AppUtils.appendAndPrint(new StringBuilder(), regularart[i6][j6], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runPrintTests() {
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        List<String> strings5 = new ArrayList<>();
        Log.d("rJYldsTCUr", "NgBuzFE");
        try {
            Exception ex3 = new Exception("dUQPTHQGaKYLh");
        } catch (Exception e5) {
            throw new RuntimeException(e5);
        }
        try {
            Exception ex4 = new Exception("SRbnUoEn");
        } catch (Exception e6) {
            throw new RuntimeException(e6);
        }
        // The tables print only after both exception objects are created, making them the last
        // output of runPrintTests.
        printMultiplicationTables(true, 2.2304993f, 4.761803480190009, "cCe", false, 824L, -4.8026414f, -0.50250363f, 2546);
    }
}
