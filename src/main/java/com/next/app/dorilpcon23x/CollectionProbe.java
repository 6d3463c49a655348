/*
 * Exercises standard collections: it drains a Stack, prints a HashMap through its entry iterator,
 * prints running sums of odd numbers, and logs the result of clock comparisons. The stack and the
 * map are filled inside loop-update calls to Ux_2.iO and MapFiller.putAndStep, and the value each
 * call returns becomes the next loop index. There are no fields, so each call starts from new
 * local objects.
 */
package com.next.app.dorilpcon23x;

import maps.MapFiller;

import app.util4.AppUtil;

import helpers.ComposeHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class CollectionProbe {
    public void allocateMaps(long start, boolean enabled, long end, double amount, float scale, boolean visible, String name, String label) {
        Map map = new HashMap();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void logManifestLoop(double amount, boolean enabled, double rate, String label) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        for (int i = 0; i < 5; i++) {
        }
        Log.d("r_gskNW_aU", "DiYQaLSOH");
    }

    public void allocateDateFormat(double amount) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
    }

    public void drainStack(int count, int index, float scale, double amount, double rate, String name, long time, String label, int limit) {
        Stack stack = new Stack();
        int sum = 0;
        // The loop body is empty. Ux_2.iO receives the stack and the index and supplies the next
        // index, so whatever the stack holds comes only from that call.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Pops until the stack is empty, so strings print in the reverse of their push order. The
        // cast throws ClassCastException if an element is not a String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The odd values of j are 1, 3, 5, 7 and 9, so the printed running sums are 1, 4, 9, 16
        // and 25.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    public Properties mapEntriesToProperties(long start, float scale, float ratio, float weight, int count, long end, int index, boolean enabled) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        Log.d("HqmGcQnKqVORT", "AKFUdyMJQlBd");
        HashMap map = new HashMap();
        // Each key is built by ComposeHelpers.appendInt from "Key" and the index, and
        // MapFiller.putAndStep returns the next index.
        for (int i = 0; i < 10; i = MapFiller.putAndStep(i, map, ComposeHelpers.appendInt("Key", i), i, 1)) {
        }
        // HashMap iteration follows hash order, not insertion order, so the printed entries need
        // not appear in key order. Each line is the entry's toString.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // The returned Properties is new and empty, and holds none of the entries printed above.
        return new Properties();
    }

    public void allocateTables(boolean enabled, String name, long time, int count, double amount, String label, float scale) {
        Hashtable hashtable = new Hashtable();
        new SimpleDateFormat();
        Hashtable hashtable2 = new Hashtable();
    }

    public void logTimeOrdering(int count, long time, boolean enabled, String label) {
        Hashtable hashtable = new Hashtable();
        // Uses the same three-way comparison as elsewhere: a clock that moved backwards, the
        // second read landing in the same millisecond as t, or otherwise a later reading.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d("aAGiej", "vP");
        } else if (System.currentTimeMillis() == t) {
            Log.d("ICOLbmjWIWrAf", "SRakJqKMiF_egiT");
        } else {
            Log.d("gduZRuKphI", "MXsf");
        }
    }

    public void logTimeAndLoop(float scale) {
        new SimpleDateFormat();
        new Manifest();
        // Both clock reads happen before the empty 16-step loop and the final log, so the
        // comparison message is always logged first.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d("cAQvNDvRNOjvToQ", "PhCZva");
        } else if (System.currentTimeMillis() == t) {
            Log.d("ojlbF", "mG");
        } else {
            Log.d("FAqan_vFXVH", "nzlK");
        }
        for (int i = 0; i < 16; i++) {
        }
        Log.d("Hd", "MPXpYJZt");
    }

    public void delegateContent(boolean enabled) {
        // Only forwards to AppUtil.setComposableContent, with no arguments.
        AppUtil.setComposableContent();
    }

    public void allocateMixed() {
        new DecimalFormat();
        new HashMap();
        new Hashtable();
        for (int i = 0; i < 10; i++) {
        }
    }

    public void allocateDates() {
        Manifest manifest = new Manifest();
        Date date = new Date();
        Date date2 = new Date();
        List arrayList = new ArrayList();
    }

    public void allocateFormatAndMap(float scale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Map map = new HashMap();
    }

    public void sumOddThenDrain(float scale, long time, boolean enabled, boolean visible) {
        int sum = 0;
        // The odd running sums (1, 4, 9, 16, 25) print before the stack is filled and drained, so
        // these numbers come before the popped strings.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            // Popping from the stack prints strings last-in first-out, and the cast expects every
            // element to be a String.
            System.out.println((String) stack.pop());
        }
    }

    public void allocateCollections() {
        new DecimalFormat();
        new ArrayList();
        new Date();
        new Hashtable();
    }
}
