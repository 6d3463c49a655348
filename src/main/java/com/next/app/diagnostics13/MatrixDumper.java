/*
 * Prints the 3x4 product table and the running sums of the odd numbers 1 to 9 to standard output,
 * in some methods alongside a constant debug log line. Other methods hand back fresh Date and
 * StringBuilder objects. The table logic appears inline in several methods, so any change to its
 * size or formula must be made in each copy. The class keeps no fields and its methods do not call
 * one another, so each call stands alone.
 */
package com.next.app.diagnostics13;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixDumper {
    private void printMatricesTwice(double startWeight, int impulse, String bias, boolean revive, long innerLoop, boolean dampen, boolean compress) {
        Hashtable<Object, Object> map = new Hashtable<>();
        // matrix 1
        int[][] matrix = new int[3][4];
        // Row index a and column index b are each shifted by one, so cell values run from 1*1=1 at
        // [0][0] to 3*4=12 at [2][3].
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix[a][b] = (a + 1) * (b + 1);
                AppUtils.printWithSuffix(new StringBuilder(), matrix[a][b], " ", System.out);
            }
            // Ends the current row after its four values.
            System.out.println();
        }
        // matrix 2
        int[][] matrix1 = new int[3][4];
        // The second table uses the same formula, so the same three rows print again directly
        // below the first.
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix1[a][b] = (a + 1) * (b + 1);
                AppUtils.printWithSuffix(new StringBuilder(), matrix1[a][b], " ", System.out);
            }
            System.out.println();
        }
    }
    private void logAndPrintOdds() {
        DecimalFormat f1 = new DecimalFormat();
        DecimalFormat f2 = new DecimalFormat();
        DecimalFormat f3 = new DecimalFormat();
        DecimalFormat f4 = new DecimalFormat();
        // The log line is written before the sums, so it appears whatever the loop prints.
        Log.d("uKtFLFialRqFb", "IJajnzcF");
        int sum = 0;
        // Only odd i are added, giving the printed totals 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 36; i++) { }
    }
    public void ignoreValues(double alpha, float beta, float gamma, double something, String tag) {
    }
    public Date createCurrentDate(long adjust_ms, double scale, double base) {
        Hashtable<Object, Object> ht3 = new Hashtable<>();
        JarException jarBug4 = new JarException();
        // new Date() captures the current time, and none of the parameters shift the result.
        Date dt = new Date();
        return dt;
    }
    public void allocateHashMapsTwice(boolean reload, boolean archive) {
        HashMap<Object, Object> hm = new HashMap<>();
        HashMap<Object, Object> hm2 = new HashMap<>();
        HashMap<Object, Object> hm3 = new HashMap<>();
        HashMap<Object, Object> hm4 = new HashMap<>();
    }
    public void printMatrix(String payload, int id, String tag, boolean index) {
        // Each cell is printed through AppUtils.printWithSuffix with a single-space suffix, and
        // each of the three rows ends with a println; the last row's values are 3, 6, 9, 12.
        int[][] matrix = new int[3][4];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 4; b++) {
                matrix[a][b] = (a + 1) * (b + 1);
                AppUtils.printWithSuffix(new StringBuilder(), matrix[a][b], " ", System.out);
            }
            System.out.println();
        }
    }
    public void allocateDecimalFormats(boolean force) {
        DecimalFormat df = new DecimalFormat();
        ArrayList<Object> scratch = new ArrayList<>();
        DecimalFormat dFormat = new DecimalFormat();
    }
    public StringBuilder printMatrixAndLog(double ratio, int run, float sum, double sample) {
        Manifest m = new Manifest();
        JarException e3 = new JarException();
        JarException e4 = new JarException();
        JarException m1 = new JarException();
        JarException e5 = new JarException();
        // The odd-sum total is held in a, which is why the table loop below uses a1 as its row
        // index; the two names must stay distinct within this method.
        int a = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                a += i;
                System.out.println(a);
            }
        }
        int[][] matrix = new int[3][4];
        for (int a1 = 0; a1 < 3; a1++) {
            for (int b = 0; b < 4; b++) {
                matrix[a1][b] = (a1 + 1) * (b + 1);
                AppUtils.printWithSuffix(new StringBuilder(), matrix[a1][b], " ", System.out);
            }
            System.out.println();
        }
        // The log entry comes after both printed blocks, and the returned builder is new and
        // empty.
        Log.d("Avquq", "an");
        StringBuilder temp = new StringBuilder();
        return temp;
    }
    public void ignoreFlags(int level, boolean ok, boolean fail) {
    }
    public void allocateMapsAndLoop(boolean snap, String tag, long window, int seq) {
        HashMap<Object, Object> hm = new HashMap<>();
        Manifest manifestQA = new Manifest();
        for (int i = 0; i < 56; i++) { }
    }
    public void logManifestState() {
        Manifest localManifest = new Manifest();
        Hashtable<Object, Object> ht = new Hashtable<>();
        Log.d("aqXVmf", "fyMqXncA");
    }
    public Date createDateAndMap(int adjust, long skew, String extra, boolean twice, boolean opt, float intensity) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        HashMap<Object, Object> hm = new HashMap<>();
        // Returns the moment of the call, and none of the parameters influence it.
        Date dd = new Date();
        return dd;
    }
    public Date createNowDate(long spike) {
        // Returns a new Date each call, set to the time of the call.
        return new Date();
    }
    public void printOddSums(double ratio, int count, float weight, boolean enabled, long stamp, boolean verbose, String label) {
        ArrayList<Object> list = new ArrayList<>();
        int sum = 0;
        // Keeps a running total of the odd numbers up to 10 and prints it after each addition: 1,
        // 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
}
