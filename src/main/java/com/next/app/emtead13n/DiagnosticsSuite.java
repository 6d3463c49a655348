/*
 * Prints generated sequences to standard output (running sums of odd numbers, a 3 by 4 product
 * table, and strings gathered into a list or stack by external helpers) and writes fixed debug log
 * lines. printStackAndOddSums calls printOddSums, and recurseWithLogging calls itself once when
 * its flag is true; no other method in the class calls another. Clock-check methods choose a log
 * line by comparing successive wall-clock reads. The class keeps no fields, so each call starts
 * from fresh locals.
 */
package com.next.app.emtead13n;

import diag.IntentEvent;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsSuite {

    public void verifyClockMonotonic(long j, double d, double d2, long j2, boolean z, String str) {
        for (int i = 0; i < 73; i++) {
        }
        // The less-than branch fires only if the wall clock stepped backwards between reads; the
        // else-if reads the clock a third time.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("CbZh", "hMKMxLM");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("aFWIJOAA", "mxR_dAY");
        } else {
            Log.d("MiR", "SGWe");
        }
    }

    public void allocateManifests(long j) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Hashtable hashtable = new Hashtable();
    }

    public void printOddSums(int i, boolean z, String str1) {
        // IntentEvent.initDefaults runs before any sum prints, on every call, including the nested
        // one from printStackAndOddSums.
        IntentEvent.initDefaults();
        int sum = 0;
        // 1 * 10 evaluates to 10, so the odd values 1, 3, 5, 7 and 9 are added and the running
        // sums printed are 1, 4, 9, 16, 25.
        for (int i2 = 1; i2 <= 1 * 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }

        // The second loop starts again from zero, so the same five sums print a second time.
        int secondSum = 0;
        for (int i3 = 1; i3 <= 1 * 10; i3++) {
            if (i3 % 2 != 0) {
                secondSum += i3;
                System.out.println(secondSum);
            }
        }

    }

    public Thread createIdleThread() {
        new ArrayList<String>();
        new JarException();
        ArrayList<String> arrayList = new ArrayList<>();
        for (int d = 0; d < 28; d++) {
        }
        int i = 0;
        ArrayList<String> arrayList1 = new ArrayList<>();
        while (i < 10) {
            // fi.iO gets the list and the current counter, and its return becomes the next
            // counter; the loop stops only once that value reaches 10.
            i = fi.iO("String", i, arrayList1, i, 1);
        }
        Iterator<String> it = arrayList1.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // Returns an unstarted Thread with no Runnable; starting it runs the default empty run
        // method and ends.
        return new Thread();
    }

    public void allocateCollections(double d, String str1, float f, String str2, int i, long j, boolean z, long j2, float f2) {
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
    }

    public void printListItems(long j, long j2, String str) {
        new HashMap();
        int i = 0;
        ArrayList<String> arrayList1 = new ArrayList<>();
        while (i < 10) {
            i = fi.iO("String", i, arrayList1, i, 1);
        }
        Iterator<String> it = arrayList1.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void printMultiplicationGrid() {
        int rows = 3;
        int cols = 4;
        int[][] data = new int[rows][cols];
        for (int i2 = 0; i2 < rows; i2++) {
            for (int j2 = 0; j2 < cols; j2++) {
                // Cell [r][c] holds (r+1)*(c+1); for example, r=2, c=3 gives 3*4=12, the last and
                // largest value.
                data[i2][j2] = (i2 + 1) * (j2 + 1);
                IntentEvent.appendAndPrint(new StringBuilder(), data[i2][j2], " ", System.out);
            }
            System.out.println();
        }

    }

    public void printStackAndOddSums(boolean z, long j, float f, long j2, int i, boolean z2, boolean z3, boolean z4, double d) {
        new SimpleDateFormat();
        new Manifest();
        ArrayList<String> arrayList = new ArrayList<>();
        Stack<String> stack = new Stack<>();
        int i3 = 0;
        while (i3 < 10) {
            // Ux_2.iO gets the stack and the current counter, and its return drives the loop to
            // 10.
            i3 = Ux_2.iO("String", i3, stack, i3, 1);
        }
        // Popping until empty prints the elements in reverse push order and leaves the stack
        // empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int sum = 0;
        for (int i4 = 1; i4 <= 1 * 10; i4++) {
            if (i4 % 2 != 0) {
                sum += i4;
                System.out.println(sum);
            }
        }
        // One call prints the odd running sums three times: once above and twice inside
        // printOddSums.
        this.printOddSums(7295, false, "ayVJY");
    }

    public void checkClockOrderTwice(int i) {
        new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("jEjsyPW_KLdEy", "eobTzIN_ULCNQBy");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("isbE", "LqGdxlNchXM");
        } else {
            Log.d("CyYiLuHlUg", "AInMbPxp");
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        // Second probe with its own first read; the two blocks can log different branches if the
        // clock ticks between them.
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d("qnz", "bxMAxe");
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d("aNcRCnAa_HLl", "IHaheCk");
        } else {
            Log.d("KcN", "EvrpaZbp");
        }
    }

    public void recurseWithLogging(float f, double d, int i, float f2, int i2, double d2, String str, boolean z, float f3) {
        new SimpleDateFormat();
        new JarException();
        try {
            // Not thrown, so the method goes on; the catch only wraps a failure during
            // construction.
            new Exception("gwUKCdJoTDMop");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        ArrayList<String> arrayList = new ArrayList<>();
        int i3 = 0;
        while (i3 < 10) {
            i3 = fi.iO("String", i3, arrayList, i3, 1);
        }
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        Log.d("xZRuogl_eUJeX", "UejWgzFTafbYP");
        // Depth is bounded because the nested call passes false. A call with z true prints the
        // list and logs twice, while a call with false does each once.
        if (z) {
            recurseWithLogging(1.1352541F, -1.0414061449322076, 8115, -1.9658297F, 9827, -0.5739182680165744, "POfqHQqD", false,
                    1.9967841F);
        }
    }

    public void createDateFormat(String str1, double d, String str2, float f, double d2, int i) {
        new SimpleDateFormat();
    }

    public void createDateFormatQuietly(String str1, boolean z, double d, String str2) {
        new SimpleDateFormat();
    }

    public void doNothingNumeric(double d, float f, long j, int i, long j2, int i2, boolean z) {
    }

    public void doNothingTagged(int i, long j, String str, int i2, boolean z) {
    }
}
