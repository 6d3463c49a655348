/*
 * Groups routines that write android.util.Log debug lines, print odd running sums, list elements
 * and 3-by-4 product tables to System.out, and construct library objects such as Manifest,
 * DecimalFormat and SimpleDateFormat in locals that go out of scope on return. The class has no
 * fields, so its methods share no state and can be called in any order. A few chain to each other:
 * logAndSumOdds runs logAndPrintList first, logAndDelegate ends by calling createHashMapHolder,
 * and printStackContents starts with logTimingAndList. runLibraryFg ignores its arguments and only
 * calls ComposeUtils.initTables.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;
import app.diag.ComposeUtils;

import app.drawable2.IntrinsicMeasures;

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

public class LogDemo {

    /**
     * Builds an empty Hashtable and five Manifest instances, none stored beyond the call, so a
     * call has no effect other than these allocations.
     */
    public void allocateManifests() {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
    }

    public void logAndSumOdds(boolean flag, String text, long millis, long millis2, boolean flag2, double value) {
        new DecimalFormat();
        Date date = new Date();
        Log.d("OMdGQQ", "c");
        // logAndPrintList runs to completion, with its own log lines and list printout, before the
        // odd sum starts, so its output comes first.
        this.logAndPrintList();
        int n = 0;
        // Even i skip via continue, so only 1, 3, 5, 7 and 9 are added, and the running totals
        // printed are 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 == 0) continue;
            n += i;
            System.out.println(n);
        }
    }

    public void logTimeComparison(int number, boolean flag, long millis) {
        // The clock is read once, then each test reads it again. The first branch runs only if the
        // wall clock stepped back between reads, the second only if the next reading still falls
        // in the same millisecond, and the else branch runs otherwise. Because the == test takes a
        // third reading, a tick between the two tests also sends control to the else branch.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("tffxtVZvfLt", "TaQaeUrp");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("W", "hcbijzAyQ");
        } else {
            Log.d("tjJqMRTnIdjRHq", "vWgvcYjcULF");
        }
    }

    public void logWithLoops(float ratio, String text, float ratio2) {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        decimalFormat = new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        Log.d("iToD", "aRwmR");
        // i counts from 0 up to 75, then the for-loop below reuses i, resets it to 0 and stops at
        // 39; neither loop body does any work.
        int i = 0;
        while (i < 75) {
            ++i;
        }
        for (i = 0; i < 39; ++i) {}
    }

    public void logAndDelegate(float ratio, double value, String text, String text2, int number, String text3, long millis) {
        Log.d("IZN_eFVLBZmLj", "XNPPmZZX");
        int n2 = 0;
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 == 0) continue;
            n2 += n;
            System.out.println(n2);
        }
        // Passes fixed arguments; createHashMapHolder ignores all of them and only builds a local
        // HashMap, so this call changes no state.
        this.createHashMapHolder("M_Zgq_kds", "QFBcPLau", 2207, 5191L, 0.9108282F, false);
    }

    public void logTimeOrder(double value, boolean flag, float ratio, float ratio2) {
        ArrayList<Object> arrayList = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        // Same three-way clock check as logTimeComparison, with its own tags; the list, formatter
        // and exceptions above are never read.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("XqlTpKW", "BBfJzpakESiK");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("J", "aD");
        } else {
            Log.d("VkE", "MZpto");
        }
    }

    public void logAndPrintList() {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        Log.d("oasNdbUwAln", "LUkc_eUiIzC");
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("O_GkIPRj", "ci");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("rvT", "tQFy");
        } else {
            Log.d("EAeL", "mhCOYODyvNo");
        }
        ArrayList<Object> arrayList = new ArrayList<>();
        // The counter is not incremented here: each pass sets i to whatever fi.iO returns for the
        // list and the current i, so the loop ends only once that returned value reaches 10 or
        // more.
        for (int i = 0; i < 10; i = fi.iO("String", i, arrayList, i, 1)) {}
        Iterator<Object> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            // The cast requires every list element to be a String; any other element throws
            // ClassCastException partway through the printout.
            System.out.println((String)iterator.next());
        }
    }

    public void logAndAllocate(boolean flag, double value, int number, int number2, int number3, float ratio) {
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        // All six arguments are ignored; the only visible output is this one debug line.
        Log.d("leCBdfUFMIbnIo", "bkkElRJXzRV");
    }

    public void printListSumsAndMatrices(String text, double value, float ratio) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Date();
        ArrayList<Object> arrayList = new ArrayList<>();
        // Same fill-and-print pattern as logAndPrintList, without that method's log lines or clock
        // check.
        for (int i2 = 0; i2 < 10; i2 = fi.iO("String", i2, arrayList, i2, 1)) {}
        Iterator<Object> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }
        int i = 0;
        for (int i2 = 1; i2 <= 10; ++i2) {
            // Only odd i2 are added here, and each updated total is printed in the same
            // expression, giving 1, 4, 9, 16, 25 again.
            if (i2 % 2 != 0) {
                System.out.println(i += i2);
            }
        }
        int n;
        int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < 3; ++i2) {
            n = 0;
            while (n < 4) {
                // Each entry is (row+1)*(column+1), so row 0 holds 1 2 3 4 and row 2 holds 3 6 9
                // 12; each value goes to AppUtils.appendAndPrint with a space separator, and the
                // println after the inner loop ends the row.
                matrix[i2][n] = (i2 + 1) * (n + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i2][n], " ", System.out);
                ++n;
            }
            System.out.println();
        }
        // Rebuilds the same values in a second array, so the three rows are printed twice in
        // total.
        int[][] matrix2 = new int[3][4];
        for (int i2 = 0; i2 < 3; ++i2) {
            n = 0;
            while (n < 4) {
                matrix2[i2][n] = (i2 + 1) * (n + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix2[i2][n], " ", System.out);
                ++n;
            }
            System.out.println();
        }
    }

    public void printStackContents(int number, float ratio, float ratio2, float ratio3, String text) {
        new ArrayList<>();
        new HashMap<>();
        new Hashtable<Object, Object>();
        // Runs logTimingAndList first, so its log lines and list printout come before the stack
        // printout.
        this.logTimingAndList("QGjNTZB", true, 4483, 355L, 4.5796103F, 4114);
        // The stack comes from IntrinsicMeasures.logAndNewStack, and the loop below sets i to
        // whatever Ux_2.iO returns for that stack, stopping once the value reaches 10.
        Stack stack = IntrinsicMeasures.logAndNewStack("TUHdqXTf_KMN", "RHlA");
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // pop drains the stack last-in first-out, so elements print in reverse order of pushing
        // and the stack ends empty; each element must be a String for the cast.
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    public void runLibraryFg(int number, float ratio) {
        ComposeUtils.initTables();
    }

    public void logTimingAndList(String text, boolean flag, int number, long millis, float ratio, int number2) {
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat();
        int i = 0;
        while (i < 50) {
            ++i;
        }
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d("g_W", "BF");
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d("Efd", "UFqMRYTgLIakAXJ");
        } else {
            Log.d("xmfGabNPNp", "ZuAJY");
        }
        ArrayList<Object> arrayList = new ArrayList<>();
        // Same list loop as logAndPrintList: the counter takes fi.iO's return value, and the
        // elements are printed afterwards as Strings.
        for (int i2 = 0; i2 < 10; i2 = fi.iO("String", i2, arrayList, i2, 1)) {}
        Iterator<Object> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }
    }

    public void allocateManifestLoop(double value, double value2, boolean flag, boolean flag2, int number) {
        Manifest manifest = new Manifest();
        for (int i = 0; i < 27; ++i) {}
    }

    public void createHashMapHolder(String text, String text2, int number, long millis, float ratio, boolean flag) {
        // Every argument is ignored; the HashMap is local and is discarded on return.
        HashMap<Object, Object> hashMap = new HashMap<>();
    }
}
