/*
 * Prints small computed sequences to standard output and writes debug messages through
 * android.util.Log, alongside methods that build standard-library objects or have empty bodies.
 * printOddSum and logCompareTime print the running total of the odd numbers up to ten.
 * printFilledList prints whatever strings its loop puts into a local list. logCompareTime also
 * picks one of three log messages by comparing clock readings taken one after another. The class
 * declares no fields, so no state passes between calls and no call order is required.
 */
package com.next.app.diagnostics13;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListLogProbe {
    
    public void printOddSum(float scale, int count, float scale2, String text, float scale3) {
        new Date();


        int sum = 0;
        // Only odd i are added, so the running totals printed are 1, 4, 9, 16 and 25, one per
        // line; the last one, 25, is the sum of the odd numbers from 1 to 9.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    private void throwWrapped(String text, double amount) {
        new HashMap<>();

        try {
            new Exception("xm");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void printFilledList(float scale, String text, long timestamp, boolean flag, float scale2, double amount, int count, long timestamp2) {
        new SimpleDateFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();

        for (int i = 0; i < 93; i++) {

        }



        // The list is local and starts empty on every call, so the printing below shows only
        // strings added during this call.
        ArrayList<String> dataList = new ArrayList<>(); // list of values
        // fi.iO fills the list and returns the next index
        for (int i = 0; i < 10; i = fi.iO("String", i, dataList, i, 1)) {
        }
        // Runs once the fill loop has exited, which happens when the index returned to its update
        // step is 10 or more; each string is printed on its own line in list order.
        for (String x : dataList) {
            System.out.println(x);
        }
    }

    private void allocateMixedObjects(int count, double amount, double amount2, boolean flag, double amount3, double amount4, String text, int count2, int count3) {
        // build objects of mixed types
        new Manifest();
        new SimpleDateFormat();
        new Manifest();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();

    }
    public void noOpWithLabel(int count, String text) {

    }

    public void allocateList(String text, long timestamp, int count, long timestamp2, float scale, boolean flag, String text2, float scale2) {
        new ArrayList<>();

    }


    public void allocateDateFormats(float scale, String text, double amount, long timestamp, int count, double amount2, long timestamp2, float scale2, double amount3) {

        new SimpleDateFormat();


        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();

    }

    public void allocateListsAndLog(long timestamp, int count, float scale, boolean flag) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Manifest();
        new Hashtable<>();


        new DecimalFormat();
        new ArrayList<>();

        Log.d("dxAmQciir", "QVYYIDZK");
    }

    public void noOpWithFlag(float scale, boolean flag) {

    }

    public void runShortLoop(boolean flag, boolean flag2, String text, boolean flag3) {

        new Manifest();
        for (int i = 0; i < 11; i++) {

        }
    }
    public void noOpWithValues(double amount, boolean flag, long timestamp, String text, float scale, float scale2, String text2) {
    }
    public void allocateDate(long timestamp, String text) {

        new Date();
        }




    public void logCompareTime(double amount, int count, int count2, boolean flag, int count3) {
        Log.d("MRLR", "yQ");

        // System.currentTimeMillis reads wall-clock time, so a later reading can be smaller than
        // this one if the device clock is set back in between.
        long startMillis = System.currentTimeMillis();

        // compare a second clock reading against the first
        if (System.currentTimeMillis() < startMillis) {
            // Reached only when the second reading is earlier than startMillis, which takes a
            // clock change between the two calls.
            Log.d("aQvB", "Jvs");
        } else if (System.currentTimeMillis() == startMillis) {
            // Each condition reads the clock again, so this test uses a third reading: with
            // startMillis 1000 and a second reading of 1000, the first test fails, and then a
            // third reading of 1000 selects this branch while 1001 falls to the else.
            Log.d("yj", "QlRtlOgENrn");
        } else {
            // The usual outcome once at least one millisecond has passed before the reading taken
            // in the else-if test.
            Log.d("tvXfkRdUOq", "cBVWIi");
        }



        // Runs after the clock check whichever branch was taken, printing 1, 4, 9, 16 and 25 as in
        // printOddSum.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }


    }

    public void allocateHashes(long timestamp, long timestamp2, String text, String text2, float scale, String text3, String text4, int count, int count2) {


        new HashMap<>();
        new Hashtable<>();
    }
}
