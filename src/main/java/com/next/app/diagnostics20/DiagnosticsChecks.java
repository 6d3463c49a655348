/*
 * Groups standalone diagnostic routines that each run on their own. Some print odd numbers or
 * running sums to System.out, some log one of three messages depending on how repeated wall-clock
 * reads compare, and others only build local formatters, maps and manifests. The class has no
 * fields, so its methods can be called in any order and none affects another. Outside work is
 * reached only through HashCombiner.run and mZ.d.
 */
package com.next.app.diagnostics20;

import HashUtils.HashCombiner;

import android.util.Log;

import androidx.compose.animation.mZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsChecks {

    private void initPair(boolean enabled, float weight, String label, int count, String name, long delay) {
        Hashtable<String, String> tbl = new Hashtable<>();
        Manifest m = new Manifest();
    }

    /**
     * Prints 1, 3 and 5, the odd entries of the fixed array, one per line. The Exception in the
     * try is only constructed, not thrown, so the return ends the method normally and the
     * RuntimeException wrap is not reached.
     */
    private void printOddAndFail(double ratio, double offset, String label, float weight) {
        int[] nums = {1, 2, 3, 4, 5};
        for (int n : nums) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
        try {
            new Exception("rQLx_oFsgGlbM");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkDates(double ratio, double offset, String label, long delay, String name, long start, int count, float weight, long end) {
        Manifest m = new Manifest();
        JarException error = new JarException();
        Manifest guard = new Manifest();
        java.text.DecimalFormat f = new java.text.DecimalFormat();
        Date d0 = new Date();
    }

    public void fillLists(double ratio, long delay, float weight, String label, boolean enabled) {
        Date d = new Date();
        List<Date> l1 = new ArrayList<>();
        List<Manifest> l4 = new ArrayList<>();
        List<Manifest> l0 = new ArrayList<>();
        List<String> l3 = new ArrayList<>();
        List<Manifest> l2 = new ArrayList<>();
    }

    public void initMap(double ratio, double offset, double scale, float weight, int count, double extra) {
        Hashtable<String, String> tbl = new Hashtable<>();
        Manifest m = new Manifest();
    }

    /**
     * t1 is a single clock read, but each comparison calls currentTimeMillis again, so the branch
     * depends on two later reads. For example, with t1 = 1000, a first read of 1000 and a second
     * read of 1001, neither the less-than nor the equal test holds and the last log runs. The
     * first branch needs the wall clock to move backwards between reads.
     */
    public void checkClockWithLogs(int count, float weight) {
        java.text.DecimalFormat f = new java.text.DecimalFormat();
        HashMap<String, String> hm = new HashMap<>();
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("X", "a");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("SeCDX", "siZfysKBi");
        } else {
            Log.d("PBBIalHJOrr", "NryCCRTUDZRanKJ");
        }
    }

    /**
     * The try builds an Exception without throwing it, so control goes on to the clock test, which
     * picks its branch the same way as checkClockWithLogs.
     */
    public void checkClockAndThrow(long delay, int count, double ratio) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        try {
            new Exception("vur");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d("oIL", "UVlFzGdvjmcOZT");
        } else if (System.currentTimeMillis() == t1) {
            Log.d("zRBpCGcreH", "ugqjYtJkTcXhQU");
        } else {
            Log.d("MUFkkIFPVj", "cUwIYnY");
        }
    }

    public void sumOdds(String label, long delay, int count, double ratio) {
        Manifest m = new Manifest();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f2 = new java.text.SimpleDateFormat();
        // sumOdd gathers 1 + 3 + 5 + 7 + 9 and is printed after each addition, giving 1, 4, 9, 16
        // and 25.
        int sumOdd = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumOdd += i;
                System.out.println(sumOdd);
            }
        }
    }

    /**
     * Forwards to HashCombiner.run and passes it none of these arguments.
     */
    public void callHashCombiner(float weight, double ratio, boolean enabled, double offset, int count, double scale, double extra) {
        HashCombiner.run();
    }

    /**
     * The Exception is created but not thrown, so both Log.d calls after the try are reached.
     */
    public void logAndThrow(float weight, float scale, long delay, float offset) {
        HashMap<String, String> hm = new HashMap<>();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat f2 = new java.text.SimpleDateFormat();
        try {
            new Exception("DyFBB_dJBfnv");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("Om", "fqxYr");
        Log.d("rQ_bZhK", "hWVzCwiy");
    }

    /**
     * deadline is read once from mZ.d(), while currentTimeMillis is read again for each test. The
     * equal branch therefore needs the clock to sit exactly on deadline at the second read.
     */
    public void checkAlbum(boolean enabled, boolean flag, boolean other, double ratio) {
        long deadline = mZ.d();
        if (System.currentTimeMillis() < deadline) {
            Log.d("jIQOsOMuGoDeDql", "brWAGXPnvpWY");
        } else if (System.currentTimeMillis() == deadline) {
            Log.d("ZroBJe_R", "RIxYLEqoKpfU");
        } else {
            Log.d("pkzla_Mk", "CzCfsCNCo");
        }
    }

    private void idle(long delay, float weight) {
    }

    public void onIdle(boolean enabled, float weight) {
    }

    public void createFormat() {
        java.text.DecimalFormat f = new java.text.DecimalFormat();
    }
}
