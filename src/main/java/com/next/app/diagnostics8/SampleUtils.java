/*
 * Gathers independent instance methods that print a product table, odd-number output and
 * helper-filled lists or stacks to standard output, write debug entries through android.util.Log,
 * and create standard Java objects. The class holds no fields. The only call between methods is
 * initLogs invoking buildEmptyString, which writes its own debug entry before the two that
 * initLogs writes. No method reads its parameters.
 */
package com.next.app.diagnostics8;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;
import androidx.compose.foundation.Ux_2;

public class SampleUtils {

    private void initLogs() {
        // The returned string is discarded; this call logs one entry before the two below, so
        // initLogs writes three entries in all.
        this.buildEmptyString(true, 1.9322734f, 4.7365494f);
        Log.d("NaxwNSIEHi", "HyF");
        Log.d("JWDt", "SyXLJmjY");
    }

    public void printMatrixWithFlags(String s, boolean f, float v, boolean f2) {
        Log.d("xmccbBRmh", "hjdjiRF");
        int[][] grid = new int[3][4];
        // Prints 1 2 3 4, 2 4 6 8 and 3 6 9 12 on three lines, because each cell is (r+1)*(c+1).
        for (int r = 0; r < 3; r++) { for (int c = 0; c < 4; c++) { grid[r][c] = (r+1)*(c+1); AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], (" "), System.out); } System.out.println(); }
    }

    public String buildEmptyString(boolean f, float a, float b) {
        java.util.Hashtable o = new java.util.Hashtable();
        java.util.ArrayList c = new java.util.ArrayList();
        Log.d("K", "XRpPMij");
        String s = new String();
        return s;
    }

    public void printGrid(String s, String s2, String s3, double d, int n) {
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) { for (int c = 0; c < 4; c++) { grid[r][c] = (r+1)*(c+1); AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], (" "), System.out); } System.out.println(); }
    }

    public void logFormatterSetup(double d, double d2, double d3) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.Hashtable o = new java.util.Hashtable();
        Log.d("MJ_CJpAuGo", "Q");
    }

    public void createFormatAndMap(double d, int a, int b, double e, long g, int b2, boolean f, String c, long g2) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.HashMap m = new java.util.HashMap();
    }

    public void printListAndOdds(float v) {
        Object t = new java.util.jar.JarException();
        java.util.ArrayList l = new java.util.ArrayList();
        java.util.ArrayList c = new java.util.ArrayList();
        // fi.iO is passed the list c and yields each next counter value; the following loop casts
        // every element to String, so a non-String element would raise ClassCastException.
        for (int i = 0; i < 10; i = fi.iO("String", i, c, i, 1)) { }
        for (Object s : c) System.out.println((String) s);
        int[] arr = new int[]{1,2,3,4,5};
        // Only the odd entries are printed: 1, 3 and 5, each on its own line.
        for (int j = 0; j < 5; j++) { if (arr[j] % 2 != 0) System.out.println(arr[j]); }
        try { Exception e = new Exception("MttOVDm"); } catch (Exception ex) { throw new RuntimeException(ex); }
        // Exactly one entry is logged; the first branch requires the clock to move backwards
        // between the two reads.
        long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { Log.d("gtArujqr", "rkYx"); } else if (System.currentTimeMillis() == t1) { Log.d("SdryFnCU_anEGJ", "GI_O"); } else { Log.d("mvjhdgxMncu", "xbQYmOScXrAzocI"); }
    }

    public void createMapAndDateFormat(int a, float b, long c, double d, boolean f, boolean f2, boolean f3, int b2, float e) {
        java.util.HashMap m = new java.util.HashMap();
        java.text.SimpleDateFormat df = new java.text.SimpleDateFormat();
    }

    public void printOddSums(int a) {
        // Running total of the odd numbers from 1 to 10, printed after each addition: 1, 4, 9, 16,
        // 25.
        int sum = 0; for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } }
    }

    public void initEmptyCollections(int a, boolean f, float b) {
        java.util.ArrayList l = new java.util.ArrayList();
        java.util.jar.Manifest m = new java.util.jar.Manifest();
        java.text.SimpleDateFormat df = new java.text.SimpleDateFormat();
        java.util.Hashtable o = new java.util.Hashtable();
        for (int i = 0; i < 19; i++) { }
    }

    public void printTwoLists(double d, float v, long c, boolean f, boolean f2, float b, String s, float e) {
        java.util.jar.Manifest m = new java.util.jar.Manifest();
        java.util.ArrayList c2 = new java.util.ArrayList();
        for (int i = 0; i < 10; i = fi.iO("String", i, c2, i, 1)) { }
        for (Object s2 : c2) System.out.println((String) s2);
        // The second list comes from Gx_2.Gx rather than a new ArrayList, so whatever it holds
        // when returned, plus any change made during the fi.iO loop, is printed below.
        java.util.ArrayList c3 = Gx_2.Gx("sV_MFAdTTft", "j");
        for (int j = 0; j < 10; j = fi.iO("String", j, c3, j, 1)) { }
        for (Object s3 : c3) System.out.println((String) s3);
    }

    public void printIndexGrid(float v, int c) {
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) { for (int c2 = 0; c2 < 4; c2++) { grid[r][c2] = (r+1)*(c2+1); AppUtils.appendAndPrint(new StringBuilder(), grid[r][c2], (" "), System.out); } System.out.println(); }
    }

    public void printStackAndOdds() {
        java.util.Stack<String> s = new java.util.Stack<>();
        // After this loop the stack is emptied with pop, so its strings print in reverse order of
        // pushing; the odd sums 1, 4, 9, 16, 25 then follow.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) { }
        while (!s.isEmpty()) System.out.println(s.pop());
        int sum = 0; for (int i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } }
    }

    public void emptyHandler(String s, double a, long b, double c, double c2, boolean f) { }

}
