/*
 * Builds and returns empty java.util.Properties objects, writes Android debug lines, and prints a
 * 3-by-4 product table and a list. The class keeps no fields. The only link between its methods is
 * forwardToTimedLog calling logTimedMessage with fixed constants. Two methods choose a debug line
 * by comparing two clock readings taken a moment apart.
 */
package com.next.app.diagnostics7;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.C5;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PropertiesProbe {

    private void allocateResources(int count, float ratio, long timestamp, String label, long delay, String tag, double scale, String reason) {
        Date date70 = new Date();
        Manifest manifest71 = new Manifest();
        Manifest manifest72 = new Manifest();
    }

    /**
     * Prints the rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12. Each cell is (i+1)*(j+1), and each row
     * is ended by println.
     */
    public void printMatrixOnly(int ignored) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds two Hashtables, a JarException and a list in locals, and writes no output.
     */
    public void allocateCollections(String ignored1, long ignored2, boolean ignored3) {
        Hashtable<Object, Object> table0 = new Hashtable<Object, Object>();
        Hashtable<Object, Object> table1 = new Hashtable<Object, Object>();
        JarException exception2 = new JarException();
        List<Object> list3 = new ArrayList<Object>();
    }

    /**
     * Runs C5.rg first, then counts to 90 with an empty body.
     */
    public void throwAfterDelay(String tag, boolean flag, double threshold, double score, boolean enabled, float weight, int attempts, long delay) {
        C5.rg();
        for (int i = 0; i < 90; i++) {
        }
        try {
            new Exception("gn");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logMessage(double pct, float bias, String msg, int level) {
        Log.d("Tpog_VCaXc", "iLSjfsiURWviN");
    }

    /**
     * Logs one of three lines chosen by comparing clock readings, then returns a new Properties
     * with no entries and no defaults.
     */
    public Properties createTimedProperties(double pct) {
        JarException exception66 = new JarException();
        SimpleDateFormat format67 = new SimpleDateFormat();
        SimpleDateFormat format68 = new SimpleDateFormat();
        JarException exception69 = new JarException();
        // Once a millisecond has passed, a later reading is neither below now nor equal to it, so
        // control falls to the else branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("wYrDAWQIEw", "bnqDljDHVB");
        } else if (System.currentTimeMillis() == now) {
            Log.d("ZQSKAHymOrbr", "vYXvKqUdEu");
        } else {
            Log.d("C", "QGkLqpyh_lPuzls");
        }

        Properties props = new Properties();

        return props;
    }

    /**
     * Passes fixed constants to logTimedMessage instead of its own arguments, so its effect is the
     * same on every call.
     */
    public void forwardToTimedLog(String msg, double pct, double score, double threshold, long delay, String tag, boolean flag, long scale, boolean enabled) {
        logTimedMessage(1.5413128F, "xYf", 5.854210833290052, false, "qDnHIVec", "ZDnZ", 0.8240347767576092, 9552L);
    }

    public Properties createFormattedProperties(int count, float ratio) {
        SimpleDateFormat format74 = new SimpleDateFormat();
        Manifest manifest75 = new Manifest();
        Properties properties76 = new Properties();
        return properties76;
    }

    /**
     * Logs one of three lines. The first is chosen only if the clock reads earlier than now (a
     * clock set back), the second within the same millisecond, and the third after that.
     */
    public void logTimedMessage(float threshold, String msg, double score, boolean flag, String tag, String reason, double pct, long scale) {
        Date date77 = new Date();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("K_arVFT", "w_LRs");
        } else if (System.currentTimeMillis() == now) {
            Log.d("d", "GOheLbLtvmXma");
        } else {
            Log.d("SQhkvjcNWzusZm", "zxUuE");
        }
    }

    /**
     * Builds two manifests, then returns an empty Properties. None of the arguments affects the
     * result.
     */
    public Properties createEmptyProperties(float bias, String msg, float ignored1, float ignored2, double ignored3, boolean ignored4, double ignored5) {
        Manifest manifest64 = new Manifest();
        Manifest manifest65 = new Manifest();
        Properties properties66 = new Properties();
        return properties66;
    }

    /**
     * Prints a list in fill order. The list is filled by a loop whose next counter is the value
     * fi.iO returns, ending once that value is 10 or more.
     */
    public void printListItems() {
        Manifest manifest79 = new Manifest();
        ArrayList<String> list80 = new ArrayList<>();
        for (int i = 0; i < 10; i = fi.iO("String", i, list80, i, 1)) {
        }
        for (String item : list80) {
            System.out.println(item);
        }
    }

    private Properties newProperties(float score, double threshold, double timeout, float pct, float weight, String tag) {
        Properties properties83 = new Properties();
        return properties83;
    }

    /**
     * Returns a new Thread that has not been started. The seed argument plays no part.
     */
    private Thread newThread(long seed) {
        Thread thread84 = new Thread();
        return thread84;
    }

    public void doNothing(String label, int count, long timestamp, String tag, boolean enabled, float ratio, int level) {
    }

}
