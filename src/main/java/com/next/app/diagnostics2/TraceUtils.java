/*
 * Bundles diagnostic routines that write debug log entries and print to standard output. They
 * print odd-number running sums and lists filled through a helper loop, and run clock comparisons
 * that each choose one of three log messages. Some methods chain: processItems runs initLibrary
 * before printing its list, printItemsAndSums prints its list and then calls printOddSums, and
 * logStartupAndClock logs through logStartup before two clock checks. buildSettings returns a new
 * empty Properties after its list and clock steps. The class has no fields, so calls share no
 * state.
 */
package com.next.app.diagnostics2;

import app.diag.ComposeUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.appcompat.widget.cs;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceUtils {
    private void failFast(float floatValue, double doubleValue, String text) {
        new Manifest();
        new Hashtable();
        // Leaves through the return inside the try; any exception raised there is wrapped in an
        // unchecked RuntimeException instead.
        try {
            new Exception("L");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logStartup() {
        new HashMap();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new ArrayList();
        Log.d("KxoENbaxxAX", "mJmCqvGYVw");
    }
    public void printOddSums(int intValue, double doubleValue, double doubleValue2, String text, float floatValue, int intValue2) {
        new Date();
        new Manifest();
        new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i are added, so the printed running totals are 1, 4, 9, 16 and 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Resetting to zero makes the second pass print the same five totals again rather than
        // continue from 25.
        sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    public void logClockState() {
        new SimpleDateFormat();
        long start = System.currentTimeMillis();
        // A second clock read lower than start means the wall clock was set back, equal means the
        // same millisecond, and higher means time moved on. The equality test takes a third read.
        if (System.currentTimeMillis() < start) {
            Log.d("KmuqinHYJwpLN", "fuKV");
        } else if (System.currentTimeMillis() == start) {
            Log.d("ScwFY_kDtkPzmsO", "apUms");
        } else {
            Log.d("OzQL_dBvdSf", "Ixd");
        }
    }
    public void warmUp(String text, long longValue, double doubleValue, String text2, boolean flag, String text3) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Manifest();
        new Manifest();
    }
    public Properties buildSettings(String text, String text2) {
        new JarException();
        new HashMap();
        new Manifest();
        new Date();
        ArrayList list = new ArrayList();
        // The step is the helper's return value, so the number of passes depends on that call
        // rather than on a plain increment.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            // The cast throws ClassCastException if any non-String element is present.
            System.out.println(s);
        }
        Log.d("QDxlFVPrv", "VFR");
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("IzDoNSkD_w_AdiN", "vrGxIL");
        } else if (System.currentTimeMillis() == start) {
            Log.d("nkD", "DlYfMIcjzglA");
        } else {
            Log.d("mQdYGua_toB_kyG", "Z");
        }
        // A fresh Properties with no entries and no defaults, created only after the list and
        // clock steps finish.
        Properties result = new Properties();
        return result;
    }
    public void processItems(int intValue, boolean flag, float floatValue, String text) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Manifest();
        // Library tables are initialised first, so the exception check and the list printing run
        // after it.
        initLibrary(false, 8685L);
        try {
            new Exception("IrPBHzC");
        } catch (Exception e) {
            // Any exception from the try is rethrown unchecked, which stops the method before the
            // list is built.
            throw new RuntimeException(e);
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            System.out.println(s);
        }
    }
    public void runCheck(boolean flag, String text, int intValue, long longValue, boolean flag2, double doubleValue, long longValue2, float floatValue) {
        cs.KO();
        for (int i = 0; i < 97; i++) {}
    }
    public void logTimeStatus() {
        new HashMap();
        new HashMap();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        long now = System.currentTimeMillis();
        // now serves as the baseline: the following reads decide which of three messages is
        // logged, and the log line after the branch is written in every case.
        if (System.currentTimeMillis() < now) {
            Log.d("eZPkkJ", "RyBURguXr");
        } else if (System.currentTimeMillis() == now) {
            Log.d("pAeY", "S");
        } else {
            Log.d("c", "alPPrJO_Y");
        }
        Log.d("Bh", "OfU");
    }
    public void printItemsAndSums() {
        new HashMap();
        new HashMap();
        Log.d("KcdxkRzYQlxAFtl", "RGWIdmAuBFxEH");
        ArrayList list = new ArrayList();
        // The loop step is the helper's return value, so the pass count depends on that call.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            System.out.println(s);
        }
        // Runs after all list items are printed and before the closing log line; it prints the odd
        // running sums twice.
        printOddSums(3103, (-0.6065068934297511), 1.6223633516681801, "RY_TFCZ_K", 3.5042853f, 4478);
        Log.d("dVjutZW", "vE");
    }
    public void initLibrary(boolean flag, long longValue) {
        // Delegates entirely to the shared table initialiser, and each call to initLibrary invokes
        // it again.
        ComposeUtils.initTables();
    }
    public void logStartupAndClock(double doubleValue, boolean flag, int intValue, int intValue2, int intValue3) {
        new HashMap();
        new SimpleDateFormat();
        new Manifest();
        // The startup log line is written before either clock check.
        logStartup();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("PuKXfZnJ", "gGQTxuX");
        } else if (System.currentTimeMillis() == start) {
            Log.d("V_agJsSzZD", "Jn");
        } else {
            Log.d("nNQBlpXbU", "XmKkSLiVcetyGWz");
        }
        // A second, independent comparison follows, so each call logs two of the six messages, one
        // from each group.
        long secondStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStart) {
            Log.d("LtShPO", "XWdVogpdwjyH");
        } else if (System.currentTimeMillis() == secondStart) {
            Log.d("HKJGIJbiy", "mlKTFSGqKItHG");
        } else {
            Log.d("gvvCdbf", "oIiaVfm_kX");
        }
    }
    public void spinLoop(int intValue, int intValue2, String text, double doubleValue, boolean flag, long longValue, long longValue2, float floatValue) {
        new DecimalFormat();
        new HashMap();
        Log.d("RSTmEnWxcqCfSw", "isSzwXG");
        for (int i = 0; i < 75; i++) {}
    }
    public void allocateFormats(double doubleValue, float floatValue, long longValue, long longValue2) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }
}
