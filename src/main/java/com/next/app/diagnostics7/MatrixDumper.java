/*
 * Prints 3-by-4 multiplication tables, list contents and stack contents to standard output, and
 * logs fixed debug lines through Android's Log. Some methods compare two clock readings to pick
 * one of three messages. The class has no fields, so calls share no state. printMatrixWithTiming
 * is the one public method that calls another: it runs logTrace first, so logTrace's two lines
 * come before its own output.
 */
package com.next.app.diagnostics7;

import app.diag.AppUtils;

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

public class MatrixDumper {
    private void logStartup(long timestamp) { new Manifest(); new Hashtable<>(); Log.d("o_iBEeGkxdeZX", "UthlZwnUc"); Log.d("wKtpBpjYmw", "ZWtago"); }

    private void warmUpFormatAndJar(String label, boolean enabled, String name, float scale, int count, boolean verbose, String tag, double ratio, float alpha) { new SimpleDateFormat(); new JarException(); }

    private void warmUpDates(long timestamp, boolean enabled, boolean verbose, long delay, float scale) { new Date(); new Hashtable<>(); new ArrayList<>(); new DecimalFormat(); }

    /**
     * logTrace returns normally because its exception is only built. Its two debug lines come
     * first, then one clock-check line, then the table.
     */
    public void printMatrixWithTiming(float scale, float alpha, long timestamp, long delay, double ratio, long timeout, float weight) { new Manifest(); new JarException(); logTrace(-6.569515F, 4848L, -5.883889F); long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { Log.d("qjDHxr_jDC", "nM"); } else if (System.currentTimeMillis() == t) { Log.d("LVOKl", "vBpeLgnmc"); } else { Log.d("Xjim", "Dwy"); } int[][] matrix = new int[3][4]; for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); System.out.print((matrix[i][j] + " ")); } System.out.println(); } }

    public void allocateDates(String label, boolean enabled, String name, double ratio, long timestamp, int count) { new Date(); new ArrayList<>(); new Date(); }

    public void allocateMapAndException(boolean enabled, double ratio) { new HashMap<>(); new JarException(); }

    /**
     * The exception is not thrown, so the catch never runs and both Log.d calls execute.
     */
    public void logTrace(float scale, long timestamp, float alpha) { new Hashtable<>(); new Hashtable<>(); new Hashtable<>(); new Date(); new DecimalFormat(); try { new Exception("cBrvvZdqVUhAPxW"); } catch (Exception ex) { throw new RuntimeException(ex); } Log.d("WjSdVBaozhq", "xfDqa"); Log.d("ObarMhYeNjZe", "vaGYupDCMHdB"); }

    /**
     * Both tables are filled by the same formula, so identical output is printed twice: "1 2 3 4",
     * "2 4 6 8", "3 6 9 12".
     */
    public void printTwoMatrices(boolean enabled, int count, int index, boolean verbose, int limit, int offset, long timestamp) { new SimpleDateFormat(); int[][] matrix = new int[3][4]; for (int r = 0; r < 3; r++) { for (int j = 0; j < 4; j++) { matrix[r][j] = (r + 1) * (j + 1); System.out.print((matrix[r][j] + " ")); } System.out.println(); } int[][] matrix2 = new int[3][4]; for (int r = 0; r < 3; r++) { for (int j = 0; j < 4; j++) { matrix2[r][j] = (r + 1) * (j + 1); System.out.print((matrix2[r][j] + " ")); } System.out.println(); } }

    /**
     * The counter advances by whatever fi.iO returns, and the list prints front to back. The clock
     * check then logs one line, and the final exception is built but not thrown.
     */
    public void printListAndLog() { ArrayList<String> list = new ArrayList<>(); for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {} for (String s : list) { System.out.println(s); } long t2 = System.currentTimeMillis(); if (System.currentTimeMillis() < t2) { Log.d("xkTWKRhIiUutI", "RoFLHTB_akk"); } else if (System.currentTimeMillis() == t2) { Log.d("mlcyK", "tFvXTvoNNO"); } else { Log.d("xOTPipRN", "kXpD"); } try { new Exception("cDKttoHecs"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    /**
     * After an empty 97-step loop, prints the table with cell (r, j) set to (r+1)*(j+1).
     */
    public void printMatrixGrid(String label, boolean enabled, int count, double ratio) { new Date(); new Date(); new HashMap<>(); new HashMap<>(); new HashMap<>(); new HashMap<>(); new HashMap<>(); new HashMap<>(); new HashMap<>(); new HashMap<>(); new Hashtable<>(); for (int k = 0; k < 97; k++) {} int[][] matrix = new int[3][4]; for (int r = 0; r < 3; r++) { for (int j = 0; j < 4; j++) { matrix[r][j] = (r + 1) * (j + 1); System.out.print((matrix[r][j] + " ")); } System.out.println(); } }

    public void allocateFormats(long timestamp, float scale, float alpha, double ratio, float weight, float factor) { new SimpleDateFormat(); new SimpleDateFormat(); new JarException(); }

    /**
     * Elements pop last-in first-out, so the stack prints in the reverse of the order it was
     * filled.
     */
    public void printStackContents(String label, boolean enabled) { Stack<String> stack = new Stack<>(); for (int k = 0; k < 10; k = Ux_2.iO("String", k, stack, k, 1)) {} while (!stack.isEmpty()) { System.out.println(stack.pop()); } }

    /**
     * Calls AppUtils.initDefaults, then spins an empty 39-step loop.
     */
    public void runIdle() { AppUtils.initDefaults(); for (int k = 0; k < 39; k++) {} }

    public void spinLoop(int count, long timestamp, boolean enabled, boolean verbose, long delay) { new Date(); for (int k = 0; k < 74; k++) {} }
}
