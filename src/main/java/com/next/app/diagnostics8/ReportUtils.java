/*
 * Creates short-lived dates, formatters, manifests and collections, prints odd running sums along
 * with map, stack and list contents, and writes Android debug log lines, some picked by comparing
 * two clock readings. Calls chain inside the class: runStackChecks runs computeOddDate and
 * createDateFormatter before its own clock and stack steps, and runDiagnosticsChain ends by
 * running drainMapAndStack. With no fields, each method relies only on its locals, its arguments
 * and static helpers.
 */
package com.next.app.diagnostics8;

import mapping.MapHelpers;

import menu.ComposeHelpers;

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
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportUtils {
    private void logFlag(double ratio, double scale, String label, boolean enabled, boolean visible, boolean active, long timestamp, long delay) {
        Log.d("ftSYHr", "cNqvER");
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25 and then returns a new Date for the moment of
     * return, never null.
     */
    private Date computeOddDate(int count, long timestamp, double ratio, float alpha, boolean enabled) {
        new Date();
        new JarException();
        new Date();
        int sum = 0;
        for(int i = 1; i <= 10; ++i) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        return new Date();
    }

    public void throwAfterCheck(float alpha) {
        // Only a failure inside the exception constructor reaches the catch, which wraps it in an
        // unchecked RuntimeException.
        try {
            new Exception("RUYHzxHMcutY");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void releaseResources() {
        cs.KO();
    }

    public void logHashtable(boolean enabled, double ratio, float alpha, float speed, long timestamp, int count, int index, float size) {
        new Hashtable();
        new JarException();
        Log.d("vNBxdxkKINESP", "VC_FKUIKyPkRjl");
    }

    public void runStackChecks(double ratio, String label, int count, float alpha) {
        new DecimalFormat();
        new Manifest();
        // Both helper calls finish, printing sums and logging, before the clock check starts.
        this.computeOddDate(495, -34, 3.3965425228781916, -4.0552797f, false);
        this.createDateFormatter(4090, 9390, 6370, "vgYDl_VOQY", false, 7.9556684f, 9753, false, 6570);
        // Each comparison reads the clock again.
        long start = System.currentTimeMillis();
        // Taken only when the clock reads earlier the second time, as after a system time change;
        // equal reads fall in the same millisecond.
        if(System.currentTimeMillis() < start) {
            Log.d("wXpJ", "SzAhmoub");
        }
        else if(System.currentTimeMillis() == start) {
            Log.d("lgQW", "oVCHoGQLqaKzcq");
        }
        else {
            Log.d("DlDybkdWEtVo", "MiwHlHVEgfqXw");
        }

        Stack stack = new Stack();
        int i = 0;
        while(i < 10) {
            // The counter becomes the value Ux_2.iO returns, and the loop stops once it reaches
            // 10.
            i = Ux_2.iO("String", i, stack, i, 1);
        }

        // Pops newest first, casting each element to String; a non-String element throws
        // ClassCastException.
        while(!stack.isEmpty()) {
            System.out.println(((String)stack.pop()));
        }

    }

    public void createTableAndFormat(long timestamp, boolean enabled, long delay, boolean visible, long duration, double ratio) {
        new Hashtable();
        new SimpleDateFormat();
    }

    public void drainMapAndStack(long timestamp, boolean enabled, long delay, int count, float alpha) {
        HashMap map = new HashMap();
        int i = 0;
        while(i < 10) {
            // The key comes from "Key" plus the current i, and the helper's return value becomes
            // the next i.
            i = MapHelpers.putAndAdvance(i, map, ComposeHelpers.concatKey("Key", i), i, 1);
        }

        // HashMap gives no ordering guarantee, so entries print in an unspecified order via their
        // toString.
        Iterator iterator = map.entrySet().iterator();
        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        Stack stack = new Stack();
        // Resetting i lets the same counter drive the stack loop after the map loop left it at 10
        // or more.
        i = 0;
        while(i < 10) {
            i = Ux_2.iO("String", i, stack, i, 1);
        }

        while(!stack.isEmpty()) {
            System.out.println(((String)stack.pop()));
        }

        i = 0;
        while(i <= 35) {
            ++i;
        }

    }

    public void logArrayListsAndTime(long timestamp, float alpha, int count) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        int i = 0;
        while(i <= 15) {
            ++i;
        }

        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d("olyrAbAYzOVCn", "cyTF_pfaMB");
        }
        else if(System.currentTimeMillis() == start) {
            Log.d("qbcmru", "WNwktRSYdOZ");
        }
        else {
            Log.d("teRTM", "FLrLbns");
        }
    }

    public void drainStackAndSum(float alpha, boolean enabled, double ratio, long timestamp, boolean visible, double scale, long delay, boolean active) {
        new DecimalFormat();
        // A new stack on each call, so nothing carries over between invocations.
        Stack stack = new Stack();
        int i = 0;
        while(i < 10) {
            i = Ux_2.iO("String", i, stack, i, 1);
        }

        while(!stack.isEmpty()) {
            System.out.println(((String)stack.pop()));
        }

        Log.d("UFFSQCEwYSoTN", "T");
        // If the constructor failed and the catch rethrew, the sum loop below would not run.
        try {
            new Exception("TbGVihuY");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        // Reusing i after the stack loop requires this reset to 1; the sums printed are then 1, 4,
        // 9, 16, 25.
        i = 1;
        int sum = 0;
        while(i <= 10) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

            ++i;
        }

    }

    public void runDiagnosticsChain(int count, String label, int index, double ratio, String name, String tag, float alpha, double scale, boolean enabled) {
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        new Date();
        // The counter follows the return value of fi.iO until it reaches 10; the list then prints
        // in insertion order.
        ArrayList list = new ArrayList();
        int i = 0;
        while(i < 10) {
            i = fi.iO("String", i, list, i, 1);
        }

        Iterator iterator = list.iterator();
        while(iterator.hasNext()) {
            System.out.println(((String)iterator.next()));
        }

        Log.d("jLsXWf_nz", "D");
        Log.d("ET", "wjDkOc");
        // drainMapAndStack runs last, after both log lines, with fixed arguments.
        this.drainMapAndStack(-93, true, 8558, 1427, 0f);
    }

    public void allocateDateFormats(long timestamp, float alpha, long delay, double ratio, String label, String name, boolean enabled, String tag) {
        new DecimalFormat();
        new DecimalFormat();
        new Date();
        new SimpleDateFormat();
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale on each call, after one
     * log line.
     */
    public SimpleDateFormat createDateFormatter(int count, long timestamp, long delay, String label, boolean enabled, float alpha, long duration, boolean visible, int index) {
        new HashMap();
        new JarException();
        Log.d("qLQeMTVBUNykvGT", "Nc_dB");
        return new SimpleDateFormat();
    }

    public void allocateHashtable(double ratio, long timestamp, long delay, int count) {
        new Hashtable();
        int i = 0;
        while(i <= 21) {
            ++i;
        }

    }
}
