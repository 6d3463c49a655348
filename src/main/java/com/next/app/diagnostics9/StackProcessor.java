/*
 * Prints fixed number sequences and drained stack or map contents to standard output, and writes
 * constant log entries. Several methods chain into one another: processStack calls sumOddTotal
 * before its own stack pass, sumOddAndPrint ends by calling initJarState, and printStackAndRun
 * drains its own stack and then calls runStackPrint, which calls printSplitItems. The class has no
 * fields, so each call builds its own collections. Output depends only on constants, helper-call
 * results and clock readings, never on the arguments.
 */
package com.next.app.diagnostics9;

import helpers.MapHelpers;

import keys.KeyBuilder;

import stacks.StackFactory;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackProcessor {

    private void processStack(float stackLevel, String msg, int factor) {
        HashMap<String, Object> map = new HashMap<>();
        Hashtable<String, Object> table = new Hashtable<>();
        JarException jarException = new JarException();

        sumOddTotal("gklc", 4500, 865, false, 3564, 5271, false, 1.258831040028946, "wrY_i");

        int counter = 0;
        while (counter < 22) {
            counter++;
        }

        Stack<String> stack = new Stack<>();
        // The update step is Ux_2.iO's return value rather than an increment, so this empty-bodied
        // loop ends only once that call returns 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // Popping until empty prints elements in the reverse of the order they were pushed.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints the odd running sums and then calls initJarState with constants; initJarState prints
     * and logs nothing, so the sums are the only visible output.
     */
    public void sumOddAndPrint(boolean param_pre, long param_baseline, float param_min, long param_max, float param_threshold, float param_scale, int param_limit, String param_tag, double param_dbg) {
        JarException jarException = new JarException();

        int odd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                odd += i;
                System.out.println(odd);
            }
        }

        initJarState(false, 5591, "rGkXEXKU", 2114, false);
    }

    /**
     * Works on the stack StackFactory.logAndNewStack returns for its two constant strings rather
     * than a local new stack, so any elements that stack already holds are printed as well.
     */
    public void printSplitItems(long param_rate, double param_tau, long param_bias, double param_factor, int param_slack, boolean param_guard, boolean param_alarm, boolean param_override, long param_clock) {
        Stack items = StackFactory.logAndNewStack("g", "ZEnB_CHrV");

        for (int i = 0; i < 10; i = Ux_2.iO("String", i, items, i, 1)) {
        }

        while (!items.isEmpty()) {
            // The raw stack is cast to String on each pop; a non-String element raises
            // ClassCastException.
            System.out.println((String) items.pop());
        }
    }

    /**
     * Chooses among three log entries by comparing later clock readings with now.
     */
    public void logTimeOrder(float param_height, boolean param_active, int param_width, String param_label, int param_depth, long param_id, int param_dbg) {
        Manifest manifest = new Manifest();
        Date date = new Date();

        String tag;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            tag = "Gl";
            Log.d(tag, "zZioJC");
        } else if (System.currentTimeMillis() == now) {
            tag = "PpVk_X";
            Log.d(tag, "Stl");
        } else {
            tag = "TmpAJQtwGuCaO";
            Log.d(tag, "mBXtMKvL");
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25 and then returns from inside the second try
     * block.
     */
    public void sumOddWithChecks(float param_temp, long param_epoch, int param_val, float param_limit, double param_threshold) {
        HashMap<String, Object> map1 = new HashMap<>();
        HashMap<String, Object> map2 = new HashMap<>();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        try {
            new Exception("kqNNIrtA");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception("hUsFlwRz");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds only local objects and runs a 68-step empty loop; it prints, logs and returns
     * nothing.
     */
    public void initJarState(boolean param_forward, int param_cycle, String param_message, int param_retry, boolean param_persist) {
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();
        JarException ex3 = new JarException();
        JarException ex4 = new JarException();
        JarException ex5 = new JarException();
        JarException ex6 = new JarException();

        DecimalFormat df = new DecimalFormat();
        Hashtable<String, Object> ht = new Hashtable<>();

        for (int i = 0; i < 68; i++) {

        }
    }

    public void runStackPrint(float param_sample, boolean param_reset, String param_format, String param_alert, long param_id) {
        Manifest manifest = new Manifest();

        // printSplitItems reads none of these fixed arguments, so the output is just its drained
        // stack.
        printSplitItems(1014, -3.8559628665684125, 3041, 0.35210012703908067, 8426, true, true, false, 4398);
    }

    public void logStatus(int param_code, int param_delta, boolean param_ready) {
        Log.d("RRIj", "lIbwv_pjOWMeb");
    }

    /**
     * Prints its own stack first, then a second stack through runStackPrint and printSplitItems,
     * so two drained stacks appear in that order.
     */
    public void printStackAndRun(String param_tag, boolean param_flag, boolean param_mirror, String param_msg, String param_reason, float param_sample) {
        Date date = new Date();

        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        runStackPrint(1.4317924f, false, "tjo", "AdE", 8826);
    }

    /**
     * Writes one clock-order log entry and then returns a new SimpleDateFormat with the default
     * pattern for the default locale.
     */
    public SimpleDateFormat createDateFormat(float param_a, boolean param_b, int param_c, String param_d, double param_e, int param_f, float param_g) {
        String tag;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            tag = "uvEI_kLLFnSK";
            Log.d(tag, "FB_zl");
        } else if (System.currentTimeMillis() == now) {
            tag = "tSLrmdGQpfDNJw";
            Log.d(tag, "hSmgtTWnoHjdws");
        } else {
            tag = "gpqc";
            Log.d(tag, "HlyzKyJNJjX");
        }

        return new SimpleDateFormat();
    }

    /**
     * sum is local, so every call restarts from 0 and prints 1, 4, 9, 16, 25.
     */
    public void sumOddTotal(String param_tag, long param_epoch, int param_step, boolean param_flag, int param_counter, int param_token, boolean param_flag2, double param_ratio, String param_label) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printMapEntries(long param_stamp, boolean param_invert, int param_bias, String param_value, boolean param_flip) {
        DecimalFormat df = new DecimalFormat();
        HashMap<String, Object> map1 = new HashMap<>();
        HashMap<String, Object> map2 = new HashMap<>();

        Log.d("Yn", "fQdOzBtaKkp");

        HashMap<String, Object> map = new HashMap<>();

        // MapHelpers.putAndNext supplies the next index, so the loop ends once it returns 10 or
        // more. Each call receives the key that KeyBuilder.build makes from "Key" and the current
        // i.
        for (int i = 0; i < 10; i = MapHelpers.putAndNext(i, map, KeyBuilder.build("Key", i), i, 1)) {
        }

        // HashMap guarantees no order, so entries can print in a different order from their
        // indices; each line is the entry's key=value text.
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = entries.iterator();

        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        // The running odd sums are printed after every map entry.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void reset(String param_stage, double param_new, long param_old, long param_val) {

    }

    public void clearState(boolean param_reset, String param_text, int param_score, double param_bias, float param_gain, long param_seen) {

    }
}
