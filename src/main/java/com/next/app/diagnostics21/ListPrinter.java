/*
 * Prints lists, a stack and running odd sums to standard output, writes fixed Android debug log
 * entries, and builds collection, formatter and exception objects. logLabelAndMessage and
 * showMessageTwice both end by calling showMessage, which hands fixed strings to an external call.
 * With no fields, methods do not affect each other through the instance.
 */
package com.next.app.diagnostics21;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListPrinter {
    private SimpleDateFormat createFormat(String pattern, long start, long end, boolean lenient, long offset) {
        HashMap<String, String> map = new HashMap<>();
        // A new SimpleDateFormat with the default pattern is returned; the pattern argument is not
        // applied to it.
        return new SimpleDateFormat();
    }

    public void allocateMaps(String name, boolean enabled, String label, boolean flag, String text) {
        Hashtable<String, String> table = new Hashtable<>();
        JarException exception1 = new JarException();
        HashMap<String, String> map = new HashMap<>();
    }

    public void printStackItems(double first, double second, double third, int count, String label, long time, double x, double y, double z) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        List<String> list = new ArrayList<>();
        Manifest manifest = new Manifest();
        Stack<String> stack = new Stack<String>();
        // the helper fills the stack and returns the next index
        for (int i1 = 0; i1 < 10; i1 = Ux_2.iO("String", i1, stack, i1, 1)) {
        }
        // A Stack pops the most recently pushed item first, so items print in reverse of insertion
        // order, and the loop drains the stack completely.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void printListAndOddSums(double value, float ratio, double scale, float factor) {
        SimpleDateFormat format = new SimpleDateFormat();
        Log.d("AMqloIKxDyt", "hP");
        ArrayList<String> items = new ArrayList<>();
        for (int index = 0; index < 10; index = fi.iO("String", index, items, index, 1)) {
        }
        for (String item : items) {
            System.out.println(item);
        }
        // The 29-iteration loop has a fixed count and sits between the list output and the sums,
        // so output order is list items, then 1, 4, 9, 16, 25.
        for (int spin = 0; spin < 29; spin = spin + 1) {
        }
        // print the running sum of the odd numbers up to 10
        int sum = 0;
        for (int number = 1; number <= 10; number = number + 1) {
            if (number % 2 != 0) {  // only odd numbers
                // The running total is printed after each odd addition: 1, 1+3=4, 4+5=9, 9+7=16,
                // 16+9=25.
                sum = sum + number;
                System.out.println(sum);
            }
        }
    }

    public void logTimeAndList(String tag, String label, float ratio, int count, long start, long end) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        // Same snapshot-then-reread comparison as elsewhere; only one of the three log entries is
        // written per call.
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            Log.d("rDkKX", "UEFfuX_Ateq");
        } else if (System.currentTimeMillis() == snapshot) {
            Log.d("aCLpDWEQea_C", "Nv");
        } else {
            Log.d("lIWQpqiVCdmOW", "DBGJSPHWBeAP");
        }
        // The list is built and printed after the clock entry, whichever branch was taken.
        ArrayList<String> strings = new ArrayList<>();
        for (int index = 0; index < 10; index = fi.iO("String", index, strings, index, 1)) {
        }
        for (String value : strings) {
            System.out.println(value);
        }
    }

    public void allocateDateObjects(double value, float ratio, String label, int count, double scale, float factor) {
        Date date = new Date();
        JarException exception = new JarException();
    }

    public void showMessage(long time, int count, double value, long offset) {
        // Fixed strings go to acZ.wO; none of showMessage's own parameters are passed on.
        acZ.wO("SVLCaX", "YnAf");
    }

    public void logLabelAndMessage(long time, String label, boolean flag) {
        SimpleDateFormat format = new SimpleDateFormat();
        List<String> list = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Log.d("jNJCKnh", "GTLD_wQuxFh");
        // The debug entry is written before showMessage, so it always comes first in the log.
        showMessage(7206L, 5364, -0.8332497977447285, 9293L);
    }

    public void showMessageTwice(String first, String second, String third) {
        Date date = new Date();
        JarException exception = new JarException();
        // The fixed arguments are ignored by showMessage, so this call behaves the same as any
        // other call to it.
        showMessage(2108L, 8689, 0.7135518114657529, -90L);
    }

    public void noOpLong(long value) {
    }

    public void createHashtablePair(int count, double value, int limit, float ratio, long time) {
        Hashtable<String, String> first = new Hashtable<>();
        Hashtable<String, String> second = new Hashtable<>();
    }

    public void allocateListAndJar(double value, long time, String label, double scale, String name, String text) {
        JarException exception = new JarException();
        List<String> list = new ArrayList<>();
    }

    public void allocateList(long time, String label) {
        List<String> list = new ArrayList<>();
    }

    public void allocateListWithArgs(String label, boolean flag, long time, int count, double value, int limit, float ratio, long offset) {
        List<String> list = new ArrayList<>();
    }
}
