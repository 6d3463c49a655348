/*
 * Builds local lists, maps, formatters and manifests that are dropped at return, with output
 * coming from a few methods. logLoopAndClock logs one of three lines from a clock comparison.
 * printStringList prints whatever fi.iO puts into a list, and sumOddsToBuilder prints running sums
 * of odd numbers. runSampleCall and runDefaultCheck hand fixed arguments to createList and
 * createDateFormat, which ignore them. The class has no fields, so calls share no state and may
 * come in any order.
 */
package com.next.app.diagnostics15;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * 运行路径示例，具有不同的调用和控制流。
 */
public class DiagnosticsReporter {
    public void logLoopAndClock(int unused) {
        List<String> names = new ArrayList<>();
        Manifest cfg1 = new Manifest();
        Manifest cfg2 = new Manifest();
        Manifest cfg3 = new Manifest();
        Manifest cfg4 = new Manifest();
        Manifest cfg5 = new Manifest();
        Manifest cfg6 = new Manifest();
        // The loop body is empty; it spins 94 times and changes nothing.
        for (int step = 0; step < 94; step++) {

        }
        // Logs one of three lines: the first branch runs only if a second reading is earlier than
        // the first, the second if both share a millisecond, and the third otherwise.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            Log.d("gzvNdRuVEXIj", "coFYNIYE");
        } else if (System.currentTimeMillis() == a) {
            Log.d("QWnUS", "RVgbs");
        } else {
            Log.d("cjda_HofInjF", "aRgQdGe");
        }
    }

    /**
     * Returns a new, empty builder; the map, the formatter and all eight parameters are unused.
     */
    public StringBuilder createBuilder(double growth, int capacity, float bias, int offset, double retain, double threshold, float ratio, int hint) {
        Map<String, String> copy = new HashMap<>();
        DecimalFormat fmt1 = new DecimalFormat();
        StringBuilder result = new StringBuilder();
        return result;
    }

    public void printStringList(int retries, float factor, long interval) {
        JarException j1 = new JarException();
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Log.d("hBhp_TLfXeFEvv", "GzoZuRQpORAQ");
        ArrayList<String> itemsList = new ArrayList<>();
        // fi.iO returns the next index
        for (int idx = 0; idx < 10; idx = fi.iO("String", idx, itemsList, idx, 1)) {
        }
        // Prints each string fi.iO added to itemsList, in insertion order.
        for (String item : itemsList) {
            System.out.println(item);
        }

    }

    public void createCollections(float value, double scale, double cap) {
        List<String> tokens = new ArrayList<>();
        DecimalFormat format = new DecimalFormat();
        SimpleDateFormat f2 = new SimpleDateFormat();
        Hashtable<String, Long> data = new Hashtable<>();
    }

    /**
     * Adds the odd values from 1 to 9 and prints the total after each one: 1, 4, 9, 16, 25, the
     * squares, since each sum of the first k odd numbers is k squared.
     */
    public StringBuilder sumOddsToBuilder(float bias, long seq, boolean active, float hint, boolean final_) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // The sum is not written into the builder, so callers get an empty one; the parameters are
        // unused.
        StringBuilder result = new StringBuilder();
        return result;
    }

    public void runSampleCall(long width, float limit, double rate, boolean fast, float depth, double total, String label, float value) {
        JarException health = new JarException();
        JarException trace = new JarException();
        JarException check = new JarException();
        JarException issue = new JarException();
        JarException delay = new JarException();
        JarException retry = new JarException();
        List<String> snapshot = new ArrayList<>();
        SimpleDateFormat stamp = new SimpleDateFormat();
        Date last = new Date();
        // The fixed arguments are ignored by createList, so this method ends up only allocating
        // locals.
        createList(5005L, 3.7555968651632115, "dGCtB", false, true, 2977, "HGAub", "gVut", 1.9382534F);
    }

    public void runDefaultCheck() {
        // createDateFormat only builds and drops a formatter, so the debug line is the only
        // output.
        createDateFormat(0f, 7553L);
        Log.d("EUjHR", "fsnj");
    }

    public void logPair(boolean primary, int rotation, double spread, float ratio, String scope, long base, String label, double delta) {
        DecimalFormat strict = new DecimalFormat();
        List<String> logA = new ArrayList<>();
        List<String> logB = new ArrayList<>();
        Log.d("xnvrFxidc", "qImdLJDY_TDkU");
        Log.d("lHpVeIJFEQExRv", "UDzIfhns");
    }

    public void createTimers(float margin, int ceiling, int step, long offset) {
        Map<String, String> labels = new HashMap<>();
        Manifest props = new Manifest();
        Map<String, String> checks = new HashMap<>();
        Date s1 = new Date();
        Date s2 = new Date();
        Date s3 = new Date();
        Date s4 = new Date();
    }

    public void idleLoop(boolean finalPass, double sum0, int loopCount, int cap, float weight, boolean initial, boolean leaky) {
        List<Integer> nums = new ArrayList<>();
        List<String> lines2 = new ArrayList<>();
        // The loop body is empty: 25 iterations with no effect, and both lists stay empty.
        for (int idx = 0; idx < 25; idx++) {

        }
    }

    /**
     * @noinspection unused
     */
    private void createDateFormat(float unused0, long unused1) {
        // Built and dropped; both parameters are ignored.
        SimpleDateFormat fmt = new SimpleDateFormat();
    }

    public Properties createProperties(String key, float limit, String label, float width, int hint, String tag, boolean flag, double seed, long ts) {
        // Returns a new, empty Properties object; none of the nine parameters is stored in it.
        Properties props = new Properties();
        return props;
    }

    /**
     * @noinspection unused
     */
    public void touchDate(boolean shouldRun, double timeout) {
        // The Date is created and dropped; neither parameter affects anything.
        Date now = new Date();
    }

    public void createList(long timeout, double threshold, String source, boolean enabled, boolean strict, int count, String toast, String tag, float offset) {
        // Creates an empty list that is not returned or stored, so every argument from
        // runSampleCall is discarded.
        List<String> labels = new ArrayList<>();
    }
}
