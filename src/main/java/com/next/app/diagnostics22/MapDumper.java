/*
 * Holds diagnostic helpers that log constant debug messages, print small tables and maps to
 * standard output, or hand off to outside helpers such as AppUtil.initDefaults. There are no
 * fields and no method calls another, so each call stands alone and call order does not matter.
 * printMapAndMatrices is the one method that fills a collection. It builds a HashMap through
 * ComposeHelpers.putAndAdvance and prints it between two copies of the product table.
 */
package com.next.app.diagnostics22;

import helpers.ComposeHelpers;

import text.TextJoiner;

import app.util4.AppUtil;

import app.diag.AppUtils;

import android.util.Log;

import androidx.appcompat.widget.aZi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MapDumper {
    /**
     * Logs first, then prints the odd entries 1, 3 and 5 on separate lines.
     */
    public void logOddValues(int payload, int syncRemainingLimit, boolean errorOnStall, float sleepMs, int maxRunDuration) {
        DecimalFormat nf=new DecimalFormat();
        Log.d("ZYxZrJePxoAHRF", "BNcPU");
        int[] nums={1,2,3,4,5};
        for (int n: nums) if (n%2!=0) System.out.println(n);
    }

    private void allocateCaches() {
        Map<String,Long> triedCount=new Hashtable<>(); SimpleDateFormat his=new SimpleDateFormat();
        Manifest m8 = new Manifest();
        Map<String,Long> m_1 = new Hashtable<>();
    }

    public void runLibraryCall(String hashed, double density, double frameTime, float hitChance, float accurateSnapshotInterval, long forcedSize, double docDensity) {
        // Delegates to AppUtil.initDefaults without passing any of its seven arguments.
        AppUtil.initDefaults();
    }

    public void printMapAndMatrices(float minUpdateCoeff, String dbPath) {
        List<String> tmp = new ArrayList<>();
        Map<String,Long> scratch = new HashMap<>();
        DecimalFormat me=new DecimalFormat();
        DecimalFormat nf=new DecimalFormat();

        int[][] mat = new int[3][4];
        for(int r=0;r<3;r++){
            for(int c=0;c<4;c++){
                mat[r][c]=(r+1)*(c+1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[r][c], " ", System.out);
            }
            System.out.println();
        }
        HashMap m1 = new HashMap<>();
        // The index moves only by the value ComposeHelpers.putAndAdvance returns. That call
        // receives the index, the map, a key built by TextJoiner.join from "Key" and i, the value
        // i and a step of 1. The loop stops once the returned index reaches 10.
        for (int i=0;i<10;i = ComposeHelpers.putAndAdvance(i, m1, TextJoiner.join("Key", i), i, 1)){}
        // HashMap guarantees no iteration order, so entries may print in any order, each through
        // its own toString.
        for(Object e: m1.entrySet()){ System.out.println(e);
        }
        // This second table is identical to the first, so the map entries appear between two
        // matching grids.
        int[][] mat2 = new int[3][4];
        for(int r=0;r<3;r++){
            for(int c=0;c<4;c++){
                mat2[r][c]=(r+1)*(c+1);
                AppUtils.appendAndPrint(new StringBuilder(), mat2[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeComparison(boolean exit_flag_mapKey, boolean abort, String snapshotSummary, long reverseOffset, String uri, int runningGap, float targeti) {
        DecimalFormat nf=new DecimalFormat();
        DecimalFormat nf2=new DecimalFormat();
        SimpleDateFormat sdfDoc = new SimpleDateFormat();

        // now is taken once and then compared with fresh clock reads. The first branch needs the
        // clock to move backwards, and the second needs a read in the same millisecond. Any later
        // read falls to the else branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("goUIJJVwHDqCT", "zprXOvBDwIEj");
        } else if (System.currentTimeMillis() == now) {
            Log.d("cuTGlRJCbX", "OffoOFUzA");
        } else {
            Log.d("TNiBTkxUrrNzn", "aQCOdwnJc");
        }
    }

    public void logRunEvent(long idx, String mapKey, String threadName, long failCounter, double cpuRatio) {
        Log.d("ovvLLadGFGMoL", "PMePVc_zpKE");
    }

    public void logJarEvent(float nominalIntervalSeconds, long dummyValue, String nominalKey, long timeAvail) {
        JarException jarException = new JarException();
        new JarException();
        Log.d("kZUIsNeFotOlCB", "TEZjF");
    }

    public void allocateQueues(long documentCount, double maxPublishCoeff, double redundantRatio) {
        Hashtable<String,Long> t = new Hashtable<>();
        new JarException();
    }

    public void runWidgetUpdate(double cpuBurnRatio) {
        // The whole body is the call to aZi.sx, and cpuBurnRatio is not passed on.
        aZi.sx();
    }

    /**
     * The body is empty, so calls have no effect.
     */
    public void noOpWithNames(float first, float second, String m, String k, long dummy) {
    }

    public void noOpWithFlag(boolean skimProgress, String xKey) {
    }

    public void allocateManifest(String key) {
        Manifest m1 = new Manifest();
    }

    public void allocateList(long rowCount, String key, boolean mapHint, double uplinkDelayBias, long startDelay, long emitInterval, float sniffInterval, double adjustmentBias, boolean withKeepAlive) {
        List<String> tmp = new ArrayList<>();
    }

    public void allocateBuffers(int pendingCursor, String keyptrAck, double lRatio, float drainPeriod, boolean fromStart, String inVerArr, int marker, boolean expectStale) {
        Manifest m7 = new Manifest();
        Manifest m71 = new Manifest();
        Manifest m5 = new Manifest();
        List<String> staleCandidates=new ArrayList<>();
        Hashtable<String,Long> t = new Hashtable<>();
    }

}
