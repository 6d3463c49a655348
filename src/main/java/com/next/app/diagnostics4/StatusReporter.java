/*
 * Holds independent status routines that write Android debug logs or print to standard output.
 * They print a 3x4 product table, choose one of three log calls from repeated clock reads, and
 * print the entries of a map filled through external key and map helpers. The class has no fields,
 * so calls need no order and share nothing. invokeLibraryReset makes a static cs.KO call before an
 * empty counting loop.
 */
package com.next.app.diagnostics4;

import app.diag.AppUtils;

import keys.KeyHelpers;

import mapping.MapHelpers;

import android.util.Log;

import androidx.appcompat.widget.cs;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class StatusReporter {

    public void invokeLibraryReset(double latency, String region, long endTimeMillis, long id) {
        // This static call runs before the loop, and nothing is read back from it.
        cs.KO();
        for (int i = 0; i < 31; i++) {
        }
    }


    public void throwWrapped(float weight, boolean refresh, long limit) {
        // A normal call returns here right after the exception object is built. Any Exception the
        // catch does receive is rethrown wrapped in a RuntimeException.
        try {
            new Exception("CAsz");
            return;
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void printMatrixRows(String tag, int zone, long startTimeMillis, int latencyTrend, long interval, String category, String reason, long batchSize) {
        DecimalFormat nonLocalVar = new DecimalFormat();
        SimpleDateFormat nonLocalVar_2 = new SimpleDateFormat();
        Manifest nonLocalVar3 = new Manifest();
        Manifest nonLocalVar4 = new Manifest();
        Manifest nonLocalVar5 = new Manifest();
        Manifest nonLocalVar6 = new Manifest();
        // Each cell is (i+1)*(j+1): the rows print 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrixInt = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrixInt[i][j] = (i + 1) * (j + 1);
                AppUtils.appendAndPrint(new StringBuilder(), matrixInt[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void warmUpCollections(int attempts, float ratio, double loadFactor, int latencyTrend, double variance, long age) {
        Date nonLocalVar3 = new Date();
        SimpleDateFormat nonLocalVar5 = new SimpleDateFormat();
        SimpleDateFormat nonLocalVar6 = new SimpleDateFormat();
        SimpleDateFormat nonLocalVar7 = new SimpleDateFormat();
        ArrayList nonLocalVar8 = new ArrayList();
        HashMap nonLocalVar9 = new HashMap();
    }

    public void logClockState(String label, String category, double weight, String category_2, long startTimeMillis, double ratio, long batchSize) {
        Date nonLocalVar17 = new Date();
        // The clock is reread in each test, so the first branch needs the clock to step back. The
        // second needs a same-millisecond read, and any later read takes the last branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("kbma", "LJGTgAxii");
        } else if (System.currentTimeMillis() == now) {
            Log.d("Mfqm_JbUCn", "YDPZeNOeQQJUulD");
        } else {
            Log.d("DJqssdwQOa", "tSPRFGsetoFsO");
        }
    }

    public void logSimpleFormat(float factor, int weight, int threshold, int growth) {
        Manifest nonLocalVar = new Manifest();
        SimpleDateFormat nonLocalVar24 = new SimpleDateFormat();
        Log.d("guN", "mJWSBArUcZQLM");
    }

    public void logMapState(String label) {
        Manifest nonLocalVar2 = new Manifest();
        HashMap nonLocalVar3 = new HashMap();
        Log.d("dMRoi", "UCWIx");
    }

    /**
     * Uses the same three-way clock comparison as logClockState, with its own fixed log messages.
     */
    public void compareClockLog(boolean retry, float factor, double delay, int growth) {
        ArrayList nonLocalVar5 = new ArrayList();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("YeGyVc", "C_qgYStQqUvZeE");
        } else if (System.currentTimeMillis() == now) {
            Log.d("ijBCcsrQJR_pNt", "QSjrEzIH");
        } else {
            Log.d("mR", "e");
        }
    }

    public void logHashtableUse(long startTimeMillis) {
        Hashtable nonLocalVar7 = new Hashtable();
        Log.d("PbGoWUl", "qNMuKZ_I");
    }

    public void iterateEntries(boolean strictMode, int threshold, boolean verbose, boolean limit, boolean verbose_6) {
        Manifest nonLocalVar14 = new Manifest();
        Log.d("zUuaIznwGJ", "TrqxtxpKnFffkj");
        // If the catch ran, the wrapped RuntimeException would end the method before the map is
        // built.
        try {
            new Exception("J_JYI");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
        HashMap map = new HashMap();
        // the helper puts a keyed entry and returns the next index
        for (int i = 0; i < 10; i = MapHelpers.putAndAdd(i, map, KeyHelpers.appendInt("Key", i), i, 1)) {
        }
        // Prints each entry as key=value in HashMap iteration order, which is not the insertion
        // order. The loop above stops once putAndAdd returns 10 or more.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void warmUpList(double ratio, long sessionId, int retries) {
        ArrayList nonLocalVar173 = new ArrayList();
        for (int i = 0; i < 53; i++) {
        }
    }

    /**
     * Empty body, so a call has no effect for any arguments.
     */
    public void noOpWithArgs(long batchSize, int strategy, String source, long sequenceId) {
    }

    public void spinLoop(float retention, double retention_2, int zone) {
        for (int i = 0; i < 46; i++) {
        }
    }

    public void createHashtableLater(float threshold, String source) {
        // The table is local and discarded when the method returns.
        Hashtable nonLocalVar27 = new Hashtable();
    }

}
