/*
 * Fills a HashMap or a Stack through external index-advancing helpers and prints the contents,
 * logs fixed Android tags, and creates maps, formatters, manifests, objects and dates. Two call
 * chains exist in the file. callIterateProbe runs iterateMapEntries with fixed arguments, and
 * callMatrixProbe runs createObjectProbe and keeps the result only in a local. The class has no
 * fields, so each call builds fresh collections and calls share no state.
 */
package com.next.app.diagnostics12;

import mapping.MapHelpers;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MapStackProbe {

    private void callIterateProbe(double d0, boolean b1) {
        List<Integer> nums = new ArrayList<>();

        JarException clock = new JarException();
        // iterateMapEntries does not read these fixed arguments; the effect of the call is the map
        // fill and print done there.
        iterateMapEntries(4710, 5338L, "DDNpLT", "Ac_kHHr", 4702L, 3.5699842f, 7880L, "yxfDYzQZ", -2.6157194444168215);
    }

    private void logClockWithHash(String msg, double dbl, int n, long n3, boolean flag, String text) {
        Map<String, Integer> m = new HashMap<>();

        // Each comparison reads the clock again. A backwards step gives the first tag, a read in
        // the same millisecond gives the second, and anything later gives the third.
        long startMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMs) {
            Log.d("kJ_dbm", "aLcxhvzz");
        } else if (System.currentTimeMillis() == startMs) {
            Log.d("v_Cdmq", "DQVYPKwTzTOy");
        } else {
            Log.d("AQHegPXtA", "RDSNdEXf");
        }
    }
    public void iterateMapEntries(int n1, long n2, String probeTag, String str4, long n5, float f6, long n7, String probeTag2, double d8) {
        Manifest mf = new Manifest();
        HashMap<String, Integer> inventory = new HashMap<>();

        // the helper puts the key and value into the map and returns the next index
        for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, inventory, ComposeHelpers.keyFor("Key", i), i, 1)) {
        }
        // HashMap iteration order is not insertion order, so entries print in hash order, each
        // shown as key=value.
        Iterator<Map.Entry<String, Integer>> it = inventory.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void touchListAndHashTable(float f0, float f1, float f2, double d3, int n4, float f5, String msg, int n6, boolean b7) {
        Map<String, Integer> idx = new Hashtable<>();
        List<String> arr = new ArrayList<>();
    }
    public void callMatrixProbe(float f, int i) {
        JarException wrap = new JarException();
        Object hook = createObjectProbe(false, 7.5054917f, 6282L, "OAH", 2.5336237f, 4129);
    }
    public void touchFormatsAndTables(String label, long n1, double d2, long n3, double d4, long n5, double d6, String text, int n) {
        DateFormat fmt1 = new SimpleDateFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        Map<String, Integer> map = new Hashtable<>();
        JarException timer = new JarException();
        DecimalFormat fmt3 = new DecimalFormat();
    }
    public void drainStackProbe(String probeTag, int n1, long n2, String probeTag2, String probeTag3, boolean b4) {
        Manifest t = new Manifest();
        Map<String, Integer> values = new Hashtable<>();
        Manifest tClone = new Manifest();
        List<Integer> temp = new ArrayList<>();

        Stack<String> stack = new Stack<String>();
        // the helper adds an entry to the stack and returns the next index
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Pops until the stack is empty, so entries print last-in first-out and the stack is left
        // empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    /**
     * Returns a new Object on every call, so results from separate calls are never the same
     * instance.
     */
    public Object createObjectProbe(boolean b0, float f1, long n2, String text, float f3, int n4) {
        Map<String, Integer> local = new Hashtable<>();
        JarException tt = new JarException();

        return new Object();
    }
    /**
     * Returns a Date holding the current time at the moment of the call.
     */
    public Date createDateProbe() {
        Map<String, Integer> cache = new Hashtable<>();
        return new Date();
    }
    /**
     * Uses the same fill-and-drain pattern as drainStackProbe; the loop stops once the helper's
     * return value reaches 10.
     */
    public void drainStackAndCount(String s0, String s1, long b2, float b3) {
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        for (int i = 0; i < 31; i++) {

        }
    }
    public void logDateTag(long n0, String text) {
        // The Date records the time of the call, and the log line is written on every call
        // whatever the arguments.
        Date d = new Date();
        Log.d("mWjBRrGpfLqtyLH", "EL");
    }
    public void touchSimpleDateFormat(long n0, String msg, long n1, boolean b2, int n3) {
        DateFormat fmt = new SimpleDateFormat();
    }
    public void emptyHookStrings(String s0, double d1, int n2, String s3, float f4, long n5, String s6, boolean b7, long n8) {
    }
    public void touchHashTableOnly(float f0, float f1, double d2, boolean b3, long n4) {
        Map<String, Integer> tbl = new Hashtable<>();
    }
}
