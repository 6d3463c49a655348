/*
 * Provides diagnostic routines that print fixed sequences to standard output and write debug lines
 * through android.util.Log under fixed tags. dumpStrings calls logSumAndPrint before it builds and
 * prints its list. checkClockTime calls the private createThread after logging. The other methods
 * stand alone. The class keeps no fields, so calls share no state. The methods here do not read
 * their own parameters.
 */
package com.next.app.diagnostics23;

import app.net3.ComposeHelpers;

import app.menu.KeyLabels;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogHelper {

    /**
     * Calls logSumAndPrint first, so its log line and printed total come before the list entries.
     * Returns a new plain Object.
     */
    public Object dumpStrings(boolean useStack, long threshold, double tempo, String label, boolean flagA, double pace) {
        try {
            new Exception("ej_CJX_STdj");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        logSumAndPrint(-6.5924997f, -1.5711343f, 4178, 2.6416721f);

        // el helper agrega una entrada a la lista y devuelve el contador avanzado
        ArrayList<String> list = new ArrayList<>();
        // The counter is replaced by the return value of fi.iO on each pass. Termination at 10
        // relies on that value moving upward from the given step of 1.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> iter = list.iterator();
        while (iter.hasNext()) System.out.println(iter.next());

        return new Object();
    }

    public void emptyHook(double ms) {
    }

    public void prepareBuffers(double pace, String label, String tag, int maxItems, boolean debug, int id, float variant, String s) {
        List<String> list = new ArrayList<>();
        List<Integer> numbers = new ArrayList<>();
        List<Long> timestamps = new ArrayList<>();
        DecimalFormat formatter = new DecimalFormat();
        List<String> logList = new ArrayList<>();
    }

    /**
     * Writes one debug line, then prints the first running total of 1..10 that reaches at least 5.
     */
    public void logSumAndPrint(float limit, float variant, int delayMs, float ratio) {
        List<String> list = new ArrayList<>();
        List<Integer> numbers = new ArrayList<>();
        List<Long> timestamps = new ArrayList<>();

        Log.d("Rq", "dWEKcnBIg");

        int x = 0;
        // The total goes 1, 3, 6. At i=3 it is 6, which is at least 5, so the loop breaks and 6 is
        // printed.
        for (int i = 1; i <= 10; i++) {
            x += i;
            if (x >= 5) {
                break;
            }
        }
        System.out.println(x);

        // Loop no utilizado
        for (int y = 0; y < 65; y++) {
            // vacío
        }
    }

    public void logDelay(float baseDelay, String label, String tag, long increment, double factor, String s, double pace, long offsetMs) {
        Log.d("hCgCXMGyEK", "COoB");

        // Código inútil sin efecto
        for (int i = 0; i < 76; i++) {
            // Loop vacío
        }
    }

    /**
     * Prints 1, 3 and 5, the odd values of a fixed array, each on its own line, whatever the
     * arguments.
     */
    public void printOddValues(int initial, float alpha, boolean debug, int seed) {
        int[] arr = new int[]{1, 2, 3, 4, 5};
        for (int value : arr) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
    }

    /**
     * Logs one of three fixed messages chosen by a clock comparison, then prints the running sums
     * of the odd numbers from 1 to 9.
     */
    public void sumOddAndLog(long limitMs, boolean debug, String label, float ratio) {
        Date date = new Date();
        JarException first = new JarException();
        JarException second = new JarException();

        long start = System.currentTimeMillis();
        // start was read just before this line. This first branch runs only if the system clock
        // goes backwards between the reads. Each comparison reads the clock again, so the else-if
        // tests a third reading.
        if (System.currentTimeMillis() < start) {
            Log.d("mrRNTfJdAIoXJ", "mjTJRd_O");
        } else if (System.currentTimeMillis() == start) {
            Log.d("yUe", "nGVHJKABvBKFlT");
        } else {
            Log.d("jSHIQDDxjaB", "lKvS");
        }

        // Loop no utilizado
        for (int i = 0; i < 82; i++) {
        }

        int sum = 0;
        // Prints 1, 4, 9, 16, 25, the cumulative sum after each odd i.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void initFormatters(int code, long retries) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Map<String, String> modifiedStrings = new HashMap<>();
        Map<Long, String> stringMap = new Hashtable<>();
    }

    public void initManifestAndFormat(float ratio, long stamp) {
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        Map<String, String> table = new Hashtable<>();
    }

    /**
     * Private, and reached here through checkClockTime. Returns a new, unstarted Thread with no
     * Runnable.
     */
    private Thread createThread(double randomFactor, float alpha, String s, String s1, int delayMs, String type, long limitMs) {
        Manifest first = new Manifest();
        Manifest second = new Manifest();
        Manifest third = new Manifest();
        Manifest fourth = new Manifest();
        Manifest fifth = new Manifest();
        Manifest sixth = new Manifest();
        Map<String, String> innerMap = new Hashtable<>();
        Map<String, String> mirrorMap = new Hashtable<>();

        return new Thread();
    }

    /**
     * Picks one of three debug lines by comparing fresh clock reads with now. The middle branch is
     * taken only when the second read falls in the same millisecond as now.
     */
    public void checkClockTime(String tag, String prefix) {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            Log.d("YySxvFcdIB", "HqvwhUI");
        } else if (System.currentTimeMillis() == now) {
            Log.d("UWkEx", "NridjVbIJja");
        } else {
            Log.d("IT", "YWNAo");
        }

        // Llamada a método
        createThread(2.7087092506318906, -2.4505658f, "Ktv", "AoOhYkVD", 1233, "DUWqyPM", 8816L);
    }

    /**
     * Returns a Date holding the time of the second construction. The first instance is replaced
     * before the return.
     */
    public Date createDate(String key, boolean ascending, String glyph, int emoji, boolean loud, long timeoutMs, float thr, String state) {
        Date date = new Date();
        date = new Date();
        return date;
    }

    public void initLists(int s, String baseline, boolean retries, String base, float volumeIcon, String status, boolean spikeChance, double enabled) {
        ArrayList<Integer> intList = new ArrayList<>();
        Manifest manifest = new Manifest();
    }

    /**
     * Prints all map entries first, then all list entries.
     */
    public void printMapAndList() {
        List<Date> dateList = new ArrayList<>();
        JarException first = new JarException();
        JarException second = new JarException();
        JarException third = new JarException();

        HashMap<String, Integer> intMap = new HashMap<>();
        // The counter moves only through the value returned by ComposeHelpers.putAndStep. That
        // call receives the counter, the map, a key built by KeyLabels.indexed from "Key" and i,
        // the value i, and a step of 1.
        for (int i = 0; i < 10; i = ComposeHelpers.putAndStep(i, intMap, KeyLabels.indexed("Key", i), i, 1)) {
        }
        // HashMap does not keep insertion order, so the entries may print in any order. Each one
        // prints through Map.Entry's toString as key=value.
        Iterator<Map.Entry<String, Integer>> it = intMap.entrySet().iterator();
        while (it.hasNext()) System.out.println(it.next());

        ArrayList<String> list = new ArrayList<>();
        // The list half prints in insertion order. Its counter again depends on the return value
        // of fi.iO.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> iter = list.iterator();
        while (iter.hasNext()) System.out.println(iter.next());
    }
}
