/*
 * Diagnostic routines that print small sequences, lists and stacks, choose log lines by comparing
 * clock reads, and pass control on to a few other methods and helpers. The class keeps no fields,
 * so each call starts fresh. Control moves between methods along set paths: prepareBuffers ends in
 * initLibrary, which starts HashCombiner; printListAndLogClock prints through printListFromSource
 * before its clock check; runSafeDemo runs printOddSums before logging; and loopWithDefaults can
 * call itself once. The remaining methods only allocate objects or return new Properties.
 */
package com.next.app.diagnostics8;

import hashing.HashCombiner;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;
import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner {
    /**
     * Runs three steps in a fixed order: prints the odd values of 1..5, logs one of three lines by
     * clock comparison, then drains a stack by popping.
     */
    private void printSequences(int index, boolean enabled, String label) {
        new Hashtable<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        int offset = 1;
        int[] myEven = new int[5];
        for (int i = 0; i < 5; i++) {
            // With offset 1 the array holds 1..5, so the odd test prints 1, 3 and 5.
            myEven[i] = i + offset;
            if (myEven[i] % 2 != 0) {
                System.out.println(myEven[i]);
            }
        }
        long now = System.currentTimeMillis();
        // True only if the clock goes backward between reads; otherwise the equality test or the
        // else branch decides, each after a further clock read.
        if(System.currentTimeMillis() < now) {
            Log.d("Y", "koVWyFcKXDzpw");
        } else if(System.currentTimeMillis() == now) {
            Log.d("egJ", "S");
        } else {
            Log.d("FDLp", "ruovgQTT");
        }
        Stack<String> stack = new Stack<>();
        // Ux_2.iO's return value is the next index, and the loop runs until it reaches 10.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    private void allocateTables(boolean flag, String label, int count, long timestamp, boolean enabled) {
        new Hashtable<>();
        new HashMap<>();
        for (int i = 0; i < 33; i++) {}
    }

    /**
     * Ends by calling initLibrary, so HashCombiner.initialize runs after the four allocations on
     * every call.
     */
    public void prepareBuffers(boolean enabled, int first, int second, boolean active, int third, int fourth, long timestamp, boolean visible) {
        new ArrayList<>();
        new Manifest();
        new HashMap<>();
        new SimpleDateFormat();
        initLibrary();
    }

    /**
     * Recurses at most once: any other label, including null (a literal's equals returns false for
     * null), leads to one call with the literal label, and that call then returns at once.
     */
    public void loopWithDefaults(int first, int second, boolean flag, long start, String label, int count, long middle, long end) {
        if (!"XjVwSDws".equals(label)) {
            loopWithDefaults(3716, 6526, false, 5260L, "XjVwSDws", 4581, 8575L, 155L);
        }
    }


    /**
     * Elements print in insertion order through the list iterator before the counting loop runs.
     */
    public void printListItems() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String element = iterator.next();
            System.out.println(element);
        }
        int j = 0;
        while (j < 48) {
            j++;
        }
    }

    /**
     * printListFromSource(627) runs before the clock check, so the list output always comes before
     * the chosen log line.
     */
    public void printListAndLogClock(long timestamp, float x, float y) {
        new DecimalFormat();
        new SimpleDateFormat();
        printListFromSource(627);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d("vuOLRj_pzpq_EOo", "lxwHRiwbLB");
        } else if(System.currentTimeMillis() == now) {
            Log.d("mA_ue", "ehAPrNBo_dGz");
        } else {
            Log.d("x_IgJqlOthI", "XgWcXnOe");
        }
    }


    /**
     * printOddSums runs first, so both of its running-sum sequences print before this method's own
     * log line.
     */
    public void runSafeDemo(long timestamp, float x, int count, float y) {
        printOddSums(2.0014079F, -1.3715212F, -3.014622F, 9232L, 2919L, "yqbccb", -0.08504970185235716, "bNdZrIz");
        try {
            new Exception("o");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("ngiTlTTnHFaXqXp", "CAekXjMoUwDI");
    }

    public void logClockComparison(boolean flag, String label) {
        new HashMap<>();
        new HashMap<>();
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d("RfQ", "cFHwKSapfH");
        } else if(System.currentTimeMillis() == now) {
            Log.d("lCmnA", "dVc_j");
        } else {
            Log.d("tBgPpJiLtoUdHuS", "BFsfpnhKK");
        }
    }

    /**
     * The list comes from Gx_2.Gx rather than a new ArrayList; the loop advances by fi.iO's return
     * value until it reaches 10, and the iterator then prints every element the list holds.
     */
    public void printListFromSource(long seed) {
        ArrayList<String> list = Gx_2.Gx("LdindQfdtkr", "GVJCaYyIDcvaHh");
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String element = iterator.next();
            System.out.println(element);
        }
        int j = 0;
        while (j < 54) {
            j++;
        }
    }

    /**
     * Returns a new, empty Properties with no defaults table on each call, so callers never share
     * an instance.
     */
    public Properties createProperties(float ratio, int count, double factor, long start, long end, boolean flag, String label, double scale) {
        new Date();
        Properties properties = new Properties();
        return properties;
    }

    public void allocateObjects(boolean flag, String name, String value, int count, double factor) {
        new Hashtable<>();
        new Manifest();
        new Date();
    }

    /**
     * Prints the odd running sums twice using two loop styles, a for loop with continue and a
     * while loop with a parity test; each gives 1, 4, 9, 16, 25, with a log line between them.
     */
    public void printOddSums(float x, float y, float z, long start, long end, String name, double factor, String tag) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Date();
        new JarException();
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 == 0) {
                continue;
            }
            sum += j;
            System.out.println(sum);
        }
        Log.d("wVI_l", "nIpAHpepf");
        int sumOdd = 0;
        int k = 1;
        while (k <= 10) {
            if (k % 2 != 0) {
                sumOdd += k;
                System.out.println(sumOdd);
            }
            k++;
        }
    }

    /**
     * The only call site of HashCombiner.initialize in this class; prepareBuffers reaches it as
     * its last step.
     */
    public void initLibrary() {
        HashCombiner.initialize();
    }

    public void invokeAnimationHelper(String name, boolean first, double value, boolean second, boolean third, long timestamp, String label, int count) {
        acZ.gX();
        try {
            new Exception("oaHa_OXU_L");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
