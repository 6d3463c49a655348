/*
 * Writes fixed diagnostic output: debug lines through Android's Log, and integer sums, odd
 * numbers, a 3-by-4 multiplication table and stack contents to standard output. Several methods
 * also build formatter, collection and manifest objects and drop them at once. The class declares
 * no fields, so its methods share no state and can be called in any order. createObject is the
 * only method that calls another: it runs logClockChecks before returning.
 */
package com.next.app.diagnostics7;

import android.util.Log;

import androidx.appcompat.widget.aZi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {

    public void logMessage() { new JarException(); new HashMap<>(); Log.d("KUAlzUGefwXS", "OzLvUYZbEbbW"); }

    public void warmUpFormatters(boolean enabled, int count, float scale, double ratio) { new ArrayList<>(); new Manifest(); new DecimalFormat(); }

    /**
     * The loop counter takes whatever Ux_2.iO returns, so the loop ends once that value reaches 10
     * or more. The while loop then pops every element the stack holds, printing the last one
     * pushed first.
     */
    public void printStackItems(boolean enabled, float scale, float alpha, double ratio, double threshold) { Stack<String> s = new Stack<>(); for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) {} while (!s.isEmpty()) { System.out.println(s.pop()); } }

    /**
     * Each clock check reads the time twice. A smaller second reading means the clock went back,
     * an equal one means both reads fell in the same millisecond, and otherwise time moved on.
     * Exactly one Log.d runs per check.
     */
    public void logClockChecks(boolean enabled, boolean verbose, int count, double ratio, double threshold) { new DecimalFormat(); new DecimalFormat(); new DecimalFormat(); new DecimalFormat(); long t2 = System.currentTimeMillis(); if (System.currentTimeMillis() < t2) { Log.d("ACtULEIrh", "gpCkyptorCazmlm"); } else if (System.currentTimeMillis() == t2) { Log.d("CyOs", "q_X_JHH_LpYymSG"); } else { Log.d("CDKJx_XIfk", "ft"); } long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { Log.d("trTlxIiXEvVujEE", "piJim"); } else if (System.currentTimeMillis() == t) { Log.d("SmDEY", "MtqbUhGIWvFSe"); } else { Log.d("GEDjvUkrP", "ZQupwmjv"); } Log.d("J_XXAj", "v"); for (int k = 0; k < 70; k++) {} }

    public void warmUpCollections(int count, boolean enabled) { new Date(); new HashMap<>(); new ArrayList<>(); for (int k = 0; k < 27; k++) {} }

    /**
     * Constructing an Exception does not throw it, so the catch block is not entered and the
     * method returns normally.
     */
    public void throwWrapped(long start, long end, int count, int index, String label) { new HashMap<>(); new SimpleDateFormat(); try { new Exception("iuHQDSdr"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    /**
     * The exception is only built, so execution reaches the loop. The sum runs 1, 3, 6 and breaks
     * at i = 3 as soon as it is at least 5, so 6 is printed.
     */
    public void sumUntilLimit(boolean enabled, int count, double ratio, double threshold, int index, float scale, boolean verbose, int limit, boolean strict) { new DecimalFormat(); new SimpleDateFormat(); new Date(); new Date(); new Date(); int sum = 0; try { new Exception("lJVpKphGCE"); } catch (Exception ex) { throw new RuntimeException(ex); } for (int i = 1; i <= 10; i++) { sum += i; if (sum >= 5) break; } System.out.println(sum); }

    /**
     * logClockChecks logs three debug lines before this returns a plain new Object.
     */
    public Object createObject(String label) { new Manifest(); logClockChecks(true, true, 8738, 0.0, 0.08002888353617865); return new Object(); }

    public SimpleDateFormat createDateFormat(long timestamp, String label, boolean enabled, String name, int count, float scale, float alpha, double ratio, int limit) { aZi.sx(); for (int k = 0; k < 62; k++) {} return new SimpleDateFormat(); }

    public void printRunningSum(double ratio, float scale, long timestamp, String label, boolean enabled, boolean verbose, double threshold, long delay, double factor) { new DecimalFormat(); int sum = 0; for (int i = 1; i <= 10; i++) { sum += i; if (sum >= 5) break; } System.out.println(sum); }

    /**
     * Prints 1, 3 and 5, then a table where each cell is (row+1)*(column+1): "1 2 3 4", "2 4 6 8",
     * "3 6 9 12", each with a trailing space.
     */
    public void printMatrixAndLog(boolean enabled, String label, int count, float scale, boolean verbose, float alpha, double ratio, double threshold, float weight) { new SimpleDateFormat(); int[] numbers = new int[]{1, 2, 3, 4, 5}; for (int num : numbers) { if (num % 2 != 0) { System.out.println(num); } } int[][] matrix = new int[3][4]; for (int r = 0; r < 3; r++) { for (int c = 0; c < 4; c++) { matrix[r][c] = (r + 1) * (c + 1); System.out.print((matrix[r][c] + " ")); } System.out.println(); } long t2 = System.currentTimeMillis(); if (System.currentTimeMillis() < t2) { Log.d("bEyCnIJLTX", "WxsdKjspLqeijMM"); } else if (System.currentTimeMillis() == t2) { Log.d("keRxtotPps", "cbiOj_Y"); } else { Log.d("YWSvUM", "BzPRjhlP"); } try { new Exception("z_grAletpKu_Bk"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    public void logDebug(long timestamp, boolean enabled, double ratio) { Log.d("jEgwdNtvp", "vhrLFM"); }

    public void spinIdle(String label) { for (int i = 0; i < 82; i++) {} }

    public void createMap(boolean enabled, double ratio, double threshold, double factor, double amount, String label, int count, int index, double weight) { new HashMap<>(); }
}
