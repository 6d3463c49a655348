/*
 * Collects small helpers that construct standard library objects, write fixed Android debug log
 * lines and print fixed data to standard output. The printed data is the contents of an ArrayList
 * and running totals of odd numbers. Two methods hand off to outside code: runAppAction calls
 * AppUtil.execute, and initAndLog calls LayoutHelpers.initialize before logging. The class
 * declares no fields, and no method calls another, so calls can come in any order. No method reads
 * its parameters, and two methods have empty bodies.
 */
package com.next.app.diagnostics22;

import app.net3.LayoutHelpers;

import app.util4.AppUtil;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Misc helper methods.
 */
public class LogHelper {

    /**
     * Constructs a Hashtable before the try block. None of the nine parameters is read.
     */
    private void throwRuntimeWrapper(final long loadFirst, final double reloadStyle, final int learnCurrent, final double learnTwo, final float anyMarker, final float monitorStyle, final double isApplyLatest, final String monitorPtr, final int dumpZero) {
        // Create Hashtable
        new java.util.Hashtable<>();
        try {
            new Exception("Q_yzDtIRqi");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Constructs a DecimalFormat and a JarException, then returns a newly created empty String.
     * Every parameter is ignored.
     */
    public String createEmptyText(final boolean firstFlag, final boolean secondFlag, final double firstValue, final int firstCount, final double secondValue, final boolean thirdFlag, final float ratio, final int secondCount) {
        new DecimalFormat();
        new JarException();
        return new String();
    }

    /**
     * Constructs three standard objects and logs once, then fills an ArrayList and prints each
     * entry in the order it was appended.
     */
    public void printListItems(final boolean delayLoad, final boolean buildFrom, final String deleteChild, final float appendDrop, final String isLimitOutput) {
        new java.text.SimpleDateFormat();
        new java.util.jar.Manifest();
        new java.util.jar.JarException();
        android.util.Log.d("UNfr", "rqXejoLP_A");
        ArrayList<String> sourceList = new ArrayList<>();
        // each call adds an entry and yields the next index
        for (int idx = 0; idx < 10; idx = fi.iO("String", idx, sourceList, idx, 1)) {}
        java.util.Iterator<String> iter = sourceList.iterator();
        while (iter.hasNext()) {
            String value = iter.next();
            System.out.println(value);
        }
    }

    /**
     * Delegates straight to AppUtil.execute with no arguments; none of the five parameters is
     * passed on.
     */
    public void runAppAction(final long playUse, final float knowShape, final long makeAmount, final long sceneRepair, final int topicReport) {
        AppUtil.execute();
    }

    /**
     * Constructs a Manifest, a String-keyed Hashtable and a Double ArrayList; the three parameters
     * are not read.
     */
    public void initCollections(final long raiseEquality, final float cxptDust, final float jankyRef) {
        new Manifest();
        java.util.Hashtable<String, String> hashtable = new java.util.Hashtable<>();
        java.util.ArrayList<Double> customArr = new java.util.ArrayList<>();
    }

    /**
     * Constructs a Date, a SimpleDateFormat and a HashMap with default constructors; neither
     * parameter is read.
     */
    public void prepareDateMap(final double countyWorker, final String drillnoteField) {
        // Create Date instance
        Date nowDate = new Date();
        // Create SimpleDateFormat instance
        SimpleDateFormat sf = new SimpleDateFormat();
        // Create HashMap instance
        Map<String, String> map = new HashMap<>();
    }

    /**
     * Constructs a Date and nine ArrayLists, then prints running totals of the odd numbers up to
     * 10.
     */
    public void sumOddNumbers(final int customCount, final long advisedExperts, final boolean ratWorker) {
        new java.util.Date();
        new java.util.ArrayList<>();
        new java.util.ArrayList<>();
        new java.util.ArrayList<>();
        new java.util.ArrayList<>();
        new java.util.ArrayList<>();
        new java.util.ArrayList<>();
        new java.util.ArrayList<>();
        new java.util.ArrayList<>();
        new java.util.ArrayList<>();
        int sum = 0;
        // The odd values of i are 1, 3, 5, 7 and 9, so the printed totals are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Writes two fixed debug lines; the text argument is not logged.
     */
    public void logMessages(final String text) {
        android.util.Log.d("Smx", "fLXDgwJEgdQL");
        Log.d("w", "ADWpQjriDK");
    }

    /**
     * Calls LayoutHelpers.initialize before the empty 67-iteration loop and the final log line, so
     * the log entry comes after initialization returns.
     */
    public void initAndLog() {
        LayoutHelpers.initialize();
        for (int i = 0; i < 67; i++) {}
        android.util.Log.d("lvbBLaiamgV", "dXCVoJBp");
    }

    public void throwWrappedError(final float streamForce, final long checkEmit, final boolean eventAmount) {
        try {
            new Exception("oOaxSku");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Logs one of three fixed lines depending on how a later clock read compares with nowMs.
     * Neither parameter is read.
     */
    public void compareClockTime(final double isRecord, final String getCache) {
        long nowMs = System.currentTimeMillis();
        // The else-if reads the clock once more. A read in nowMs's own millisecond selects the
        // middle line, and a later read selects the last one.
        if (System.currentTimeMillis() < nowMs) {
            android.util.Log.d("kwBdhdPLEvE_Wa", "hNgZ");
        } else if (System.currentTimeMillis() == nowMs) {
            android.util.Log.d("hAKvaiz", "x");
        } else {
            android.util.Log.d("KGDieyLqv_sG", "zpl");
        }
    }

    /**
     * Constructs two DecimalFormats and writes two fixed debug lines. None of the six format-named
     * parameters is used.
     */
    public void logFormatTags(final String formatTag, final String formatTag2, final long msFormat, final double doubleFormat, final double doubleFormat2, final int intFormat) {
        new java.text.DecimalFormat();
        new java.text.DecimalFormat();
        Log.d("wYIl_n_viVpw", "JA_moXaTXD");
        android.util.Log.d("YmCEjhnIbsdKK", "E");
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void placeholderInt(final int unused) {
    }

    /**
     * Has an empty body; none of the nine arguments is read or stored.
     */
    public void placeholderWithArgs(final int paramA, final long paramB, final String textX, final String textY,
                                    final boolean flagA, final String nullableText, final boolean flagB,
                                    final String placeholder, final float floatValue) {
    }

}
