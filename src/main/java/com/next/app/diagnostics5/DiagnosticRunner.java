/*
 * Collects routines that print fixed number sequences to standard output: odd values, a 3-by-4
 * product grid, map entries and list items filled by helper-driven loops, and a running sum cut
 * off at a threshold. Some of these routines also write fixed Android debug log lines. No fields
 * exist, so methods share nothing but the console and the log. printReport runs warmUpCaches
 * before its list and grid output, and sumUntilLimit calls createScratchLists before its try
 * block; no other method calls a method of this class.
 */
package com.next.app.diagnostics5;

import app.diag.AppUtils;

import compose.ComposeHelpers;

import maps.MapHelpers;

import app.util4.AppUtil;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;

public class DiagnosticRunner {
    private void printOddNumbers(int count, String label,
                                 double ratio,
                                 int limit,
                                 long total,
                                 String tag,
                                 float scale,
                                 long offset) {
        // The array is fixed, so the output is always 1, 3 and 5 on separate lines, whatever
        // arguments are passed.
        int[] nums = {1, 2, 3, 4, 5};
        for (int n : nums) {
            if (n % 2 != 0) System.out.println(n);
        }
    }

    private void createTableAndException(String label, String tag, double ratio,
                                         long total,
                                         int count) {
        Hashtable<String, Integer> t = new Hashtable<>();
        java.util.jar.JarException ex = new java.util.jar.JarException();
    }

    private void allocateFormatters(boolean flag, double ratio, String text) {
        DecimalFormat df = new DecimalFormat();
        java.util.List<String> list = new java.util.ArrayList<>();
        java.util.List<Integer> nums = new java.util.ArrayList<>();
    }

    public void printMatrixGrid(boolean flag, double ratio,
                                boolean flag2, String text, String text2,
                                float scale, long total, long offset) {
        // AppUtil.prepare runs before any grid output, so anything it throws stops the method
        // before a row is printed.
        AppUtil.prepare();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createDateFormats(boolean flag, int count, String text,
                                  float scale, double ratio,
                                  long total,
                                  double ratio2,
                                  boolean flag2) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
    }

    public void printCollections(float scale, long total,
                                 boolean flag) {
        java.util.jar.JarException j = new java.util.jar.JarException();
        Hashtable<String, Integer> ht = new Hashtable<>();
        java.util.HashMap<String, Integer> map = new java.util.HashMap<>();
        // The counter is not incremented here. Each pass sets i to the value returned by
        // MapHelpers.putAndAdvance, which also receives the map and a key built from "Key" and i.
        // The loop ends once that returned value reaches 10.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, map, ComposeHelpers.appendInt("Key", i), i, 1)) {
        }
        // HashMap iteration follows neither insertion order nor key order, so entries print in an
        // unspecified order, each in the key=value form of Map.Entry.toString.
        for (java.util.Map.Entry<String, Integer> e : map.entrySet()) System.out.println(e);
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        // As in the map loop, i advances only through the value returned by fi.iO, which is also
        // given the list; the loop stops once that value is 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        for (String s : list) System.out.println(s);
    }

    public String createEmptyString(double ratio, int count,
                                    float scale,
                                    boolean flag, long total,
                                    int limit,
                                    float scale2,
                                    float scale3) {
        java.util.HashMap<String, Integer> hm = new java.util.HashMap<>();
        java.util.ArrayList<String> a = new java.util.ArrayList<>();
        // Returns a new empty string that equals "" but is a distinct object, so an identity check
        // with == against a literal is false.
        return new String();
    }

    public void printReport(double ratio, double ratio2,
                            float scale,
                            String text) {
        java.util.HashMap<String, Integer> hm = new java.util.HashMap<>();
        SimpleDateFormat d1 = new SimpleDateFormat();
        SimpleDateFormat d2 = new SimpleDateFormat();
        SimpleDateFormat d3 = new SimpleDateFormat();
        SimpleDateFormat d4 = new SimpleDateFormat();
        SimpleDateFormat d5 = new SimpleDateFormat();
        SimpleDateFormat d6 = new SimpleDateFormat();
        SimpleDateFormat d7 = new SimpleDateFormat();
        SimpleDateFormat d8 = new SimpleDateFormat();
        // warmUpCaches runs after the eight formatters are created and before the list is filled,
        // so its 53-pass loop finishes before any output is printed.
        warmUpCaches();
        java.util.ArrayList<String> lst = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, lst, i, 1)) {
        }
        for (String s : lst) System.out.println(s);
        // Written after the list is printed and before the grid, so a failure while filling or
        // printing the list keeps this line from being logged.
        Log.d("ECIsuO", "jzL");
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void sumUntilLimit(String text, long total,
                              float scale,
                              double ratio, boolean flag,
                              boolean flag2) {
        java.util.jar.JarException j = new java.util.jar.JarException();
        java.util.Date d = new java.util.Date();
        java.util.List<String> l = new java.util.ArrayList<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // The running sum goes 1, 3, 6, and the break fires on the third pass, when the sum
            // first reaches at least 5, so 6 is printed.
            if (sum >= 5) break;
        }
        System.out.println(sum);
        // Called with fixed literal arguments, after the sum is printed and before the try block.
        createScratchLists(2830, false, "UgFrQhQ", 0.054588275316203805, 5424, -6.413484f);
        // Any Exception raised inside the try is wrapped in an unchecked RuntimeException, so it
        // reaches callers without a throws clause.
        try {
            new Exception("MBudKfvbCuGkfDz");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrices(float scale, long total, float scale2,
                              double ratio, long total2, long total3,
                              long total4, double ratio2) {
        Hashtable<String, Integer> table = new Hashtable<>();
        // The two blocks build and print the same grid one after the other, giving six lines: 1 2
        // 3 4, 2 4 6 8, 3 6 9 12, then those three rows again.
        int[][] matrix1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix1[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix1[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] matrix2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix2[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createScratchLists(int count, boolean flag,
                                   String text, double ratio,
                                   int limit,
                                   float scale) {
        java.util.jar.JarException j = new java.util.jar.JarException();
        java.util.List<String> temp = new java.util.ArrayList<>();
    }


    public void warmUpCaches() {
        new SimpleDateFormat();
        new HashMap<String, Object>();
        // The body is empty; the 53 passes run after a SimpleDateFormat and a HashMap are created,
        // and neither object is kept once the method returns.
        for (int i = 0; i < 53; i++) {
        }
    }

    public void spinWait(float scale, boolean flag) {
        // The body is empty, so the method makes 37 passes and changes no state.
        for (int i = 0; i < 37; i++) {
        }
    }

    public void idleWait(String text) {
        new SimpleDateFormat();
        // The body is empty; the 71 passes run after a default SimpleDateFormat is constructed.
        for (int i = 0; i < 71; i++) {
        }
    }
}
