/*
 * Prints odd running sums, prints a list filled through fi.iO, compares clock readings and creates
 * empty objects. Some methods only forward to others or have empty bodies. runPlaceholder and
 * delegateAllocate both end in allocateJarAndDate, and createIdleThread calls noOpWithArgs before
 * it logs. There are no fields, so calls share no state.
 */
package com.next.app.dorilpcon23x;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.mZ;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;

public class LogProbe {
    private void allocateScratch(boolean enabled, double amount, int count, boolean strict, String label) {
        JarException jarException = new JarException();
        Map map = new HashMap();
    }

    public void printOddSums(float scale, float ratio) {
        Map map = new HashMap();
        // The Exception is only constructed, so the catch is not entered and both sum loops run.
        try {
            new Exception("v");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each of the two loops prints 1, 4, 9, 16 and 25, so this sequence appears twice in a
        // row.
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        int sum2 = 0;
        for (int j2 = 1; j2 <= 10; j2++) {
            if (j2 % 2 != 0) {
                sum2 += j2;
                System.out.println(sum2);
            }
        }
    }

    public String buildEmptyString() {
        // Each call allocates a new String instance.
        return new String();
    }

    public Date listItemsThenDate(long time) {
        try {
            // The Exception is not thrown, so control always goes on to fill and print the list.
            new Exception("ZPNanEwJ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // The body is empty. fi.iO gets the list and the index and returns the next index, and the
        // returned Date is only created after the list has printed.
        for (int i = 0; i < 10; i = fi.iO("String", i, arrayList, i, 1)) {
        }
        for (String str : arrayList) {
            System.out.println(str);
        }
        return new Date();
    }

    public void runPlaceholder(int count, float scale, int index, long time, double amount) {
        Date date = new Date();
        allocateJarAndDate(0.096325874f, true);
    }

    public void forwardToLibrary(long time, boolean enabled, float scale) {
        // Forwards only two fixed strings to mZ.Gx.
        mZ.Gx("rgKnNdRSVMp", "WUIzjYNV");
    }

    public void logTimeOrdering(String name, float scale, String label, long time, double amount, float ratio, float weight) {
        Date date = new Date();
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, arrayList, i, 1)) {
        }
        for (String str : arrayList) {
            System.out.println(str);
        }
        for (int i = 0; i < 93; i++) {
        }
        // t is read only after the list has printed and the 93-step loop has run. The branch
        // choice rests on each condition's own fresh clock reading compared with t.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d("ZVCHTwPZu", "WbAxoHTHcvdtfnY");
        } else if (System.currentTimeMillis() == t) {
            Log.d("ERllSEtI", "jvOR");
        } else {
            Log.d("xASij", "bsQqlDpwrvdeh");
        }
    }

    public Thread createIdleThread(int count) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        noOpWithArgs(9012, 1.443138F, -3.5832587330284627d);
        Log.d("kvbkSlqa", "mWuAVBEWgn");
        // A Thread built with no Runnable and no start call: if started, its run method does
        // nothing.
        return new Thread();
    }

    public void allocateJarAndDate(float scale, boolean enabled) {
        JarException jarException = new JarException();
        Date date = new Date();
    }

    public void allocateLists(int count, long start, long end, double amount, boolean enabled) {
        List arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        List arrayList3 = new ArrayList();
        List arrayList4 = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void allocateFormatter(long time, int count, int index, boolean enabled, float scale, boolean visible, int limit, String label) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void noOpWithArgs(long time, float scale, double amount) {
    }

    public void delegateAllocate(float scale, float ratio, double amount) {
        // Passes fixed literals, so every call behaves the same whatever the arguments.
        allocateJarAndDate(1.2520522f, false);
    }

    public void noOpLong(long start, int count, long end, float scale, float ratio, String label, int index, float weight, float alpha) {
    }
}
