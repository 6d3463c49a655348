/*
 * Prints small computed tables to standard output and writes Android debug log entries, alongside
 * routines that construct formatters, dates, manifests and maps. The 3×4 grid routines share one
 * pattern: cell (r, c) holds (r+1)*(c+1), each value goes to AppUtils.appendAndPrint with a space
 * separator and System.out, and println ends each row. runFormatProbe calls createFormatsBatch
 * with fixed arguments. The class has no fields, so no state passes between calls.
 */
package com.next.app.diagnostics19;

import app.diag.AppUtils;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Has no fields; the only call between methods is runFormatProbe calling createFormatsBatch.
 */
public class MatrixPrinter {
    /**
     * Logs one fixed entry, then returns a new Date, so the timestamp is taken after the log call.
     */
    private Date makeTimestamp(boolean z, double d){ String imp = "kstplJ"; String imp2 = "GXwRXDD"; Log.d(imp, imp2); return new Date(); }
    /**
     * Prints running sums of the odd numbers 1 through 9, giving 1, 4, 9, 16, 25, and only then
     * logs, so console output comes before the log entry.
     */
    private void sumOddAndLog(boolean z, long j, String str, long j2, long j3){ DecimalFormat decimalFormat2 = new DecimalFormat(); List<HashMap<String, Date>> hashMaps1 = new ArrayList<HashMap<String, Date>>(); int sum = 0; for (int i=1; i<=10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } } String imp = "RLmFtgS"; String imp2 = "amYh_Rr"; Log.d(imp, imp2); }
    /**
     * Builds two maps and a JarException, then enters a try that constructs an Exception without
     * throwing it and returns. The catch would wrap a caught Exception in a RuntimeException.
     */
    public void createExceptionWrapper(float f, boolean z, String str, int i){ Map<Object, String> map2 = new HashMap<Object, String>(); JarException jarException = new JarException(); Map<String, String> map1 = new HashMap<String, String>(); try { new Exception("jHCC"); return; } catch (Exception exception) { throw new RuntimeException(exception); } }
    /**
     * Creates an empty Hashtable, an empty Manifest and an empty HashMap as locals.
     */
    public void createMapsAndTable(int i, long j, long j2){ Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>(); Manifest manifest = new Manifest(); Map<Object, Long> map2 = new HashMap<Object, Long>(); }
    /**
     * Logs one of three entries by the sign of the gap between two back-to-back clock reads:
     * negative if the wall clock was set back, zero within the same millisecond, positive
     * otherwise.
     */
    public void logTimeOrder(int i, float f, double d, long j, String str, int i2, float f2){ Hashtable<String, ExceptionInInitializerError> hashtable2 = new Hashtable<String, ExceptionInInitializerError>(); long now = System.currentTimeMillis(); long now2 = System.currentTimeMillis() - now; if (now2 < 0L) { String imp = "tvX_kpWyWT"; String imp2 = "mCJEdGraCn"; Log.d(imp, imp2); } else if (now2 == 0L) { String imp3 = "fEfjUZORKk"; String imp4 = "VAIrYy"; Log.d(imp3, imp4); } else { String imp5 = "xKRAuVuQ"; String imp6 = "Yg"; Log.d(imp5, imp6); } }
    /**
     * Creates a Date and a formatter, then prints the odd running sums 1, 4, 9, 16, 25.
     */
    public void sumOddWithDate(long j, String str, String str2){ Date date = new Date(); DecimalFormat decimalFormat2 = new DecimalFormat(); int sum = 0; for (int i=0; i<32; i++) { } for (int i=1; i<=10; i++) { if (i % 2 != 0) { sum += i; System.out.println(sum); } } }
    /**
     * Constructs nine DecimalFormat objects in turn, one declaration followed by eight
     * reassignments, and keeps only the last referenced.
     */
    public void createFormatsBatch(boolean z, float f, double d, float f2, float f3, long j2){ Hashtable<Object, Object> hashtable1 = new Hashtable<Object, Object>(); DecimalFormat decimalFormat2 = new DecimalFormat(); decimalFormat2 = new DecimalFormat(); decimalFormat2 = new DecimalFormat(); decimalFormat2 = new DecimalFormat(); decimalFormat2 = new DecimalFormat(); decimalFormat2 = new DecimalFormat(); decimalFormat2 = new DecimalFormat(); decimalFormat2 = new DecimalFormat(); decimalFormat2 = new DecimalFormat(); }
    /**
     * Builds two empty maps and a JarException, then calls createFormatsBatch with fixed literal
     * arguments.
     */
    public void runFormatProbe(boolean z, long j){ Map<Object, Object> map2 = new HashMap<Object, Object>(); JarException jarException1 = new JarException(); Hashtable<Long, Long> hashtable1 = new Hashtable<Long, Long>(); createFormatsBatch(true, -0.18749017f, 0.0, 3.6686933f, -1.9752231f, 4683L); }
    /**
     * Prints the 3×4 product grid row by row; the last row holds 3, 6, 9, 12 because r+1 = 3
     * there. Returns a new plain Object.
     */
    public Object fillAndPrintMatrix(float f, long j, boolean z, int i, int i2, float f2){ DecimalFormat decimalFormat2 = new DecimalFormat(); Manifest manifest2 = new Manifest(); int[][] matrix = new int[3][4]; for (int r=0; r<3; r++) { for (int c=0; c<4; c++) { matrix[r][c] = (r+1)*(c+1); PrintStream out = System.out; AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", out); } System.out.println(); } return new Object(); }
    /**
     * Creates two empty HashMaps as locals.
     */
    public void createHashMaps(int i, double d, String str, float f, float f2, float f3, double d2){ Map<Object, StringBuilder> map1 = new HashMap<Object, StringBuilder>(); Map<ExceptionInInitializerError, DecimalFormat> map2 = new HashMap<ExceptionInInitializerError, DecimalFormat>(); }
    /**
     * Logs by the sign of the clock gap, then fills every cell of a 3×4 grid with (r+1)*(c+1), 12
     * values in all. Each value goes to AppUtils.appendAndPrint, and println ends each row.
     */
    public void printTriangleMatrix(){ SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(); SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(); long now = System.currentTimeMillis(); long now2 = System.currentTimeMillis() - now; if (now2 < 0L) { String imp = "kImUtagKhVjzmr"; String imp2 = "jZSI_tn_g_RX"; Log.d(imp, imp2); } else if (now2 == 0L) { String imp3 = "YhFWek_nyMsX"; String imp4 = "qSNPeLKGTV"; Log.d(imp3, imp4); } else { String imp5 = "xumUGPk_E"; String imp6 = "msLFfcjziNAqOO"; Log.d(imp5, imp6); } int[][] matrix = new int[3][4]; for (int r=0; r<3; r++) { for (int c=0; c<4; c++) { matrix[r][c] = (r+1)*(c+1); PrintStream out = System.out; AppUtils.appendAndPrint(new StringBuilder(), matrix[r][c], " ", out); } System.out.println(); } }
    /**
     * Has an empty body, so calling it has no effect.
     */
    private void placeholderCheck(boolean z, boolean z2, double d, boolean z3, boolean z4){ }
    /**
     * Constructs seven SimpleDateFormat instances with the default pattern for the default locale
     * and keeps only the last referenced.
     */
    public void createSimpleDateFormats(int i, double d, int i2, boolean z, float f){ SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(); simpleDateFormat2 = new SimpleDateFormat(); simpleDateFormat2 = new SimpleDateFormat(); simpleDateFormat2 = new SimpleDateFormat(); simpleDateFormat2 = new SimpleDateFormat(); simpleDateFormat2 = new SimpleDateFormat(); simpleDateFormat2 = new SimpleDateFormat(); for (int j=0; j<20; j++) { } }
    /**
     * Creates an empty Manifest as a local.
     */
    public void createManifest(long j, boolean z, boolean z2, double d, boolean z3, boolean z4, boolean z5, int i){ Manifest manifest1 = new Manifest(); }
}
