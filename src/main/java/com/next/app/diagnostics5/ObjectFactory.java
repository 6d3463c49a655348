/*
 * Returns fresh simple objects (a current Date, an empty String, a plain Object, an empty
 * StringBuilder). Along the way it prints fixed demo output to standard out and fixed tags to the
 * Android debug log. The methods do not call one another and the class keeps no fields, so they
 * can run in any order, and none reads its parameters.
 */
package com.next.app.diagnostics5;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ObjectFactory {
    /**
     * Returns a Date set to the moment of the call; the Manifest and format object stay local.
     */
    public Date createDate(String str, String str2, int i, String str3, float f) {
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        return new Date();
    }

    /**
     * Writes one fixed debug entry and nothing else.
     */
    public void logMessage() {
        Log.d("XduW", "vhkQTF");
    }

    public void createDates(boolean z, long j) {
        Date date = new Date();
        Date date2 = new Date();
    }

    /**
     * Logs a fixed line and returns a newly allocated empty String.
     */
    public String createEmptyString(String str, float f, long j, int i) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        Map map = new HashMap();
        Log.d("ZYakuEEFXQAUF", "vV");
        return new String();
    }

    /**
     * Prints String0 to String9 in insertion order, then the running odd sums 1, 4, 9, 16 and 25.
     */
    public void printListAndOddSum(boolean z, boolean z2, double d) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Map map = new Hashtable();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        List list = new ArrayList();
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
    }

    /**
     * Logs first, then prints the odd running sums.
     */
    public void logOddSum(String str, int i, int i2, int i3, double d, double d2) {
        int i4;
        Log.d("nn_rW", "uvxJCRIUThgniwP");
        int i5 = 0;
        for (i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i5 += i4;
                System.out.println(i5);
            }
        }
        // i4 leaves the first loop at 11. This loop resets it to 0 and counts to 36 with an empty
        // body.
        for (i4 = 0; i4 < 36; i4++) {
        }
    }

    /**
     * Logs one of three tags chosen by comparing clock readings, then always logs one more fixed
     * line, so each call writes exactly two debug entries.
     */
    public void logTimeComparison() {
        Map map = new HashMap();
        Map map2 = new HashMap();
        Map map3 = new HashMap();
        Map map4 = new HashMap();
        Map map5 = new HashMap();
        Map map6 = new HashMap();
        Map map7 = new HashMap();
        Map map8 = new HashMap();
        Map map9 = new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        // This is lower only if the wall clock steps back between reads. The else-if takes a fresh
        // reading, so a tick in between falls through to the else branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("Oyyfs", "ys_KRomhDzA");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("zALF_rdsCATFM", "FPog");
        } else {
            Log.d("iTnV", "BtgzpDfu");
        }
        Log.d("PSVGhKNtAq", "JkilfQMham");
    }

    /**
     * Prints String9 first down to String0, since the stack pops the last push first, logs once,
     * and returns a new plain Object.
     */
    public Object createObject(float f, int i, boolean z) {
        Stack stack = new Stack();
        for (int i2 = 0; i2 < 10; i2++) {
            stack.push("String" + i2);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Log.d("YuiNcdeGJ", "unnRIHrASb");
        return new Object();
    }

    /**
     * Creates an exception object and a list local to the call; nothing is thrown or returned.
     */
    public void createListAndError(float f, double d, float f2, boolean z, float f3, int i, double d2) {
        JarException jarException = new JarException();
        List list = new ArrayList();
    }

    /**
     * Prints the ten strings in reverse, logs one of three clock-chosen tags, then passes a try
     * that only constructs an Exception, so it returns normally.
     */
    public void printStackAndRethrow(long j, long j2, double d, int i, long j3, int i2) {
        Map map = new HashMap();
        Stack stack = new Stack();
        for (int i3 = 0; i3 < 10; i3++) {
            stack.push("String" + i3);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("HmAgMMHiqc", "RPxWWNPBM");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("DuNGQ", "EcdIcaACLKOw");
        } else {
            Log.d("AhbpdoE", "ctW");
        }
        try {
            Exception exception = new Exception("HGWh_wJO");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The try block only constructs an Exception; with nothing thrown, the catch does not run and
     * the method returns normally.
     */
    public void throwAfterCreating(boolean z, float f, double d) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Map map = new Hashtable();
        Map map2 = new Hashtable();
        try {
            Exception exception = new Exception("HAmmPfGbFQxkr");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the 3x4 table twice in a row, six lines in all, and returns a new empty
     * StringBuilder.
     */
    public StringBuilder createMatricesAndBuilder(double d, double d2, String str, int i, double d3, long j, int i2, boolean z, String str2) {
        Date date = new Date();
        List list = new ArrayList();
        Map map = new Hashtable();
        Map map2 = new Hashtable();
        Map map3 = new Hashtable();
        Map map4 = new Hashtable();
        Map map5 = new Hashtable();
        Map map6 = new Hashtable();
        int[][] multiplicationTable = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                // Cell = (i3+1)*(i4+1); for example, i3=1 and i4=2 give 2*3 = 6.
                multiplicationTable[i3][i4] = (i3 + 1) * (i4 + 1);
                System.out.print(multiplicationTable[i3][i4] + " ");
            }
            System.out.println();
        }
        int[][] multiplicationTable2 = new int[3][4];
        for (int i5 = 0; i5 < 3; i5++) {
            for (int i6 = 0; i6 < 4; i6++) {
                multiplicationTable2[i5][i6] = (i5 + 1) * (i6 + 1);
                System.out.print(multiplicationTable2[i5][i6] + " ");
            }
            System.out.println();
        }
        return new StringBuilder();
    }

    /**
     * Empty body; returns at once with all arguments ignored.
     */
    public void doNothingOnLongs(long j, float f, long j2, double d, String str, long j3, boolean z) {
    }

    /**
     * Empty body; none of the seven arguments is read.
     */
    public void doNothingElse(double d, float f, double d2, long j, String str, float f2, int i) {
    }
}
