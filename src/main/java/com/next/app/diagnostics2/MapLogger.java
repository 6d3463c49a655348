/*
 * Fills, prints and logs fixed sample data, with no fields, so each call stands alone. printMap
 * and setupAndIterateMap both fill a HashMap through MapFiller.putAndStep with keys from
 * KeyNames.join, then print every entry. printMatrixAndMap chains formatAndPrintStart and printMap
 * around one debug line. Other methods print the 3-by-4 product table or odd running sums, or only
 * build formatter and collection objects. No parameter value reaches the output.
 */
package com.next.app.diagnostics2;

import maps.MapFiller;

import app.diag.AppUtils;

import keys.KeyNames;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class MapLogger {
    private void buildDateList() {
        new ArrayList();
        new java.util.Date();
    }

    /**
     * The five HashMaps and the DecimalFormat are built and left empty; only the loop prints,
     * giving the totals 1, 4, 9, 16, 25.
     */
    public void buildMapsAndSum(double value, String key, int count, double total, long time, float result, int threshold, String s, double a) {
        new HashMap();
        DecimalFormat format = new DecimalFormat();
        HashMap m1 = new HashMap();
        HashMap m2 = new HashMap();
        HashMap m3 = new HashMap();
        HashMap m4 = new HashMap();
        HashMap m5 = new HashMap();
        int result0 = 0;
        int i = 1;
        while (i <= 10) {
            label0: {
                if (i % 2 == 0) {
                    // Even values of i skip the sum, but the increment after the labelled block
                    // still runs, so the loop ends once i is 11.
                    break label0;
                }
                result0 += i;
                System.out.println(result0);
            }
            i = i + 1;
        }
    }

    /**
     * Output order is fixed: the table from formatAndPrintStart, then one debug line, then the map
     * entries and two debug lines from printMap.
     */
    public void printMatrixAndMap(long time, boolean success, long result, String failure, boolean cached, String error, double value) {
        formatAndPrintStart("LxNUmq", 9523L);
        Log.d("E_MQ_EXU_sb_jew", "VBRLQH");
        printMap(false, "pdwgLtkT", 1.5879974512267947, 211, "PBl", 4546L, true);
    }

    public void createExceptions(long timeout) {
        DecimalFormat df = new DecimalFormat();
        HashMap result = new HashMap();
        // Six JarExceptions are created and dropped without being thrown; df and result stay
        // empty.
        for (int i = 0; i < 6; i++) {
            JarException err = new JarException();
        }
    }

    public void createExceptionsAndFill(double price, long time, String title, int year, float rating, String f, String name, int id, boolean done) {
        new java.util.Date();
        SimpleDateFormat fmt = new SimpleDateFormat();
        new DecimalFormat();
        try {
            Exception e = new Exception("Hajss");
        } catch (Exception e0) {
            throw new RuntimeException(e0);
        }
        // Prints rows 1 2 3 4, 2 4 6 8 and 3 6 9 12 after the Exception step.
        int[][] values = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                values[i][j] = (i + 1) * (j + 1);
                StringBuilder sb = new StringBuilder();
                AppUtils.appendAndPrint(sb, values[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void formatAndLog() {
        new SimpleDateFormat();
        long stamp = System.currentTimeMillis();
        // The later read is smaller only if the clock was set back, and equal within the same
        // millisecond; the fixed log call after the branch runs in every case.
        if (System.currentTimeMillis() < stamp) {
            Log.d("fyct", "kTRxiqJ");
        } else if (System.currentTimeMillis() == stamp) {
            Log.d("TNJyZGSaqVolsBA", "IaLxv_wFodYptx");
        } else {
            Log.d("rexwDpCRSrsHHC", "hfItlGiZqEyvvHG");
        }
        Log.d("wiQkWIucvtZZkSC", "EPivZKGBPrOA");
    }

    public void formatAndPrintMatrix(int rows, boolean visible, String label, float duration, String end) {
        new ArrayList();
        SimpleDateFormat format = new SimpleDateFormat();
        new ArrayList();
        int[][] values = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                values[i][j] = (i + 1) * (j + 1);
                StringBuilder sb = new StringBuilder();
                AppUtils.appendAndPrint(sb, values[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void formatAndPrintStart(String start, long stamp) {
        new ArrayList();
        new JarException();
        int[][] values = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                values[i][j] = (i + 1) * (j + 1);
                StringBuilder sb = new StringBuilder();
                AppUtils.appendAndPrint(sb, values[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The loop header does all the work, and the loop stops only once putAndStep returns 10 or
     * more, so ending depends on that return value.
     */
    public void printMap(boolean enabled, String mode, double rate, int table, String row, long token, boolean strict) {
        HashMap map = new HashMap();
        // the helper stores the entry and returns the next index
        for (int i = 0; i < 10; i = MapFiller.putAndStep(i, map, KeyNames.join("Key", i), i, 1)) {
            ;
        }
        // HashMap gives no ordering guarantee, so entries need not print in key or insertion
        // order.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            // Each entry prints in its key=value form.
            System.out.println(it.next());
        }
        Log.d("fW", "njyIKBUpWTeS");
        Log.d("J", "FlrcqrDBLjWwTg");
    }

    public void rebuildDate(boolean busy) {
        new ArrayList();
        new java.util.Date();
        new java.util.Date();
    }

    /**
     * Fills and prints the map the same way printMap does, but ends with a single different debug
     * line; the Hashtable and SimpleDateFormat are built and dropped.
     */
    public void setupAndIterateMap(long code, String mode, String label, int retries, double timeout, float varianceScore) {
        new Hashtable();
        SimpleDateFormat format = new SimpleDateFormat();
        HashMap map = new HashMap();
        // the helper stores the entry and returns the next index
        for (int i = 0; i < 10; i = MapFiller.putAndStep(i, map, KeyNames.join("Key", i), i, 1)) {
            ;
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Log.d("vK_dJbINDFz", "ereFa");
    }

    private void toFormatOrFormat(long eventTime, String currency, int level, float value, double counter, int limit) {
        new SimpleDateFormat();
    }

    public void toSimpleDateFormat(String language, boolean formal) {
        new SimpleDateFormat();
    }

    /**
     * The body has no statements, so a call returns at once whatever the arguments are.
     */
    public void validateInputs(long deadline, int accuracy, boolean confirmed, double limit, int min, float max) {
    }
}
