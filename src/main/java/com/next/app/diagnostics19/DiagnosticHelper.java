/*
 * Groups independent routines that print small generated data to standard output and write Android
 * debug log entries: running odd sums, a 3×4 product grid, stack and list drains, and map dumps.
 * The class has no fields, so no state passes between calls and they can run in any order.
 * Collections are filled by loops whose counter takes the value returned by a helper that receives
 * the collection, the counter and a step of 1, and they are then printed. Several methods read the
 * clock twice and choose a log entry by the sign of the difference.
 */
package com.next.app.diagnostics19;

import maps.MapLoops;

import app.diag.AppUtils;
import app.diag.ComposeUtils;

import observable.ObservableDemo;

import menu.ComposeHelpers;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Holds no fields, so instances carry no state between calls.
 */
public class DiagnosticHelper {
    /**
     * Fills a local list through a loop whose counter j takes whatever fi.iO returns after
     * receiving the list, j and a step of 1, and stops only once that value reaches 10. It then
     * prints each element in list order.
     */
    private void iterateListPrint(boolean z, int i){ ArrayList<String> strings1 = new ArrayList<String>(); for (int j=0; j<10; j = fi.iO("String", j, strings1, j, 1)) { } for (String item : strings1) { System.out.println(item); } for (int j=0; j<74; j++) { } for (int j=0; j<5; j++) { } }
    /**
     * Delegates to ComposeUtils.initTables and passes none of its arguments on.
     */
    public void runTableInit(double d, String str, long j, double d2, String str2, int i){ ComposeUtils.initTables(); }
    /**
     * Prints the running total of odd numbers from 1 to 10 after each addition, giving 1, 4, 9,
     * 16, 25. The i % 2 != 0 test skips even values.
     */
    public void sumOddLoop(boolean z){ int sum = 0; for (int i=1; i<=10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } } }
    /**
     * Reads the clock twice in a row and logs one of three tag/message pairs by the difference in
     * milliseconds. The difference is negative only if the system clock moves back between reads,
     * zero when both reads fall in the same millisecond, and positive otherwise. It then fills a
     * 3×4 grid with (r+1)*(c+1), for example 2*3 = 6 at row index 1 and column index 2. Each value
     * goes to AppUtils.appendAndPrint with a space and System.out, and println ends each row.
     */
    public void logTimeAndMatrix(double d, String str, String str2, long j, boolean z, String str3, float f, boolean z2, String str4){ List<Object> objects1 = new ArrayList<Object>(); for (int j3=0; j3<73; j3++) { } long now = java.lang.System.currentTimeMillis(); long now2 = java.lang.System.currentTimeMillis() - now; if (now2 < 0L) { String imp = "t"; String imp2 = "k_pax"; android.util.Log.d(imp, imp2); } else if (now2 == 0L) { String imp3 = "gMylNiuFXgVptls"; String imp4 = "xvF"; android.util.Log.d(imp3, imp4); } else { String imp5 = "irexcgeVyngslt"; String imp6 = "hgNYDdlTmdK"; android.util.Log.d(imp5, imp6); } int[][] matrix = new int[3][4]; for (int r=0; r<3; r++) { for (int c=0; c<4; c++) { matrix[r][c] = (r+1)*(c+1); PrintStream out = System.out; AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", out); } System.out.println(); } }
    /**
     * Logs one entry, then fills a stack through a loop whose counter takes the value Ux_2.iO
     * returns, stopping at 10. The triple negation !!! equals a single !, so the drain runs while
     * the stack has elements. pop returns the most recently pushed element first, so items print
     * in reverse of insertion order and the stack is left empty.
     */
    public void drainStackLog(float f, float f2, String str, int i, double d, float f3){ DecimalFormat decimalFormat1 = new DecimalFormat(); String imp = "FL_pbAfChQcR"; String imp2 = "dXFpgzlLk"; android.util.Log.d(imp, imp2); Stack<String> stack1 = new Stack<String>(); for (int i2=0; i2<10; i2 = Ux_2.iO("String", i2, stack1, i2, 1)) { } while (!!!stack1.isEmpty()) { String item = (String)stack1.pop(); System.out.println(item); } }
    /**
     * After two log entries, fills a raw HashMap through MapLoops.putAndAdvance. Each call gets
     * the map, a key built by ComposeHelpers.concat from "Key" and j, the value j and a step of 1,
     * and its return becomes the next j until it reaches 10. Entries print in HashMap iteration
     * order, which does not follow insertion order.
     */
    public void fillMapWithKeys(){ String imp = "sN"; String imp2 = "Twm_KFwwzmOwAjN"; android.util.Log.d(imp, imp2); String imp3 = "kgUuWlP"; String imp4 = "MnmWpEAd"; android.util.Log.d(imp3, imp4); HashMap map1 = new HashMap(); for (int j=0; j<10; j = MapLoops.putAndAdvance(j, map1, ComposeHelpers.concat("Key", j), j, 1)) { } for (Object item : map1.entrySet()) { System.out.println(item); } }
    /**
     * Prints the 3×4 product grid first, with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. It then drains a
     * stack filled through Ux_2.iO, most recent element first.
     */
    public void printMatrixAndDrain(String str, int i, long j, double d, boolean z){ int[][] matrix = new int[3][4]; for (int r=0; r<3; r++) { for (int c=0; c<4; c++) { matrix[r][c] = (r+1)*(c+1); PrintStream out = System.out; AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", out); } System.out.println(); } Stack<String> stack1 = new Stack<String>(); for (int j2=0; j2<10; j2 = Ux_2.iO("String", j2, stack1, j2, 1)) { } while (!!!stack1.isEmpty()) { String item = (String)stack1.pop(); System.out.println(item); } }
    /**
     * Returns a new empty String on each call. new String() always creates a distinct instance, so
     * results are equal under equals but not under ==.
     */
    public String createEmptyString(int i, double d, String str, float f, String str2, long j, boolean z, boolean z2){ SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(); return new String(); }
    /**
     * Logs one entry before printing the odd running sums 1, 4, 9, 16, 25, so the log entry always
     * precedes the console output.
     */
    public void logAndSumOdd(String str, long j, String str2, float f, boolean z, double d, int i, String str3, String str4){ DecimalFormat decimalFormat1 = new DecimalFormat(); Hashtable<String, Object> hashtable1 = new Hashtable<String, Object>(); List<Object> objects1 = new ArrayList<Object>(); List<ExceptionInInitializerError> errors1 = new ArrayList<ExceptionInInitializerError>(); List<HashMap<ArrayList<Object>, String>> hashMaps1 = new ArrayList<HashMap<ArrayList<Object>, String>>(); List<String> strings1 = new ArrayList<String>(); List<Map<MatrixPrinter, String>> maps1 = new ArrayList<Map<MatrixPrinter, String>>(); String imp = "Wz_iuGa"; String imp2 = "dfNEfg"; android.util.Log.d(imp, imp2); int sum = 0; for (int j2=1; j2<=10; j2++) { if (j2 % 2 != 0) { sum += j2; System.out.println(sum); } } }
    /**
     * Takes its stack from ObservableDemo.logAndNewStack with two fixed strings and fills it
     * through Ux_2.iO until the counter reaches 10, then pops and prints every element. The stack
     * is raw, so each popped element is cast to String, and that cast throws ClassCastException
     * for any other type. Returns a new empty Properties object.
     */
    public Properties loadPropertiesFromStack(long j, boolean z){ Stack stack1 = ObservableDemo.logAndNewStack("nyVeuVlJHhKomz", "ytkyjlIo"); for (int i=0; i<10; i = Ux_2.iO("String", i, stack1, i, 1)) { } while (!!!stack1.isEmpty()) { String item = (String)stack1.pop(); System.out.println(item); } return new Properties(); }
    /**
     * Chooses one of three log entries by the sign of the gap between two consecutive clock reads.
     * Constructing an Exception does not throw it, so the try reaches return and the method ends
     * normally. The catch wraps a caught Exception in a RuntimeException.
     */
    public void probeExceptionTimer(){ JarException jarException2 = new JarException(); DecimalFormat decimalFormat1 = new DecimalFormat(); long now = java.lang.System.currentTimeMillis(); long now2 = java.lang.System.currentTimeMillis() - now; if (now2 < 0L) { String imp = "sUbCcTj_aW"; String imp2 = "krQspxOxuTHC"; android.util.Log.d(imp, imp2); } else if (now2 == 0L) { String imp3 = "Z"; String imp4 = "Jd"; android.util.Log.d(imp3, imp4); } else { String imp5 = "y"; String imp6 = "KZ_gucKamZzccy"; android.util.Log.d(imp5, imp6); } try { new Exception("egVDcafO"); return; } catch (Exception exception) { throw new RuntimeException(exception); } }
    /**
     * Prints the product grid and logs by the sign of the clock gap. It then adds 1, 2, 3 and so
     * on, stopping once the total reaches 5: the totals run 1, 3, then 6, so 6 is printed once
     * after the loop. This try has no return, so execution continues past it.
     */
    public void printMatrixAndBreak(double d, double d2, float f, String str){ int[][] matrix = new int[3][4]; for (int r=0; r<3; r++) { for (int c=0; c<4; c++) { matrix[r][c] = (r+1)*(c+1); PrintStream out = System.out; AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", out); } System.out.println(); } try { new Exception("hNbBMVIigaH"); } catch (Exception e) { throw new RuntimeException(e); } long now = java.lang.System.currentTimeMillis(); long now2 = java.lang.System.currentTimeMillis() - now; if (now2 < 0L) { String imp = "Fbh"; String imp2 = "oNDF_Ek"; android.util.Log.d(imp, imp2); } else if (now2 == 0L) { String imp3 = "OqmmrHdMnn_hx"; String imp4 = "Zm"; android.util.Log.d(imp3, imp4); } else { String imp5 = "noEDq"; String imp6 = "LLFJFwDpNd"; android.util.Log.d(imp5, imp6); } int sum = 0; for (int j=1; j<=10; j++) { sum += j; if (sum >= 5) { break; } } System.out.println(sum); }
    /**
     * Prints the odd elements of {1, 2, 3, 4, 5}, which are 1, 3 and 5, one per line. The bound 5
     * is written out rather than taken from arr.length.
     */
    public void printOddArray(){ SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(); List<String> strings1 = new ArrayList<String>(); List<JarException> jarExceptions1 = new ArrayList<JarException>(); List<ArrayList<Object>> arrayLists1 = new ArrayList<ArrayList<Object>>(); List<HashMap<String, StringBuilder>> hashMaps1 = new ArrayList<HashMap<String, StringBuilder>>(); List<Hashtable<Object, List<String>>> hashtables1 = new ArrayList<Hashtable<Object, List<String>>>(); List<HashMap<Object, Object>> hashMaps2 = new ArrayList<HashMap<Object, Object>>(); List<Object> objects1 = new ArrayList<Object>(); List<JarException> jarExceptions2 = new ArrayList<JarException>(); List<String> strings2 = new ArrayList<String>(); int[] arr = {1, 2, 3, 4, 5}; for (int i=0; i<5; i++) { if (arr[i] % 2 != 0) { System.out.println(arr[i]); } } }
    /**
     * Has an empty body, so calling it has no effect.
     */
    public void noOp(long j, double d, long j2, String str){ }
}
