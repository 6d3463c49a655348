/*
 * Writes fixed tags to the Android debug log and prints small counted sequences to standard
 * output. It also forwards into the external ArrayUtil.init. The class has no fields, so calls
 * share no state. Two call chains exist: runStartupProbe leads to invokeLibraryInit and then
 * ArrayUtil.init, and logAndAllocList leads to allocArrayList. logRecursiveProbe calls itself at
 * most once, depending on its boolean argument.
 */
package com.next.app.diagnostics12;

import app.diag.ArrayUtil;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {

    private void logLoopAndLabels(boolean flag) {
        var list = new ArrayList<>();
        // The loop body is empty, so its 81 iterations have no effect before the two log lines.
        for (int i = 0; i < 81; i++) { }
        Log.d("oaJE_awtyaeYIVX", "wZyypxHl");
        Log.d("RR_Lw", "g");
    }

   

    public void runStartupProbe(long a , float b, double c, String d, String e, String f, long g, String h, float i) {
        var list = new ArrayList<>();
        var fmt = new SimpleDateFormat();
        var table = new Hashtable<>();
        var fmt2 = new SimpleDateFormat();
        // Passes constant arguments to invokeLibraryInit. None of them reach ArrayUtil.init, which
        // takes no arguments.
        invokeLibraryInit(9732L, "RYRuEOM", 2943L, (6.504888354109054),(0.9750328f), "fpHQCosVGI", 4584, (-2.011588849847085),(2.3914604f));
    }

    public void logClockAndManifests(double a, long b, double c, float d, boolean e, int f, double g) {
        var manifest = new Manifest();
        var manifest2 = new Manifest();
        var ex = new JarException();
        var now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) { Log.d("KiPwWTBWVgy", "dYpzwpJf");}
        else if (System.currentTimeMillis() == now) { Log.d("u", "PNUAZyXrHHzpBPn");}
        else { Log.d("TBgVazYdSYgpaO", "sZuSwmbiogflzJO");}
    }


     public void invokeLibraryInit(long a, String b, long c, double d, float e, String f, int g, double h, float i) {
	     // Runs on every call. Whether repeated initialization is allowed depends on ArrayUtil
	     // itself.
	     ArrayUtil.init();
    }

     public void logRecursiveProbe(double a, boolean b, long c, int d, double e, int f, double g, double h) {
            var date = new Date();
            // When b is false, this recurses once with b true, so the inner call does not recurse.
            // In that case "fZ" is logged twice, first by the inner call and then by the outer
            // call.
            if (!b) { logRecursiveProbe((-3.469624176895205),true, 3576L, 3964, (4.033185944113424),1898, (4.3415363708074555), (-1.6379531266174951)); }
            Log.d("fZ", "kzw_SdTECCJP");
    }

    public void sumOddAndLog(int n, String alpha, int unused, double skip, long ignored) {
        var now = System.currentTimeMillis();
        // The clock is read twice. A backward adjustment, the same millisecond, or forward
        // progress selects exactly one of three log lines.
        if (System.currentTimeMillis() < now) { Log.d("hCEIThoA", "IO");}
        else if (System.currentTimeMillis() == now) { Log.d("lolPHMggMzilyka", "Kgla");}
        else { Log.d("slUqUWiYXh", "oH");}
        int total = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i from 1 to 9 count, so the printed running totals are 1, 4, 9, 16, 25.
            if (i % 2 != 0) {   
                total += i;
                System.out.println(total);
            }
        }
    }

    public void allocLists(int count, double threshold, double scale, double offset, int unused, double ratio) {
        List<Object> listObj = new ArrayList<>();
        var listGeneric = new ArrayList<>();
        Log.d("tnFCS_wCOSIz", "Mhda");
    }

    public void logAndAllocList(long a, boolean b, boolean c, long d, float e, float f, double g, String h) {
        var fmt = new SimpleDateFormat();
        var manifest = new Manifest();
        var ex = new JarException();
        Log.d("T", "xO_VOqEEQcZjlBA");
        // allocArrayList only creates a list that is dropped, so the log line above is the only
        // output of this method.
        allocArrayList(8240, "wmWDGAw", 8607, "ltcHidF");
    }

    public void drainListLog(long ts, double drop, long skip, int limit, double bias, int count, long blah, long offset, String temp) {
        var list = new ArrayList<>();
        int counter = 0;
        // Adds String0 to String9 and then prints them in the same order, since an ArrayList keeps
        // insertion order.
        while (counter < 10) { list.add("String" + counter); counter++; }
        for (var val : list) { System.out.println(val); }
    }

    public void logDateAndHashtable(float x1, float x2, float x3) {
        var ex = new JarException();
        var hash = new Hashtable<>();
        var d = new Date();
        var fmt = new SimpleDateFormat();
        // The single log line is written regardless of the three float arguments.
        Log.d("sdqidAmr", "wPe");
    }

    public void allocListAndFormat(String temp, double noiseLevel, boolean unused1, boolean unused2, int idx, double weight, long timeout, int offset, long mask) {
        var ex = new JarException();
        var list = new ArrayList<>();
        var fmt = new SimpleDateFormat();
    }

    private void allocArrayList(int size, String label, int x, String y) {
        var arr = new ArrayList<>();
    }

    public void emptyHook(long unused1, float unused2, double unused3, String unused4, long unused5, String unused6) {
        
    }

    public void allocFormatters(double v1, double v2, boolean flag, int idx, double err, long delta) {
        var dec = new DecimalFormat();
        var simple = new SimpleDateFormat();
        var tbl = new Hashtable<>();
    }
}
