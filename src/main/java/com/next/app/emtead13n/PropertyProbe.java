/*
 * Methods here hold no fields; several return fresh objects, such as an empty Properties or a new
 * Date, and the rest print collections or log fixed lines. Collections are filled by loops whose
 * counter comes back from helper calls handed the collection, then printed: stacks by popping,
 * lists and map entries by iterating. Two internal call chains exist: callPropertiesProbe calls
 * loadProperties, and drainClockStack ends by calling logDateHashMap.
 */
package com.next.app.emtead13n;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;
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
import java.util.jar.Manifest;

/**
 * Probe methods: Properties creation, stacks, lists and maps printed back.
 */
public class PropertyProbe {
    private void callPropertiesProbe(long timestamp, boolean enabled, double value) {
        // Passes fixed literals; loadProperties builds its result without reading any of them.
        this.loadProperties(false, 0.0F, false, -7.864847F, "OypJovTN", 1.5106382961535514, 5759L);
    }

    public void emptyHook() {
    }

    public void emptyCheck(long start, long end, boolean enabled, int count, double value, long timeout, String label) {
    }

    public void initHashtables(double value, int count) {
        Manifest manifest = new Manifest();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        Date date = new Date();

        // Eighty-one iterations with no body.
        for (int i = 0; i < 81; i++) {
        }

    }

    public void drainClockStack(boolean enabled, String label, long start, long end) {
        DecimalFormat format = new DecimalFormat();
        HashMap map = new HashMap();
        long now = System.currentTimeMillis();
        // now is captured just before, so this branch runs only if the clock went backwards
        // between reads.
        if (System.currentTimeMillis() < now) {
            Log.d("rAzLpyXQpHX", "wPPOkVEdjGydXk");
        } else if (System.currentTimeMillis() == now) {
            Log.d("UidXxnbFNiuz", "UADOdOLdgfWhJKr");
        } else {
            Log.d("dYfbiIWRyDHUdf", "hRruX");
        }

        Stack stack = new Stack();

        // The counter comes back from Ux_2.iO, which is handed the stack.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // Pops until empty, printing last-in first-out, and casts each element to String.
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

        // Runs only after the stack is fully drained.
        this.logDateHashMap(738L, 2.037591F, 6600, "rcmOw", 8139L, 0.0, 1.2001233894960353, 5491);
    }

    public void rethrowException(int code, double value, long timestamp, int count, String message, int limit) {
        try {
            new Exception("oNSnNqnoA");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logDateHashMap(long start, float scale, int count, String label, long end, double min, double max, int limit) {
        Date date = new Date();
        HashMap map = new HashMap();
    }

    public Properties loadProperties(boolean enabled, float scale, boolean strict, float ratio, String name, double value, long timestamp) {
        for (int i = 0; i < 57; i++) {
        }

        // The loop has no body, so the method always returns a new, empty Properties.
        return new Properties();
    }

    public void logDecimalException(double value, int count) {
        DecimalFormat format = new DecimalFormat();
        Log.d("KmtW", "NLNvXgzHwC");

        try {
            new Exception("Rp");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void drainSeededList(int count, float scale, int limit, long timestamp, float ratio, String label) {
        // Starts from the list Gx_2.Gx returns rather than an empty one, so whatever it holds
        // prints as well.
        ArrayList list = Gx_2.Gx("Rme", "KUfM");

        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

        try {
            // Reached after printing; the try returns at once, and the catch only wraps an
            // Exception escaping the try body.
            new Exception("M");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void drainLoopList() {
        SimpleDateFormat format = new SimpleDateFormat();
        Log.d("gMiZNLFdcr", "IiIAKjO_og");

        int index;
        int step;
        int sum;
        try {
            new Exception("egUf");
            // The counters are set inside the try; since the catch always throws, Java's
            // definite-assignment rules accept them as set after it.
            index = 0;
            step = 1;
            sum = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Sums run 1, 3, then 6 at step 3, which reaches 5 and breaks, so 6 is printed.
        for (; step <= 10; step++) {
            sum += step;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        ArrayList list = new ArrayList();

        // index starts at 0 from the try block, and each next value comes from fi.iO.
        for (; index < 10; index = fi.iO("String", index, list, index, 1)) {
        }

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }
    }

    public void drainMapEntries(String key, long timestamp, double value, String label, float scale, double ratio, boolean enabled, float weight) {
        HashMap unusedMap = new HashMap();
        ArrayList unusedList = new ArrayList();
        ArrayList list = new ArrayList();

        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

        Log.d("jZBroUFrT_XD", "pWUV_es");
        HashMap map = new HashMap();

        // Keys come from ComposeHelpers.appendInt with "Key" and i, and the counter again comes
        // from the helper's return value.
        for (int i = 0; i < 10; i = maps.MapHelpers.putAndAdvance(i, map, ComposeHelpers.appendInt("Key", i), i, 1)) {
        }

        // HashMap iteration does not follow insertion order, so entries print in any order, each
        // as key=value.
        Iterator entries = map.entrySet().iterator();

        while (entries.hasNext()) {
            System.out.println(entries.next());
        }

    }

    public Date createDate(int count, int limit, double value) {
        Date date = new Date();
        ArrayList list = new ArrayList();
        Hashtable table = new Hashtable();
        Log.d("Ujgb", "cCm");
        // Returns a new Date for the current time, separate from the one made above.
        return new Date();
    }

    public void emptyProbe(float scale, long timestamp, double value, boolean enabled, boolean strict, double ratio, boolean verbose) {
    }
}
