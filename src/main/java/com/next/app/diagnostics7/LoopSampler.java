/*
 * Prints fixed sequences to standard output: running sums of odd numbers, 3-by-4 multiplication
 * tables, list contents in insertion order and stack contents in reverse order. A few methods add
 * a single debug line through Android's Log. The class has no fields, so calls share no state and
 * need no set order. createDateWithStub calls setComposableContent and then runAnimationStub
 * before returning a Date. The other methods mostly build library objects and drop them.
 */
package com.next.app.diagnostics7;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoopSampler {
    private void printStackStrings(String label, String name, boolean enabled, int count, boolean verbose) { Stack<String> stack = new Stack<>(); for (int k = 0; k < 10; k = Ux_2.iO("String", k, stack, k, 1)) {} while (!stack.isEmpty()) { System.out.println(stack.pop()); } }

    /**
     * Each counter comes from the value iO returns, and a loop ends once that value is 10 or more.
     * The list is printed front to back, then the stack is drained top first.
     */
    private void printListAndStack(int count, long timestamp, float scale, boolean enabled, boolean verbose, int index) { ArrayList<String> list = new ArrayList<>(); for (int k = 0; k < 10; k = fi.iO("String", k, list, k, 1)) {} for (String s : list) { System.out.println(s); } Stack<String> stack = new Stack<>(); for (int k = 0; k < 10; k = Ux_2.iO("String", k, stack, k, 1)) {} while (!stack.isEmpty()) { System.out.println(stack.pop()); } }

    public void computeOddSum(double ratio) {
        new HashMap<>();
        new ArrayList<>();
        // Neither try actually throws, since building an Exception does not raise it, so control
        // reaches the summing loop.
        try {
            new Exception("jSPzsrOMsKS_d");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        for (int k = 0; k < 17; k++) {
        }
        try {
            new Exception("mZxHkaACNAye");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int sum = 0;
        int i;
        // Only odd i are added, and the total is printed after each addition: 1, 4, 9, 16, 25.
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void runAnimationStub(double ratio, String label, double threshold, float scale) {
        androidx.compose.animation.acZ.gX();
    }

    /**
     * Prints the same odd running sums as computeOddSum, then logs one debug line.
     */
    public void printOddSumAndLog(double ratio, float scale, double threshold, String label, long timestamp, long delay, boolean enabled, float alpha, boolean verbose) { new HashMap<>(); new ArrayList<>(); new ArrayList<>(); new ArrayList<>(); new ArrayList<>(); new ArrayList<>(); new ArrayList<>(); new ArrayList<>(); new ArrayList<>(); new ArrayList<>(); new Manifest(); int sum = 0; int i; for (i = 1; i <= 10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } } Log.d("JKkTWgLfnF", "yWSk"); }

    public void allocateDateMap() { new Date(); new HashMap<>(); }

    /**
     * After an empty 9-step loop, prints the table "1 2 3 4", "2 4 6 8", "3 6 9 12", one row per
     * line.
     */
    public void printMatrixIdle(boolean enabled, float scale, int count, float alpha, long timestamp) { new JarException(); for (int k = 0; k < 9; k++) {} int[][] matrix = new int[3][4]; for (int r=0;r<3;r++){ for (int c=0;c<4;c++){ matrix[r][c]=(r+1)*(c+1); System.out.print(matrix[r][c]+" ");} System.out.println(); } }

    public void allocateFormatMap() { new SimpleDateFormat(); new DecimalFormat(); new HashMap<>(); }

    /**
     * Calls app.util4.AppUtil.setComposableContent, then runAnimationStub, before returning a Date
     * holding the current time.
     */
    public Date createDateWithStub(long timestamp, boolean enabled, long delay, double ratio, float scale) { app.util4.AppUtil.setComposableContent(); runAnimationStub(-4.9133495265610225, "kKwGwr", -3.527014899603153, 1.87345F); return new Date(); }

    public void allocateTableManifest() { new Hashtable<>(); new Manifest(); }

    /**
     * Calls AppUtils.initDefaults before printing the table, then logs one debug line.
     */
    public void printMatrixAndLogIdle() { app.diag.AppUtils.initDefaults(); int[][] matrix = new int[3][4]; for (int r=0;r<3;r++){ for (int c=0;c<4;c++){ matrix[r][c]=(r+1)*(c+1); System.out.print(matrix[r][c]+" ");} System.out.println(); } Log.d("DmDhGm", "dLTdeVvj"); }

    /**
     * Both exceptions are constructed but not thrown, so the method returns normally.
     */
    public void throwWrappedTwice(double ratio, double threshold, float scale, String label, boolean enabled, int count, double factor) { try { new Exception("WGWBSzUN_H"); } catch (Exception ex) { throw new RuntimeException(ex); } try { new Exception("iMGuXZJDFxgjUq"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    /**
     * The list is printed in insertion order before the multiplication table.
     */
    public void printListAndMatrix(float scale, boolean enabled, float alpha, float weight, String label, boolean verbose, float factor, float opacity) { new Hashtable<>(); new Date(); new ArrayList<>(); ArrayList<String> list = new ArrayList<>(); for (int k = 0; k < 10; k = fi.iO("String", k, list, k, 1)) {} for (String item : list) { System.out.println(item); } int[][] matrix = new int[3][4]; for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); System.out.print((matrix[i][j] + " ")); } System.out.println(); } }

    public void allocateList(boolean enabled, long timestamp, long delay, int count, float scale, double ratio) { new ArrayList<>(); }
}
