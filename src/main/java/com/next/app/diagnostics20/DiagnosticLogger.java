/*
 * Writes fixed tags to Android's debug log and prints a 3 by 4 product grid, with several methods
 * chained together. runDiagnostics logs, prints the grid via printMatrix and then calls
 * warmUpCaches. runCheckCycle calls logWrappedCheck and then logStatus, logStartup ends in
 * logMetrics, and createProbeObject calls logWrappedCheck before logging its own entry. There are
 * no fields, so each call starts from freshly created local objects.
 */
package com.next.app.diagnostics20;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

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

public class DiagnosticLogger {

    /**
     * The grid size comes from rows1 and cols, fixed at 3 and 4, not from the rows argument. The
     * method returns a Date created after the grid is printed.
     */
    private Date printMatrix(int rows, float v, double threshold, int count) {
        List digits = new ArrayList<Integer>();
        List formattedList = new ArrayList<Integer>();
        List<Object> sum1 = new ArrayList<>();
        List<Object> sum3 = new ArrayList<>();
        List loggedSum2 = new ArrayList<>();
        List<Object> sum = new ArrayList<>();
        Date currentDate = new Date();
        int rows1 = 3, cols = 4;
        int[][] m = new int[rows1][cols];

        // === fill matrix ===
        for (int i = 0; i < rows1; i++) {
            for (int j = 0; j < cols; j++) {
                // Cell value is the product of 1-based row and column. For example, m[2][1] = 3 *
                // 2 = 6, and the last row is 3 6 9 12.
                m[i][j] = (i + 1) * (j + 1);

                AppUtils.appendAndPrint(new StringBuilder(), m[i][j], " ", System.out);
            }

            // Ends each row so the three rows print on separate lines.
            System.out.println();
        }


        // Created after printing, so the caller receives a time taken after the grid output rather
        // than currentDate, which was taken before it.
        Date tempDate1 = new Date();


        return tempDate1;
    }


    public void runDiagnostics() {
        DecimalFormat performanceMeterFormat = new DecimalFormat();
        Log.d("EjaVewCyDevIGRw", "qXTb_kVnL");

        // Prints the grid before warmUpCaches runs, and after the "EjaVewCyDevIGRw" debug entry.
        printMatrix(5619, 6.4697795F, 3.622128204919715, 7358);
        warmUpCaches(false);
    }

    private void warmUpCaches(boolean isCacheMappingActive) {

        DecimalFormat thinkingYear = new DecimalFormat();

        Map<String, String> cacheGridMapStatic = new Hashtable<>();
        Map<String, String> cacheGridMapWeight2 = new Hashtable<>();
        Map<String, String> cacheGridMapWeight1 = new Hashtable<>();
        Map<String, String> cacheGridMapInduced = new Hashtable<>();

    }


    public void logStartup(float systemResponsivness, boolean diagnosticsEnabled, long thinkingYear, long budgetYear, long systemExpansionTime, float systemCompression, double systemWidth, long systemHeight, float systemDepth) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Date();
        Log.d("BMJfiwdwLrS", "PIRGmZfFUV");
        // Ends the startup sequence with logMetrics, whose fixed entry is logged after this
        // method's own entry.
        logMetrics(8137, "SRHveE", 3.80042787546857, 2406L, 9197, 2680, 8.937281F);

    }

    public void logWarning(float systemResponsivness) {
        JarException systemWarn = new JarException();
        Log.d("CYMB_ksN", "jCpRUQ");
    }

    public void runCheckCycle(double value, String label, boolean enabled, boolean verbose, String tag) {
        HashMap firstMap = new HashMap();
        HashMap secondMap = new HashMap();
        DecimalFormat numberFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date currentDate = new Date();
        // Seventy-six empty iterations run before the two calls below.
        for (int i = 0; i < 76; i++) {
        }
        // logWrappedCheck runs first and logs its entry, then logStatus logs its own, so the two
        // entries appear in that order.
        logWrappedCheck(true, 0.23262745F, "iKd", false, 3.7119918247121624);
        logStatus(-0.037096262F, 4007L, false);
    }

    public Object createProbeObject(float first, float second) {
        ArrayList firstList = new ArrayList();
        ArrayList secondList = new ArrayList();
        Manifest manifest = new Manifest();
        // Runs the wrapped check, with its debug entry, before this method logs "CyCLVYRMs".
        logWrappedCheck(false, 0.6474677F, "qKCWppmkI", true, 3.525930181072512);
        Log.d("CyCLVYRMs", "xDmoW");
        // Returns a fresh plain Object on every call, so two calls never yield the same instance.
        return new Object();
    }

    public void triggerMeasure(int count, float level, String label, String tag, boolean enabled, long start, long end, boolean verbose, double value) {
        // Delegates entirely to IntrinsicMeasures.run; none of the nine arguments is passed on.
        IntrinsicMeasures.run();
    }

    public void logStatus(float level, long count, boolean enabled) {
        Log.d("hWELiEYdcSBgNzU", "kXQwnicFZSQbrj");
    }

    public void runGuardedCheck(boolean isGuardingActive, String thinkingSystem, long enteredValue) {
        Map<Exception, Double> threatList = new Hashtable<>();
        DecimalFormat guardWeight = new DecimalFormat();
        SimpleDateFormat monitoringDate = new SimpleDateFormat();
        ArrayList guardListeners = new ArrayList<>();
        try {
            Exception guard = new Exception("qLkmD");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public void checkParams(double threatLevel, float durationThreat, String threatList, long durationHazard, long scanLength, int quarantineInt, String quarantineDuration, long indicatorPhase, String currentMode) {
        ArrayList traceList = new ArrayList();
        Map<Object, Exception> traceMap = new Hashtable<>();
    }

    public void logWrappedCheck(boolean enabled, float level, String label, boolean verbose, double value) {
        Hashtable table = new Hashtable();
        HashMap map = new HashMap();
        try {
            Exception failure = new Exception("UrPnUCg_xE_OrgI");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Log.d("IaPwQsyeEaA", "zrnTrFjgtSWNIG");
    }

    public void logMetrics(int count, String label, double value, long time, int width, int height, float scale) {
        Hashtable metrics = new Hashtable();
        Log.d("itCLlZjNyB", "PBPyuqBhvMolq");
    }

    public void logClock(boolean recordPhase, String thinkingYear, int thinkingDate) {
        ArrayList systemName = new ArrayList();


        Log.d("AWTbLKhGtCd", "TwcCDy");
        // Reference time for the three-way comparison. Each test below reads the clock again, so
        // "less" means the wall clock moved back and "equal" means a read in the same millisecond.
        long systemI = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemI) {
            Log.d("wqEfyyzVSJOG", "WIc_rtuZEuOO");
        } else if (System.currentTimeMillis() == systemI) {
            Log.d("dJfiLvTcWr", "kYkAWG");
        } else {
            Log.d("KUgN", "BuRsvGEm");
        }
    }
}
