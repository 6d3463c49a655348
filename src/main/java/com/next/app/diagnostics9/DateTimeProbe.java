/*
 * Groups instance methods that allocate date, map, list and manifest objects, run fixed-count
 * loops, print small tables and collections to standard output, and write debug log entries chosen
 * by how the wall clock moves between reads. There are no fields, so every call starts from fresh
 * local state. The only internal call chain is checkTimeAndDump, which ends by calling
 * dumpHashMap. Several loops hand their counter to external helpers and take the helper's return
 * value as the next counter, then print what those helpers placed in the collection.
 */
package com.next.app.diagnostics9;

import menu.ComposeHelpers;

import app.util4.AppUtil;

import app.drawable2.IntrinsicMeasures;

import labels.Labels;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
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

public class DateTimeProbe {
    public Object createPlaceholder(long longSample, long longSample2, int intSample, long longSample3, float floatSample, long longSample4) {
        AppUtil.initialize();
        try {
            // Constructing an Exception does not throw it, so the catch is not entered from this
            // line and control reaches the return. The catch would only wrap an exception thrown
            // inside the try as an unchecked RuntimeException.
            new Exception("d");
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
        return new Object();
    }

    private void prepareBuffers(long longSample, float floatSample, float floatSample2, float floatSample3, double doubleSample, double doubleSample2, long longSample2) {
        int charSample;
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // Runs 46 empty iterations; charSample ends at 46 and nothing else changes.
        for (charSample = 0; charSample < 46; charSample++) {
        }
    }

    public void triggerCheck(double doubleSample, boolean booleanSample, String stringSample, float floatSample, double doubleSample2, boolean booleanSample2, String stringSample2) {
        int charSample;
        IntrinsicMeasures.instantiateDateAndList();
        for (charSample = 0; charSample < 13; charSample++) {
        }
    }

    public void logTimeComparison(double doubleSample, double doubleSample2, int intSample, String stringSample, String stringSample2, float floatSample, boolean booleanSample) {
        ArrayList arrayList = new ArrayList();
        long start;
        // The first read is the baseline. Each comparison below makes its own call to
        // currentTimeMillis, so the two conditions may see different times.
        start = System.currentTimeMillis();
        // True only if the system clock was set backwards between reads, because currentTimeMillis
        // follows wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            Log.d("bjjGcaL", "PHvq");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the read in the else-if still equals start, meaning no whole
            // millisecond has passed.
            Log.d("OuXRvjBhTmEabVL", "XowNkpKplGq");
        } else {
            // Reached when the clock advanced by at least one millisecond past start.
            Log.d("GGDFLIAvldVhQ", "POwWFmPVHxicnxa");
        }
    }

    public void printListAndMatrix(float floatSample) {
        int charSample2;
        ArrayList arrayList = new ArrayList();
        // The counter is replaced by whatever fi.iO returns, given the current counter and
        // arrayList. The loop stops only once that value reaches 10, so the helper has to keep
        // advancing it.
        for (charSample2 = 0; charSample2 < 10; charSample2 = fi.iO("String", charSample2, arrayList, charSample2, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The cast requires every element of arrayList to be a String; any other type throws
            // ClassCastException here.
            System.out.println((String) it.next());
        }
        int charSample3 = 3;
        int charSample4 = 4;
        int[][] matrix = new int[3][4];
        for (int charSample5 = 0; charSample5 < charSample3; charSample5++) {
            for (int charSample6 = 0; charSample6 < charSample4; charSample6++) {
                // Each cell holds the product of its 1-based row and column, so the three rows
                // read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[charSample5][charSample6] = (charSample5 + 1) * (charSample6 + 1);
                PrintStream printStream = System.out;
                // Each value goes to AppUtils.printCell with a fresh StringBuilder, a one-space
                // string and System.out. The println after the inner loop ends each row.
                AppUtils.printCell(new StringBuilder(), matrix[charSample5][charSample6], " ", printStream);
            }
            System.out.println();
        }
    }

    public Date createTimestamp(String stringSample, int intSample, double doubleSample, boolean booleanSample, String stringSample2, long longSample, boolean booleanSample2, double doubleSample2) {
        int charSample;
        Hashtable hashtable = new Hashtable();
        // Runs 94 empty iterations. The next loop resets charSample to 0, so its value here does
        // not carry forward.
        for (charSample = 0; charSample < 94; charSample++) {
        }
        Manifest manifest;
        manifest = new Manifest();
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat();
        manifest = new Manifest();
        ArrayList arrayList = new ArrayList();
        // Same counter contract as in printListAndMatrix: fi.iO returns the next value of
        // charSample, and the loop ends when that value reaches 10.
        for (charSample = 0; charSample < 10; charSample = fi.iO("String", charSample, arrayList, charSample, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Date date;
        // The Date is taken after all list printing, so it marks the moment of return rather than
        // the start of the method.
        date = new Date();
        return date;
    }

    public void sumOddNumbers(float floatSample, boolean booleanSample, long longSample, float floatSample2, double doubleSample) {
        int charSample2;
        Hashtable hashtable = new Hashtable();
        new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        int charSample3 = 0;
        // Adds each odd number from 1 to 10 and prints the running total after every addition: 1,
        // 4, 9, 16, 25.
        for (charSample2 = 1; charSample2 <= 10; charSample2++) {
            if (charSample2 % 2 != 0) {
                charSample3 = charSample3 + charSample2;
                System.out.println(charSample3);
            }
        }
    }

    public void allocateTempObjects(int intSample, double doubleSample, double doubleSample2, boolean booleanSample, boolean booleanSample2, String stringSample, boolean booleanSample3, String stringSample2) {
        JarException jarException;
        jarException = new JarException();
        jarException = new JarException();
        jarException = new JarException();
        ArrayList arrayList;
        arrayList = new ArrayList();
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat();
    }

    public void checkTimeAndDump(long longSample, String stringSample) {
        new Hashtable();
        new Manifest();
        long start;
        // Same three-way clock check as logTimeComparison, with its own log entries; the Hashtable
        // and Manifest above are built before the baseline read.
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("VdlOQ", "FFUfnNnJ");
        } else if (System.currentTimeMillis() == start) {
            Log.d("iS_tW_U", "myi_DxuAcadQEo");
        } else {
            Log.d("ah_QUwbBChpWK", "DErIdZrAl");
        }
        int charSample;
        for (charSample = 0; charSample < 37; charSample++) {
        }
        // Runs only after the clock check and the 37-step loop, so the map dump always follows
        // that log entry.
        dumpHashMap();
    }

    public void dumpHashMap() {
        HashMap hashMap;
        hashMap = new HashMap();
        // ComposeHelpers.putAndStep receives the counter, hashMap and a label from Labels.numbered
        // built from "Key" and the counter. Its return value becomes the next counter, so the loop
        // ends only when it reaches 10.
        for (int charSample = 0; charSample < 10; charSample = ComposeHelpers.putAndStep(charSample, hashMap, Labels.numbered("Key", charSample), charSample, 1)) {
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            // Prints each Map.Entry through its toString. HashMap iteration order is unspecified,
            // so lines need not follow the order in which keys were added.
            System.out.println(it.next());
        }
        // Logged once after the entries are printed, even when the map is empty.
        Log.d("XREJKfz", "c");
    }

    public void warmUpDecimal(float floatSample, long longSample, double doubleSample, long longSample2, double doubleSample2, int intSample) {
        int charSample;
        DecimalFormat decimalFormat = new DecimalFormat();
        for (charSample = 0; charSample < 97; charSample++) {
        }
    }

    private SimpleDateFormat printStackAndCreateFormat(float floatSample, boolean booleanSample) {
        new HashMap();
        new Hashtable();
        Stack stack;
        stack = new Stack();
        // Ux_2.iO returns the next counter value after working with stack, and iteration stops
        // when that value reaches 10.
        for (int charSample = 0; charSample < 10; charSample = Ux_2.iO("String", charSample, stack, charSample, 1)) {
        }
        while (!stack.isEmpty()) {
            // Stack pops in last-in, first-out order, so elements print in reverse of the order
            // they were pushed. Each element has to be a String for the cast.
            System.out.println((String) stack.pop());
        }
        // Returns a new SimpleDateFormat with the default pattern and locale, built independently
        // of the stack work above.
        return new SimpleDateFormat();
    }

    public void verifyExceptionPath(int intSample, double doubleSample, boolean booleanSample, String stringSample, String stringSample2, String stringSample3, int intSample2, long longSample, boolean booleanSample2) {
        Manifest manifest;
        manifest = new Manifest();
        Log.d("qrhjQHYgcfw", "nyxg");
        int charSample;
        try {
            new Exception("AoNMARHoGMXNMA");
            // charSample is first set inside the try. The loop below can use it only because the
            // catch always throws, so no path reaches the loop without this assignment.
            charSample = 0;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
        // Continues from the 0 set in the try and runs 95 empty iterations.
        for (; charSample < 95; charSample++) {
        }
    }

    public void logClockCheck(boolean booleanSample, double doubleSample, boolean booleanSample2, long longSample, boolean booleanSample3, boolean booleanSample4, long longSample2, double doubleSample2, double doubleSample3) {
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat = new SimpleDateFormat();
        HashMap hashMap;
        hashMap = new HashMap();
        long start;
        // The five SimpleDateFormat instances and the HashMap are created before this baseline
        // read, so their construction time is outside the comparison.
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("Yki", "OibEtZMUjR");
        } else if (System.currentTimeMillis() == start) {
            Log.d("ngghRF", "DU");
        } else {
            Log.d("pbFbGRbqOc", "O");
        }
    }
}
