/*
 * Methods here hold no fields and mostly run alone: they allocate collections and formatters, log
 * fixed debug lines, print odd running sums or compare two clock readings. Only two call paths
 * join methods: triggerProbe calls inspectManifest, and logSample calls itself once with a fixed
 * label.
 */
package com.next.app.emtead13n;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Probe methods that allocate throwaway objects, compare clock readings and print odd sums.
 */
public class TimingProbe2 {
    public void unusedHook(float scale, int count, long delay, int limit, String label, boolean enabled, float ratio, float weight, String tag) {
    }

    public void inspectManifest(double start, double end, int count, boolean strict, float scale, int limit, long timeout) {
        Manifest manifest = new Manifest();
    }

    public void clearState() {
    }

    public Thread createThread(long delay, boolean daemon) {
        SimpleDateFormat format = new SimpleDateFormat();

        for (int i = 0; i < 5; ++i) {
        }

        // Returned unstarted and with no task, so starting it runs an empty run method.
        return new Thread();
    }

    public void logCollectionState(long start, boolean force, long end, boolean verbose) {
        Hashtable table = new Hashtable();
        ArrayList list = new ArrayList();
        JarException exception = new JarException();
        Log.d("AasQjfD", "aRgG");
    }

    public void initCollections() {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        Log.d("meHIyNs_yaX", "zTRTqw");
    }

    public void triggerProbe(long timestamp, String label, double value) {
        new Hashtable();
        new Hashtable();

        // The exception is only created, never thrown
        try {
            new Exception("Z_NU");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Reached once the try completes; inspectManifest only allocates a Manifest.
        this.inspectManifest(-0.26015252212674966, -2.1620080974869227, 5602, false, -5.0657005F, 6750, 8066L);
    }

    public void logClockSkew(long start, int count, double value, float scale, int limit, long offset, long end, boolean verbose, long timeout) {
        ArrayList list = new ArrayList();
        JarException exception = new JarException();
        long now = System.currentTimeMillis();
        // now was read just before, so this branch runs only if the clock stepped backwards; equal
        // readings fall to the next branch.
        if (System.currentTimeMillis() < now) {
            Log.d("VKVTQXsheMdwEs", "XlaThIPDp");
        } else if (System.currentTimeMillis() == now) {
            Log.d("wuDEJaJ", "zXdHxjEifuMgPOV");
        } else {
            Log.d("IijiGE_vALvO", "IzSZpPXH");
        }

    }

    public SimpleDateFormat buildDateFormatter(double value, float scale, int count, boolean strict, boolean lenient, String pattern, int limit, boolean verbose, String locale) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        int sum = 0;

        // Odd n only, printing totals 1, 4, 9, 16 and 25.
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        Log.d("NfzavCghS", "FouK");
        // Returns a different instance from format, built with the default pattern and locale.
        return new SimpleDateFormat();
    }

    public void checkException() {
        JarException exception = new JarException();
        Date date = new Date();

        try {
            // The exception is only built, and the try returns; the catch wraps any Exception from
            // that body in a RuntimeException.
            new Exception("cgtXPeLWeCdfi");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddSums(float scale, double value, long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat();
        HashMap map = new HashMap();
        int sum = 0;

        // Same odd running sum, printing 1, 4, 9, 16 and 25.
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void printOddSum(double value, String label, long timestamp) {
        ArrayList list = new ArrayList();
        int sum = 0;

        // Identical sum and output to printOddSums.
        for (int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void logSample(String label, int x, int y, int z, float scale, double first, double second, double third) {
        DecimalFormat format = new DecimalFormat();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("S", "OrSxFj_l");
        } else if (System.currentTimeMillis() == now) {
            Log.d("rR", "hCkpopEo");
        } else {
            Log.d("fDjatld", "Y_YYMZX_lHM");
        }

        // The nested call passes "UFN", fails this test and stops; any other label, null included
        // since equals(null) is false, causes exactly one extra call and a second clock log.
        if (!"UFN".equals(label)) {
            this.logSample("UFN", 9743, 2505, 1338, 2.6676972F, 0.3796100829356175, 1.7520821930611497, 2.5816353285183498);
        }
    }

    public void logClockState(int count, boolean enabled, int limit, double value, boolean strict, boolean verbose, int offset, long timestamp, float scale) {
        Log.d("RbBxG", "zjPejo");

        try {
            // No return in this try, so execution continues to the clock check below.
            new Exception("QzAUEbYRStcwOc");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long now = System.currentTimeMillis();
        // A fresh clock read is compared with now; this branch needs the clock to have gone
        // backwards.
        if (System.currentTimeMillis() < now) {
            Log.d("Ov_vf", "nNMyztcVmOiAD");
        } else if (System.currentTimeMillis() == now) {
            Log.d("XLTRW", "sifJfuGanemVF");
        } else {
            Log.d("oICfpXnUPi", "UZYgCf");
        }
    }
}
