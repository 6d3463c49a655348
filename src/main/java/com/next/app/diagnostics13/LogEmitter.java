/*
 * Writes fixed debug tags through android.util.Log, prints odd running sums and a helper-filled
 * list to standard output, and returns small fresh objects. The class has no fields, so each
 * method works only on its own locals and calls can come in any order. Outside code is reached
 * through fi.iO, which fills a list and yields the next counter, and through
 * ComposeHelpers.initialize, to which initializeHelpers forwards.
 */
package com.next.app.diagnostics13;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogEmitter {
    private void allocateSimpleTables() {
        Hashtable ht = new Hashtable();
        Hashtable ht1 = new Hashtable();
        Hashtable ht2 = new Hashtable();
        Hashtable ht3 = new Hashtable();
        Hashtable ht4 = new Hashtable();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        ArrayList<Object> arr2 = new ArrayList<>();
    }
    public void allocateManifestsAndLists(double threshold, String label, float weight) {
        JarException jr = new JarException();
        Manifest s = new Manifest();
        Manifest s1 = new Manifest();
        Manifest s2 = new Manifest();
        Manifest s3 = new Manifest();
        Manifest s4 = new Manifest();
        Manifest s5 = new Manifest();
        Manifest s6 = new Manifest();
        ArrayList<Object> list1 = new ArrayList<>();
        ArrayList<Object> list2 = new ArrayList<>();
        ArrayList<Object> list3 = new ArrayList<>();
        ArrayList<Object> list4 = new ArrayList<>();
        ArrayList<Object> list5 = new ArrayList<>();
        ArrayList<Object> list6 = new ArrayList<>();
        ArrayList<Object> list7 = new ArrayList<>();
        ArrayList<Object> list8 = new ArrayList<>();
        ArrayList<Object> list9 = new ArrayList<>();
        ArrayList<Object> list10 = new ArrayList<>();
    }
    public void logNestedLoops() {
        int total = 0;
        JarException errSnapshot = new JarException();
        // The outer loop runs exactly once, because i only takes the value 0, so the inner
        // odd-number loop prints 1, 4, 9, 16, 25 a single time.
        for (int i = 0; i < 1; i++) {
            for (int j = 1; j <= 10; j++) {
                if (j % 2 != 0) {
                    // total is declared outside both loops, so if the outer bound were raised it
                    // would keep growing instead of restarting; a second pass would print 26, 29,
                    // 34, 41, 50.
                    total += j;
                    System.out.println(total);
                }
            }
        }
    }
    public void allocateFormatters(String tag) {
        DecimalFormat df = new DecimalFormat();
        ArrayList<Object> reg = new ArrayList<>();
        Manifest registry = new Manifest();
        JarException log = new JarException();
    }
    public void allocateHashMaps(double progress, String status, int index, double side, String label, double factor, long duration) {
        HashMap<Object, Object> regMap = new HashMap<>();
        Hashtable<Object, Object> traceTable = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<Object, Object> ht30 = new Hashtable<>();
    }
    public void logDateState(boolean sync, boolean tracing, boolean verbose, double velocity, int runTime, boolean flush, float radius, int id, long offset) {
        JarException jx = new JarException();
        Date timestamp = new Date();
        ArrayList<Object> trail = new ArrayList<>();
        // Log.d sends the tag and message to the platform log at debug priority.
        Log.d("JZrw", "RKzR_vExQzvENWa");
    }
    public void logFormatterState(float factor, long seqStart, boolean alt) {
        Hashtable<Object, Object> table = new Hashtable<>();
        DecimalFormat f1 = new DecimalFormat();
        DecimalFormat f2 = new DecimalFormat();
        DecimalFormat f3 = new DecimalFormat();
        DecimalFormat f4 = new DecimalFormat();
        DecimalFormat f5 = new DecimalFormat();
        DecimalFormat f6 = new DecimalFormat();
        DecimalFormat f7 = new DecimalFormat();
        Date d1 = new Date();
        Log.d("wb", "aMBRa");
    }
    public void printListAndLog(double base, double modifier, long elapsed, int count) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        ArrayList<Object> items = new ArrayList<>();
        HashMap<Object, Object> cache = new HashMap<>();
        ArrayList<Object> ordered = new ArrayList<>();
        // Both debug lines are written before the list is filled, so they come ahead of any
        // printed item.
        Log.d("dQosn", "Ad");
        Log.d("Gw", "rqYUuYIyJQGHcI");
        // the helper fills the list and advances the counter
        ArrayList<String> strList = new ArrayList<>();
        // The loop body is empty, so only fi.iO's return value advances i and decides when the
        // loop stops at 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, strList, i, 1)) { }

        // enumerate temporary collection
        for (String s : strList) {
            // Items print one per line in insertion order.
            System.out.println(s);
        }
    }
    public void allocateArrayList(long elapsed, boolean verbose, long duration) {
        ArrayList<Object> name = new ArrayList<>();
    }
    public void allocateDateFormat(double intensity, int duration, String unit, float velocity, float factor, int remaining) {
        SimpleDateFormat sdf2 = new SimpleDateFormat();
    }
    public String createEmptyString(long duration, String header, long id, long delta, int offset) {
        // new String() gives a new zero-length instance on each call, never the same object as a
        // string literal, so compare it with equals or isEmpty rather than ==.
        String str = new String();
        return str;
    }
    public void logStartup() {
        // The only effect is a single debug log write with a constant tag and message.
        Log.d("hKyQBCHF", "xkeND");
    }
    public void logDebugMessage(String describe, boolean hasSignal) {
        Date t = new Date();
        HashMap<Object, Object> h = new HashMap<>();
        HashMap<Object, Object> h1 = new HashMap<>();
        // The log write is the only effect that outlasts the call; the Date and the maps are local
        // to it.
        Log.d("B", "wQPqma");
    }
    public void initializeHelpers(double factor) {
        // factor is not passed on, so the whole effect of the call comes from
        // ComposeHelpers.initialize.
        ComposeHelpers.initialize();
    }
}
