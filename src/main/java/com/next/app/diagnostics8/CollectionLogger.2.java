/*
 * Writes fixed Android debug log lines and prints small traces to standard output, built from
 * local collections and loops. The class has no fields, so calls share no state. Several methods
 * read the wall clock twice and pick one of three log lines by comparing the readings. Others fill
 * a HashMap, an ArrayList or an int array and print chosen elements. throwAfterCall and
 * logAfterProbe call the empty helpers noOpTrace and noOpRecord, so only the surrounding work
 * shows any effect.
 */
package com.next.app.diagnostics8;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionLogger {
    public void logTimeWithLoop(boolean active, int sizeA, long ratioA, int countA, boolean flagA) {
        Map entries = new HashMap();
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        JarException jarException = new JarException();
        for (int i = 0; i < 34; i++) {}
        // This first reading is the reference, and each condition below reads the clock again. The
        // strictly-less branch fires only if the wall clock steps backwards between reads. The
        // equal branch fires when both reads fall in the same millisecond, and the last branch
        // covers every other case.
        long traceCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < traceCounter) {
            Log.d("UC_hgR", "YzkxmBV");
        } else if (System.currentTimeMillis() == traceCounter) {
            Log.d("TwoGbRfbWWAq", "LkCwN");
        } else {
            Log.d("WuQXGSv", "RYbhnQvN");
        }
    }

    public void throwAfterCall(double limitA) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        JarException jarException = new JarException();
        // The Exception is only created, not thrown. The catch is reached only if construction
        // itself fails, so control normally falls through to noOpTrace.
        try {
            Exception proxyFallback2 = new Exception("YxiZGZBsRR");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // noOpTrace has an empty body, so this call has no effect and the method simply returns.
        noOpTrace(899L, 5035L, "iZFfpRuwbJ");
    }

    public void allocateMaps(String labelA, int limitA) {
        Map first = new HashMap();
        Map second = new HashMap();
        Map third = new HashMap();
        Map fourth = new HashMap();
        Map fifth = new HashMap();
        Map sixth = new HashMap();
        List extra = new ArrayList();
        Map last = new HashMap();
    }

    public void logAfterAllocations(double ratioA, float offsetA, double ratioB, boolean flag, float offsetB, float sizeA, int sizeB, int limitA, int countA) {
        List values = new ArrayList();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable poolA = new Hashtable();
        Hashtable poolB = new Hashtable();
        Hashtable poolC = new Hashtable();
        Hashtable poolD = new Hashtable();
        Hashtable poolE = new Hashtable();
        Hashtable poolF = new Hashtable();
        Hashtable poolG = new Hashtable();
        Hashtable poolH = new Hashtable();
        Hashtable poolI = new Hashtable();
        // This is the same three-way clock comparison as in logTimeWithLoop. Which tag is logged
        // depends only on how the later clock reads relate to this one, never on a parameter.
        long traceCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < traceCounter) {
            Log.d("xwGXhZsbuMmmoVb", "tiWbfySm");
        } else if (System.currentTimeMillis() == traceCounter) {
            Log.d("uMUkaGVebC", "mesvXeCdnf_OF");
        } else {
            Log.d("sm", "yiWIsvqWPvH");
        }
    }

    public void printMapEntries(double offsetA) {
        Hashtable table = new Hashtable();
        Date now = new Date();
        Manifest manifest = new Manifest();
        Map inventory = new HashMap();
        for (int i = 0; i < 10; i++) {
            // The keys run from "Key0" to "Key9" with autoboxed Integer values 0 to 9, so the map
            // ends with ten distinct entries.
            inventory.put(new StringBuilder().append("Key").append(i).toString(), i);
        }
        Set entries = inventory.entrySet();
        Iterator it = entries.iterator();
        // Each entry prints as key=value, for example Key3=3. HashMap does not keep insertion
        // order, so the lines need not appear as Key0 to Key9.
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void logFormatter(float offsetA, int sizeA, boolean active, long ratioA, String labelA, boolean active2, float limitA, boolean active3, boolean active4) {
        DecimalFormat dec = new DecimalFormat();
        Log.d("wRLEwIksJ", "fbgWzmdig");
    }

    public void printOddArray(String labelA, int countA, float offsetA, float sizeA, String labelB, boolean active, boolean flagA, long countB) {
        Date now = new Date();
        Date now2 = new Date();
        JarException ex = new JarException();
        int[] sampleArray = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < sampleArray.length; i++) {
            // Only odd elements pass, so the fixed array {1,2,3,4,5} prints 1, 3 and 5 on separate
            // lines before the log call.
            if (sampleArray[i] % 2 != 0) {
                System.out.println(sampleArray[i]);
            }
        }
        Log.d("kFS", "hFmgTvdBFdfgI");
    }

    public void drainListAndSumOdds(long offsetA, String labelA, int sizeA, float offsetB, long countA, float limitA, int countB) {
        JarException ex = new JarException();
        Date snap = new Date();
        ArrayList logList = new ArrayList();
        for (int i = 0; i <10; i++) {
            logList.add("String" + i);
        }
        Iterator it2 = logList.iterator();
        // ArrayList iteration follows insertion order, so this prints String0 through String9.
        while (it2.hasNext()) {
            System.out.println((String) it2.next());
        }
        int sum = 0;
        // This keeps a running total of the odd i in 1..10. After adding 1, 3, 5, 7 and 9, the
        // printed values are 1, 4, 9, 16 and 25, the square of how many odd numbers have been
        // added so far.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d("RiqYPasLewT", "skikTG");
    }

    public void allocateCollections(boolean flagA, long offsetA, long ratioA, float limitA, String labelA, double limitB, int sizeA, long limitC) {
        Hashtable resource2 = new Hashtable();
        Map pending = new HashMap();
        Manifest manifest = new Manifest();
    }

    public void logAfterProbe(float ratioA, int limitA, double countA, float offsetA, boolean active, int sizeA, int limitB, boolean active2) {
        // noOpRecord has an empty body, so the log line that follows is the only visible effect.
        noOpRecord("BCH_pw", 2385, 7908);
        Log.d("jqJAoDLTRPdQCU", "QWghKjEjwpeZuLL");
    }

    public void allocateManifest(double limitA, boolean active, int limitB, int sizeA) {
        Manifest manifest = new Manifest();
    }

    public void createManifest(double ratioA, boolean active, long offsetA, boolean flagA, long sizeA, boolean active2, double limitA) {
        Manifest manifest0 = new Manifest();
    }

    /**
     * Empty body, so throwAfterCall gains no side effect by calling it.
     */
    public void noOpTrace(long limitA, long offsetA, String labelA) {
    }

    /**
     * Empty body, so logAfterProbe's log line is its only observable output.
     */
    public void noOpRecord(String labelA, int offsetA, int offsetB) {
    }
}
