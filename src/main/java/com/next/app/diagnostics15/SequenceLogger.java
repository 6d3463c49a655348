/*
 * Prints small number sequences and the contents of a list and a stack to standard output, and
 * writes Android debug log lines, some picked by comparing wall-clock readings. Two internal
 * chains exist: runListPrint calls the private printListWithLog, and printPartialSum prints its
 * sum then calls logTimeState. Lists and stacks are filled by loops whose counter is the return
 * value of a helper call, then printed in list order or popped in reverse push order. No fields
 * are kept, so calls share no state and may be made in any order.
 */
package com.next.app.diagnostics15;

import android.util.Log;

import androidx.activity.fi;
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

public class SequenceLogger {

    private void printListWithLog(double ratio, double scale, float alpha, double weight, String label, boolean enabled, float speed, float angle, int count) {
        new Manifest();
        new SimpleDateFormat();
        // Logged before the list is built, so this line appears even if filling or printing the
        // list throws.
        Log.d("uX", "QhABaaunwWh");
        ArrayList list = new ArrayList<>();
        // The counter is set from fi.iO's return value, so the loop ends only once that call
        // returns 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element must be a String, or the cast throws ClassCastException.
            System.out.println((String) iterator.next());
        }
    }

    private void printOddSumLog(float alpha, String label, double ratio) {
        new SimpleDateFormat();
        int frgSum = 0;
        for (int frgK = 1; frgK <= 10; frgK++) {
            // Adds only odd frgK and prints each running total, 1, 4, 9, 16 and 25; the log line
            // follows the last one.
            if (frgK % 2 != 0) {
                frgSum += frgK;
                System.out.println(frgSum);
            }
        }
        Log.d("nHtmOa", "pXmbtGdsdLMgc");
    }

    public void printPartialSum(boolean enabled, long time, boolean visible, double ratio, String label, double scale, long delay, int count) {
        new Manifest();
        new Manifest();
        new Manifest();
        int frgSum2 = 0;
        // Breaks at the first total of 5 or more: totals run 1, 3, 6, so 6 is printed.
        for (int frgK2 = 1; frgK2 <= 10; frgK2++) {
            frgSum2 += frgK2;
            if (frgSum2 >= 5) {
                break;
            }
        }
        System.out.println(frgSum2);
        // Called after the sum is printed, so its log lines always follow the printed value.
        logTimeState(-0.8649897F, 6249, 9239L);
    }

    public void logClockChecks() {
        long currentTimeMillis = System.currentTimeMillis();
        // The second read is lower than the snapshot only if the system clock was set back, equal
        // within one millisecond, and higher otherwise; one of the three lines is logged.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("ZfSowPdtwhbnbU", "d");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("GwIoMxwmP", "eCo_hzfN_nkwXD");
        } else {
            Log.d("poL", "zXRIqWgzJZZDa");
        }
        // A fresh snapshot taken after the first check, so the two checks can take different
        // branches.
        long laterTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < laterTimeMillis) {
            Log.d("JzGVBZZhnuaSQ", "LCubl");
        } else if (System.currentTimeMillis() == laterTimeMillis) {
            Log.d("RdfE", "kmPWi_vhgxEZrZP");
        } else {
            Log.d("xwfFiwjbFUKy", "NoCpb");
        }
        // Logged on every call after both clock checks.
        Log.d("qYZCMwkbHsVR", "voNG_UeQnGa");
    }

    public void runListPrint() {
        new Manifest();
        new Date();
        new Date();
        // printListWithLog is private, so outside code reaches it through this method.
        printListWithLog(0.0, 1.587326977013113, -0.019948065F, -3.9445221011020513, "ouFpMJ", true, -7.674883F, -1.6108794F, 2861);
    }

    public void logTimeState(float alpha, int count, long time) {
        new Date();
        new Date();
        long currentTimeMillis = System.currentTimeMillis();
        // Same three-way rule as logClockChecks, against a snapshot taken after the two Date
        // objects are created.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("bGEpdY", "oI");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("quBAN_k", "CEJoCPtd");
        } else {
            Log.d("G", "ybVKnrCCKQKIHbZ");
        }
        // Logged on every call after the clock check, whichever branch ran.
        Log.d("Y", "sLxW");
    }

    public void printListEntries(long time, boolean enabled) {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void printOddArray() {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        int[] arr2 = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = arr2[i];
            // Prints the odd entries of {1, 2, 3, 4, 5}: 1, 3 and 5.
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        // The Exception is only constructed, so the try reaches its return; anything caught is
        // rethrown wrapped in RuntimeException.
        try {
            new Exception("YNhZgGsdNX");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printStackEntries(long time) {
        Stack stack = new Stack<>();
        // Ux_2.iO's return value drives the counter up to 10; popping then prints entries in
        // reverse push order, each cast to String.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Logged only after the stack has been emptied.
        Log.d("ulBtDzmIOKCioI", "izyfhHdC");
    }

    public void createCollections(long time, int count, int index, double ratio, boolean enabled, long delay) {
        new HashMap<>();
        new Hashtable<>();
        new ArrayList<>();
        new JarException();
    }

    public Object createPlaceholder(String label, boolean enabled, boolean visible, long time, String tag, float alpha) {
        new ArrayList<>();
        new Hashtable<>();
        return new Object();
    }

    public void printSumAndClock() {
        new SimpleDateFormat();
        new Hashtable<>();
        Log.d("oWV", "QbT");
        int frgSum3 = 0;
        for (int frgK3 = 1; frgK3 <= 10; frgK3++) {
            // Odd values only, printing the running totals 1, 4, 9, 16, 25 before the clock check.
            if (frgK3 % 2 != 0) {
                frgSum3 += frgK3;
                System.out.println(frgSum3);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // One of three lines is logged, depending on whether the second read is behind, equal to
        // or ahead of the snapshot.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("RTGKsNPKKwqSMT", "jgs");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("hvhwyOUD", "uiNYAA");
        } else {
            Log.d("XvpeqlohUAtq", "NsbrqmeY");
        }
    }

    public void throwAfterCheck(String label, String tag, float alpha, float speed, float angle, String suffix, long time) {
        // The return inside the try ends the method on the normal path; anything caught is
        // rethrown as RuntimeException.
        try {
            new Exception("rRpqcy");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void createFormatter(String label, String tag, double ratio, long time, String suffix, String text, boolean enabled, long delay) {
        new DecimalFormat();
    }
}
