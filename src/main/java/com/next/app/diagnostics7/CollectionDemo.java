/*
 * Groups independent demo routines that fill a Stack, HashMap or ArrayList through helper calls
 * and print the contents to standard output, write fixed Android debug log lines, or construct
 * formatters, tables and manifests locally. The class has no fields, so methods share no state and
 * can be called in any order. In the collection-filling loops, the counter advances by a helper's
 * return value, so the number of entries depends on that helper. Several methods catch an
 * Exception and wrap it in a RuntimeException, but their try blocks only construct an Exception,
 * which does not throw it, so those methods finish normally.
 */
package com.next.app.diagnostics7;

import layout.CollectionHelpers;
import app.net3.LayoutHelpers;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.appcompat.widget.aZi;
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

public class CollectionDemo {
    /**
     * Builds a local stack through the helper loop, then empties it, so entries print
     * newest-first; nothing is kept after the call.
     */
    private void printStackContents(float ratio, int count, long timestamp, double value, boolean enabled, String name, long duration, long offset, float scale) {
        new Date();
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and yields the next counter value
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Popping until isEmpty prints in last-in, first-out order and leaves the stack empty when
        // the loop ends.
        while (stack.isEmpty() == false) {
            System.out.println((String) stack.pop());
        }
    }

    private void triggerWidgetInit(int count, String name, float ratio, double value, int limit, int index, int size, String label, double factor) {
        aZi.sx();
    }

    /**
     * Returns a new, empty StringBuilder on every call, so each caller owns its builder and can
     * append to it without affecting other callers.
     */
    public StringBuilder buildSummary(boolean enabled, String name, int count, int limit, boolean verbose, double value, boolean strict) {
        new JarException();
        new SimpleDateFormat();
        StringBuilder out = new StringBuilder();
        return out;
    }

    /**
     * LayoutHelpers.warmUp runs before the single fixed debug line; the empty two-pass loop in
     * between does not change what is logged.
     */
    public void initAndLog(long timestamp, float ratio, boolean enabled, double value, double factor, String name, double amount, String label, String text) {
        LayoutHelpers.warmUp();
        for (int i = 0; i < 2; i++) {
        }
        String tag = "ecjzqRY";
        String msg = "YFM";
        Log.d(tag, msg);
    }

    public void createMapHolder(float ratio, String name, String label, boolean enabled, double value, int count, int limit, boolean verbose) {
        new HashMap<>();
        new Date();
        new HashMap<>();
        new DecimalFormat();
    }

    public void allocateExceptions(long timestamp, double value, float ratio, double factor, float scale) {
        new ArrayList<>();
        new JarException();
        new JarException();
    }

    /**
     * Logs one of three fixed debug lines, chosen by a clock comparison, and then returns a new
     * plain Object, so no two calls return the same reference.
     */
    public Object createLoggedObject(String name, long timestamp, int count) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Hashtable<>();
        new Manifest();
        new ArrayList<>();
        long endTime = System.currentTimeMillis();
        // endTime is read first, so this later read is normally equal to it or greater; this
        // branch runs only if the wall clock steps backward between the reads. The else-if reads
        // the clock a third time, so with endTime 1000, a second read of 1000 and a third read of
        // 1001, neither test holds and the last branch runs.
        if (System.currentTimeMillis() < endTime) {
            Log.d("IIDUVOBnxxD", "cULIYj");
        } else if (System.currentTimeMillis() == endTime) {
            Log.d("HUHrn", "EQi");
        } else {
            Log.d("BuHXWWv", "GKtwRaEdOqCriC");
        }
        Object out = new Object();
        return out;
    }

    public void logDualMessage(float ratio, float scale, String name, String label, long timestamp, boolean enabled, boolean verbose, long duration, float weight) {
        Log.d("dteQMX_bRxBFqM", "RcS");
        Log.d("gJD", "Vj");
    }

    /**
     * Uses the same three-way clock comparison as createLoggedObject, with its own fixed log
     * lines.
     */
    public void logTimingStatus() {
        new Date();
        new Hashtable<>();
        new ArrayList<>();
        new Date();
        long endTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < endTime) {
            Log.d("UKhpLWAkB", "VjyItClNlX");
        } else if (System.currentTimeMillis() == endTime) {
            Log.d("wCLdvpgVp", "SlcbobYl");
        } else {
            Log.d("oUrwBTFwGorhgEA", "LSQkRY");
        }
    }

    /**
     * Logs first, then returns from inside the try; the catch turns any checked Exception into an
     * unchecked RuntimeException, so the signature needs no throws clause.
     */
    public void logAndThrow(long timestamp, boolean enabled) {
        String tag = "TKI";
        String msg = "RIVXYjZ";
        Log.d(tag, msg);
        try {
            new Exception("q");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void drainAndLog(long timestamp, String name, double value, double factor, boolean enabled, int count) {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (stack.isEmpty() == false) {
            System.out.println((String) stack.pop());
        }
        // This try has no return, so execution falls through to the final log line unless the
        // catch rethrows.
        try {
            new Exception("jQfahRuDKfG");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("UrbWmkAVIDTheP", "gfTHuW");
    }

    public void printMapEntries(long timestamp, double value, float ratio) {
        new SimpleDateFormat();
        new Date();
        HashMap map = new HashMap<>();
        // the helper stores an entry under the built key and yields the next counter value
        for (int i = 0; i < 10; i = CollectionHelpers.putAndAdvance(i, map, ComposeHelpers.appendInt("Key", i), i, 1)) {
        }
        // HashMap does not keep insertion order, so the printed lines need not follow the counter
        // order; each line is the entry's key=value text.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        try {
            new Exception("NfDbxY_hcWcmg");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runs only after the map has been printed and the try has completed, then picks one of
        // three log lines as in createLoggedObject.
        long endTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < endTime) {
            Log.d("XAHs", "IxsKZdNqlQJQFDJ");
        } else if (System.currentTimeMillis() == endTime) {
            Log.d("gpUBvcuPVKo_gFS", "bVrWBkwvdbunyI");
        } else {
            Log.d("uPSdKGrEZGLsy", "jpwmBBoocGEake");
        }
        // Logged on every call that gets this far, whichever clock branch ran.
        Log.d("RUOc", "pCjWuDXViffZnQa");
    }

    public void printListItems(boolean enabled, String name, boolean verbose, double value, double factor, long timestamp, float ratio, String label) {
        new SimpleDateFormat();
        Log.d("NafaQttBLfc", "fer");
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an entry and yields the next counter value
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        // ArrayList keeps insertion order, so unlike the stack and map demos the items print in
        // the order the helper added them.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }
        Log.d("Cbgx", "lmmLqDgiUy");
    }

    public void initJarManifest(int count, int limit) {
        new Manifest();
    }
}
