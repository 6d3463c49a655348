/*
 * Writes fixed Android log entries and console output, with one pair of methods that call each
 * other: logClockAndFormat runs printSeriesAndClock, which calls logClockAndFormat back. The field
 * inClockAndFormat breaks that cycle by staying true for the whole nested call, so each outer call
 * adds only one extra round. Other methods fill a list or stack through a counter loop and print
 * it, print odd-number running sums, or run empty counting loops. logSequence calls cs.KO and
 * logFormatPair before logging, and runLoopAndInitMap ends in initMapLoop.
 */
package com.next.app.diagnostics6;

import android.util.Log;

import androidx.activity.fi;
import androidx.appcompat.widget.cs;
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

public class LogSampler {

    /**
     * True only while logClockAndFormat is inside its call to printSeriesAndClock; this stops the
     * two methods from recursing without end.
     */
    private boolean inClockAndFormat;

    /**
     * Calls cs.KO, runs six empty passes, calls logFormatPair (which only constructs objects),
     * then logs once.
     */
    private void logSequence(boolean enabled, int count, boolean active, boolean visible, String label, boolean verbose, long delay) {
        cs.KO();
        for (int i = 0; !(i >= 6); i += 1) {

        }
        logFormatPair(-1.4573925356528528, "QmOX", true, true, 9295L, 1.0235841F, 6.9229501726079, 7082L, "QxsYPtDaf");
        Log.d("uUe_O_LEWO_d", "la");
    }

    /**
     * Prints the list, calls back into logClockAndFormat, then prints the odd sums 1, 4, 9, 16,
     * 25.
     */
    private void printSeriesAndClock(double start, double end) {
        new SimpleDateFormat()
       ;
        new Hashtable<String,Object>(); new Hashtable<String,Object>(); 
        ArrayList<String> list = new ArrayList<String>(); 

        // The next index comes from fi.iO, which receives the list, and the loop stops once that
        // reaches 10; the list then prints in insertion order.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        for (String item : list) {
            System.out.println(item);
        }
        // If this method was entered from logClockAndFormat the guard is set, so this call only
        // does the clock check. If it was entered directly the guard is clear, so
        // logClockAndFormat calls back here once more before the guard stops further nesting, and
        // the list and sums print twice.
        logClockAndFormat(1.6193741202328171, 2.7430105F, -7.1143255F);
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initMapLoop(double value) {
        new HashMap<String,Object>(); new SimpleDateFormat()
       ;
        // Runs fifty-eight passes with an empty body; the method produces no visible output.
        for (int i = 0; !(i >= 58); i += 1) {

        }
    }

    /**
     * Prints the stack in pop order, logs once, then prints the odd running sums.
     */
    public void printStackAndSum(int count, long delay) {
        new JarException(); new Hashtable<String,Object>(); new SimpleDateFormat(); new Hashtable<String,Object>(); 
        Stack<String> stack = new Stack<>();

        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            String top = stack.pop();
            System.out.println(top);
        }
        Log.d("RALuXwR", "cXDd");
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initFormats(String pattern, boolean enabled, int min, int max) {
        new Manifest(); new DecimalFormat(); new DecimalFormat();
    }

    public void logFormatPair(double value, String label, boolean enabled, boolean active, long start, float ratio, double scale, long end, String tag) {
        new ArrayList<String>(); new JarException(); new ArrayList<Double>(); 
    }

    public void createTables(int count, int index, String name, String label, int size) {
        new Manifest(); new Hashtable<String,Object>()
       ;
    }

    public void createMaps(double value, long timestamp, float ratio, int count, double scale, boolean enabled, boolean active, String label, int index) {
        new SimpleDateFormat(); new HashMap<String,Object>(); new HashMap<String,Object>(); 
    }

    public void createSimpleFormats() {
        new SimpleDateFormat(); new JarException(); new JarException();
    }

    public void createHashtables(int count, double value, String label, long start, double scale, long end, int index) {
        new Date(); new JarException(); new Hashtable<String,Object>(); 
    }

    public void logClockAndFormat(double value, float width, float height) {
        new SimpleDateFormat(); new SimpleDateFormat(); new SimpleDateFormat(); new SimpleDateFormat(); new SimpleDateFormat(); new SimpleDateFormat(); new Hashtable<String,Object>(); 
        // Worked trace: an outer call finds the flag false, sets it and runs printSeriesAndClock;
        // that method's call back here finds the flag true, skips this block and only does the
        // clock check, so the cycle ends after one round.
        if (!inClockAndFormat) {
            inClockAndFormat = true;
            try {
                printSeriesAndClock(-2.6617025170961677, -1.9554745052373748);
            } finally {
                inClockAndFormat = false;
            }
        }
        // This check runs after the guarded block, so on an outer call the nested clock entry is
        // logged before this one.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            Log.d("yhf_zdqZfCA", "FgK_QC_aAZiAXSV");
        } else if (now == start) {
            Log.d("IjXsQQRY", "tvFnsZXN_uSSv");
        } else {
            Log.d("RS_UEB", "GnaRc");
        }
    }

    private void createManifestNoop(long start, double value, float ratio, double scale, float alpha, long end, boolean enabled, long delay) {
        new Manifest()
       ;
        
    }

    /**
     * Runs eighty-four empty passes, then initMapLoop, which adds fifty-eight more; nothing is
     * printed or logged.
     */
    public void runLoopAndInitMap(int count, float ratio, String name, String label, boolean enabled) {
        for (int i = 0; !(i >= 84); i += 1) {

        }
        initMapLoop(7.191039439080899);
    }

    public void initManifest(String name, boolean enabled, String label, long start, boolean active, long end) {
        new Manifest()
       ;
    }

}
