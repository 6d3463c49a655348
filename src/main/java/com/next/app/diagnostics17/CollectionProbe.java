/*
 * Exercises standard collection, date and jar types and reports through standard out and debug
 * logging. Methods build maps, lists, Dates, Manifests and JarExceptions; print list and map
 * contents, odd running sums and 3x4 product grids; and log one line chosen by comparing clock
 * readings. The class has no fields, so methods share no state and may run in any order. Only the
 * returned Date, StringBuilder or Object reaches a caller.
 */
package com.next.app.diagnostics17;

import app.net3.LayoutHelpers;
import helpers.ComposeHelpers;

import diag.IntentEvent;

import text.IndexedLabel;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;
import androidx.compose.animation.mZ;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionProbe {

    /**
     * Builds eight HashMaps and one Hashtable without keeping any reference, so each can be
     * collected as soon as it is built.
     */
    private void createMaps(float ratio, String label, long stamp, float ratio2) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Hashtable();
    }

    private void printCollections(boolean flag, float ratio, boolean flag2, double value, int count, String label) {
        LayoutHelpers.warmUp();
        try {
            // Constructing the exception does not throw it, so the catch block does not run and
            // control moves on to the list loop.
            new Exception("YsQAIAVe");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList arrayList = new ArrayList();
        int sum = 0;
        // The loop body is empty: i moves only by the value fi.iO returns, given arrayList and i,
        // and the loop stops once that value is 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each element is cast to String, so any non-String entry raises ClassCastException
            // here.
            System.out.println((String) it.next());
        }
        HashMap hashMap = new HashMap();
        // putAndIncrement receives the map, a label from IndexedLabel.of("Key", i2) and i2; its
        // return value becomes the next counter, ending the loop at 10 or more.
        for (int i2 = 0; i2 < 10; i2 = ComposeHelpers.putAndIncrement(i2, hashMap, IndexedLabel.of("Key", i2), i2, 1)) {
        }
        Iterator it2 = hashMap.entrySet().iterator();
        while (it2.hasNext()) {
            // HashMap iterates in hash-bucket order, not insertion order, so entries need not
            // print in key-number order.
            System.out.println(it2.next());
        }
        // Adds each odd j from 1 to 9 to sum, which starts at 0, and prints the running total
        // after each: 1, 4, 9, 16, 25.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }


    ;

    /**
     * Writes one debug line, then returns a new Date holding the time of the call.
     */
    public Date logAndCreateDate(float ratio, String label, double value, float ratio2, float ratio3, float ratio4, boolean flag) {
        Log.d("OCdTpWCpSMEjZAl", "DBnVqU");
        return new Date();
    }

    /**
     * Prints the map entries, then two identical 3x4 grids. The returned StringBuilder is new and
     * empty and holds none of the printed text.
     */
    public StringBuilder printMapAndMatrix(String label, long stamp, double value, int count, int size, String label2, int count2, float ratio) {
        new Date();
        new Manifest();
        new JarException();
        new Hashtable();
        HashMap hashMap = new HashMap();
        for (int i = 0; i < 10; i = ComposeHelpers.putAndIncrement(i, hashMap, IndexedLabel.of("Key", i), i, 1)) {
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Each cell is (row+1)*(column+1); for example, row 2, column 3 gives 3*4 = 12,
                // the largest value.
                matrix[row][i2] = (row + 1) * (i2 + 1);
                IntentEvent.appendAndPrint(new StringBuilder(), matrix[row][i2], " ", System.out);
            }
            // Ends the grid row; appendAndPrint sends the cells themselves, each given a space
            // argument.
            System.out.println();
            row++;
        }
        int[][] secondMatrix = new int[3][4];
        int i3 = 0;
        while (i3 < 3) {
            for (int i4 = 0; i4 < 4; i4++) {
                secondMatrix[i3][i4] = (i3 + 1) * (i4 + 1);
                IntentEvent.appendAndPrint(new StringBuilder(), secondMatrix[i3][i4], " ", System.out);
            }
            System.out.println();
            i3++;
        }
        return new StringBuilder();
    }

    ;

    public Object logTimeAndCreateObject(int count, double value, boolean flag, boolean flag2) {
        new HashMap();
        for (int i = 0; i < 81; i++) {
        }
        // The clock is read again in each condition. The first branch fires only if wall time
        // moved backwards after start, the second if the same millisecond is still read, and the
        // last otherwise.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("fDd", "y_rc");
        } else if (System.currentTimeMillis() == start) {
            Log.d("BjUpCgK", "WPB");
        } else {
            Log.d("Krvj_WNhZXjKBH", "yRKUUrMFRXc");
        }
        return new Object();
    }

    ;

    public Date printOddValuesAndCreateDate(int count, int size, int count2) {
        acZ.gX();
        // Prints 1, 3 and 5, the odd members of the fixed array.
        for (int i : new int[]{1, 2, 3, 4, 5}) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("vdBNcPYcQJtq", "dDANURBxKgM");
        } else if (System.currentTimeMillis() == start) {
            Log.d("uu", "CcSbZVfN");
        } else {
            Log.d("UBklAmOuI", "CEUQLZHXDysFWO");
        }
        return new Date();
    }

    ;

    public void printListItems(String label, long stamp, double value, boolean flag, long stamp2, float ratio) {
        new ArrayList();
        new Date();
        ArrayList arrayList = new ArrayList();
        // As in printCollections, the counter advances only through fi.iO's return value and stops
        // at 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void createDateAndMap(String label, boolean flag, float ratio, boolean flag2, int count, double value) {
        new Date();
        new HashMap();
    }

    public void checkDateTime(long stamp, float ratio, double value, boolean flag, double value2) {
        // The reference time comes from mZ.d(), and each branch test reads the current clock
        // afresh against it.
        long timestamp = mZ.d();
        if (System.currentTimeMillis() < timestamp) {
            Log.d("UxWweXEKPmKstx", "BOyT");
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d("KKoe_qjzc", "Lg");
        } else {
            Log.d("f", "qDlg");
        }
    }

    ;

    public void logTimeState(String label, long stamp, boolean flag, String label2, int count) {
        new HashMap();
        new DecimalFormat();
        // Same three-way clock check as logTimeAndCreateObject, with its own log tags.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("PJTcnQmOlb", "ocklGW");
        } else if (System.currentTimeMillis() == start) {
            Log.d("xQGyWNcML", "DQBbtT");
        } else {
            Log.d("G_jfxxkzJf", "M_FSsYV");
        }
    }

    ;

    public void printOddSumAgain(boolean flag, float ratio, String label, String label2) {
        int counter = 0;
        int sum = 0;
        // Prints running odd sums 1, 4, 9, 16, 25; the loop after it only counts counter up to 61.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        for (; counter < 61; counter++) {
        }
    }

    ;

    public void logJarException(long stamp, String label, int count, int size, boolean flag, int count2, float ratio, float ratio2, long stamp2) {
        new JarException();
        Log.d("QKiUrOkiu", "mBVzEaTgbkF_x");
    }

    public void ignoreInputs(String label, float ratio, int count, String label2, String label3, int size, int count2, boolean flag) {
    }

    public void spinLoop(long stamp, long stamp2, double value, long stamp3) {
        // Runs 36 iterations with an empty body and returns nothing.
        for (int i = 0; i < 36; i++) {
        }
    }
}
