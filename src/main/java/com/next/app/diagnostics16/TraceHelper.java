/*
 * Writes fixed tags to the Android log, prints list items, map entries, a product table and odd
 * running sums to standard output, and forwards to two outside update hooks. The class has no
 * fields, so methods share no state. The only internal calls are throwAfterCall reaching
 * invokeLibraryUpdate, and printMatrixAndOdds using addOneInt to step and scale its columns. No
 * method's output depends on its arguments, only on constants, loop counters and the clock.
 */
package com.next.app.diagnostics16;

import app.collections.MapFiller;

import app.diag.AppUtils;

import app.hooks.UpdateHook;

import app.text.KeyNames;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceHelper {

    public void invokeAnimationUpdate() {
        Gx_2.uX();
    }

    public void invokeLibraryUpdate(long first, double value, String element, long bool, long bools, boolean boolTag, String suffix, double msgType) {
        UpdateHook.run();
    }

    public void printListItems(long flag, int initial, float limit, float numeric) {
        // One tag is logged before the loop and the list printing, and another after, so the pair
        // brackets this method's standard-output lines.
        Log.d("k_AquoKu_f", "F_umtGrv");

        for (int k = 0; k < 73; k++) {
            // filler loop
        }

        ArrayList<String> aList = new ArrayList<>();
        int count = 0;
        while (count < 10) {
            // The counter advances by the value fi.iO returns, and the loop ends once that value
            // reaches 10.
            count = fi.iO("String", count, aList, count, 1);
        }

        // Items print in list order.
        Iterator<String> itr = aList.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }

        Log.d("SNQxgGajaVeb", "BYyRoxAcwwlrp");
    }

    public void logDecimal(double bool, float f, long i, int bools, float bool1, float msgType, long firstThreadId, long message, float tag) {
        new Hashtable<>();
        new DecimalFormat();
        Log.d("fDCvEwMd", "Z_QuqP");
    }

    public void logDateHashtable(int count, double msgType, double bool, float msg, boolean bools, double chars, long format) {
        DecimalFormat df = new DecimalFormat();
        Date now = new Date();
        Hashtable<Integer, String> ht = new Hashtable<>();
        Log.d("n_yjj", "XSBb");
    }

    public void logTimeTick(float msg, float msgType, float bools, int str5, int tag, int message) {
        // The first branch runs only if the clock stepped back between reads, the second if both
        // reads fall in the same millisecond, and the third otherwise. The 19-step loop runs after
        // the log line.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("DIfSFM", "Q");
        } else if (System.currentTimeMillis() == now) {
            Log.d("PdjDWjVhYP", "sGuJOECnyR");
        } else {
            Log.d("HUfQwJ", "tEuWRJ");
        }
        for (int k = 0; k < 19; k++) {
            // loop
        }
    }

    public void throwWrapped(int str2, String name, int start, double chars, int initial, float tag, long threadId, boolean flag, double bool) {
        // The exception is only built, not thrown, so the method returns normally.
        try {
            new Exception("mkkQyk_VEzWK");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void createCollections(String format, float num, boolean bool, double bool2) {
        new Hashtable<>();
        new ArrayList<>();
    }

    public void createCollectionsLoop(boolean bool, float formatStr) {
        List<Object> aList = new ArrayList<>();
        new Manifest();
        new HashMap<>();
        for (int i = 0; i < 11; i++) {
            // loop filler
        }
    }

    public void placeholderBoolString(boolean str5, String second, String text, long arglen, String val2, double threshold, float third, double charsetRef) {
        // dummyMethod
    }

    public void throwAfterCall(float fieldLength, String valName, long level) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Manifest();
        // Nothing in the try throws, so execution always continues to the hook call below.
        try {
            new Exception("rSKeYAcU_GclagV");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Reaches UpdateHook.run() through invokeLibraryUpdate, which does not read any of these
        // argument values.
        invokeLibraryUpdate(7159L, -0.8739621874094512, "LKL", 2475L, 2769L, false, "xt_qS", 2.4514588121353063);
    }

    public void placeholderMixedArgs(String suffix, String param1, float sample, long xy, boolean sum, double ratio, boolean opt, long b) {
        // filler
    }

    public void printMapEntries(int limit, float result, double x, boolean count, boolean index) {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            Log.d("iXQQQfgOfqiSdAI", "PGXTl");
        } else if (System.currentTimeMillis() == t0) {
            Log.d("IkqFFkQqGGwal", "qHrVkXuVObq");
        } else {
            Log.d("H", "yApZRiDu");
        }
        HashMap<Object, Object> hm = new HashMap<>();
        // The counter comes from the return value of MapFiller.putAndNext, with each key built by
        // KeyNames.join("Key", idx). The loop ends once the returned value is 10 or more.
        for (int idx = 0; idx < 10; idx = MapFiller.putAndNext(idx, hm, KeyNames.join("Key", idx), idx, 1)) {
        }
        // HashMap iteration order does not follow insertion order, so entries can print in any
        // order. Each entry prints through its toString as key=value.
        for (Object item : hm.entrySet()) {
            System.out.println(item);
        }
        long t1 = System.currentTimeMillis();
        // A second three-way clock check runs after the map output, so one more tag is logged once
        // printing ends.
        if (System.currentTimeMillis() < t1) {
            Log.d("uCENvINDMqoP", "knu");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("WahUSt", "E");
        } else {
            Log.d("mPgcSPggqwVouN", "SceHhiWnk");
        }
    }

    public void printMatrixAndOdds(float flag, long initial, float secondary, boolean flag2) {
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        Manifest mId2 = new Manifest();
        // Constructing the exception does not throw, so the table and the sums below always run.
        try {
            new Exception("sgrcW");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int[][] data = new int[3][4];
        int a = 0;
        while (a < 3) {
            int b = 0;
            while (b < 4) {
                // addOneInt(b)*(a+1) gives rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, and b also steps
                // through addOneInt.
                data[a][b] = addOneInt(b) * (a + 1);
                AppUtils.appendAndPrint(new StringBuilder(), data[a][b], " ", System.out);
                b = addOneInt(b);
            }
            System.out.println();
            a++;
        }
        for (int g = 0; g < 17; g++) {

        }
        int sum = 0;
        // Only odd v are summed, printing running totals 1, 4, 9, 16 and 25.
        for (int v = 1; v <= 10; v++) {
            if (v % 2 != 0) {
                sum += v;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returns k+1 with no bound check, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     */
    private int addOneInt(int k) {
        return k + 1;
    }
}
