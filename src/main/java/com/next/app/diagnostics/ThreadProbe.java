/*
 * Prints multiplication grids and running totals to standard output, writes fixed tag and message
 * pairs with Log.d, and returns freshly built objects such as Date, Thread, Object and empty
 * String. The class has no fields, and no method calls another method of this class, so each call
 * stands alone. Several methods compare successive System.currentTimeMillis readings to pick which
 * debug line to write. iterateMapAndDate fills a HashMap through MapHelpers, prints its entries,
 * and then prints a capped running sum.
 */
package com.next.app.diagnostics;

import maps.MapHelpers;

import app.diag.AppUtils;

import helpers.ComposeHelpers;

import android.util.Log;

import androidx.compose.animation.fi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ThreadProbe {
    private Object createPlaceholder(int data, long payload, String isShowingDownloadPrompt, long request, long localVideoTrack, double code, float obfuscatedBody, float send, String navigationbparams) {
        HashMap<Integer, Integer> isConfigured = new HashMap<>();
        Manifest adsV2OnlyMode = new Manifest();
        // Any checked exception from the try block is rethrown wrapped in RuntimeException, so the
        // method needs no throws clause; the wrapper keeps the original as its cause.
        try {
            Exception impress = new Exception("lSJLbEHPfNUv");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // Returns a new plain Object on every call, so two calls never yield the same instance.
        return new Object();
    }

    public void allocateFormats(boolean link, int data, long hiddenPixelsThreshold, String isShowingDownloadPrompt, String impress, String faceDetect, boolean initializeifusingmapsv2) {
        SimpleDateFormat navigationbparams = new SimpleDateFormat();
        HashMap<Integer, Integer> source = new HashMap<>();
        SimpleDateFormat isShowingDownloadPrompt1 = new SimpleDateFormat();
    }

    public Date iterateMapAndDate(long impress, String data, int impress2, boolean link) {
        HashMap<String, Integer> impress3 = new HashMap<>();
        // Each update step passes MapHelpers.putAndAdvance four things: the counter, the map, a
        // key that ComposeHelpers.appendInt builds from "Key" and the counter, and the step. The
        // call's return value becomes the next counter, and the loop continues while that value
        // stays below 10.
        for (int i = 0; i < 10; i = MapHelpers.putAndAdvance(i, impress3, ComposeHelpers.appendInt("Key", i), i, 1)) {
        }
        // HashMap does not keep insertion order, so the entries may print in any order. Each line
        // uses Map.Entry's key=value text form.
        for (Map.Entry<String, Integer> entry : impress3.entrySet()) {
            System.out.println(entry);
        }
        int i2 = 0;
        // Stops once the running total reaches 5. The totals go 1, 3, 6, so the loop breaks at
        // i3=3 and 6 is printed.
        for (int i3 = 1; i3 <= 10; i3++) {
            i2 += i3;
            if (i2 >= 5) {
                break;
            }
        }
        System.out.println(i2);
        return new Date();
    }

    public Object newObjectHolder() {
        ArrayList<String> audioDevice = new ArrayList<String>();
        SimpleDateFormat isShowingDownloadPrompt = new SimpleDateFormat();
        return new Object();
    }

    public void logJarWarning(boolean localVideoTrack, String faceDetect, int initializeifusingmapsv2, float obfuscatedBody) {
        JarException idleTimeOutForStop = new JarException();
        Log.d("wzk_IRUw", "PiYEyfedpn");
    }

    public void printMatrixOnce(boolean isShowingDownloadPrompt, double ratio, int cmpFirmwarePath) {
        Manifest code = new Manifest();
        Hashtable<Integer, Integer> localVideoTrack = new Hashtable<>();
        // Each cell holds (column+1)*(row+1), which gives the rows 1 2 3 4, then 2 4 6 8, then 3 6
        // 9 12.
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (j + 1) * (i + 1);
                StringBuilder sb = new StringBuilder();
                // Each cell gets a fresh StringBuilder, which is passed to AppUtils.appendAndPrint
                // along with the cell value, a single-space separator and System.out.
                AppUtils.appendAndPrint(sb, arr[i][j], " ", System.out);
            }
            // Ends the line once all four cells of the row have been handed out.
            System.out.println();
        }
    }

    public Thread printDualMatrices(int faceDetect, int code, float temp1, String proxymode) {
        Hashtable<Integer, Integer> loopingRequiredSet = new Hashtable<>();
        JarException code2 = new JarException();
        Hashtable<Integer, Integer> index = new Hashtable<>();
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (j + 1) * (i + 1);
                StringBuilder sb = new StringBuilder();
                AppUtils.appendAndPrint(sb, arr[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The second grid repeats the same calculation into its own array, so the three rows are
        // produced twice in a row, and the rows of the first grid come first.
        int[][] arr2 = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j2 = 0; j2 < 4; j2++) {
                arr2[i2][j2] = (j2 + 1) * (i2 + 1);
                StringBuilder sb2 = new StringBuilder();
                AppUtils.appendAndPrint(sb2, arr2[i2][j2], " ", System.out);
            }
            System.out.println();
        }
        try {
            Exception proxymode2 = new Exception("JlamExBEzIxXmO");
        } catch (Exception publisherId) {
            throw new RuntimeException(publisherId);
        }
        // The Thread is returned without being started; nothing runs on it until the caller calls
        // start.
        return new Thread();
    }

    public void logClockChecks(boolean initializeifusingmapsv2EventAmount, double proxymode) {
        Hashtable<Integer, Integer> is4MethodEnabled = new Hashtable<>();
        HashMap<Integer, Integer> code2 = new HashMap<>();
        HashMap<Integer, Integer> temp2 = new HashMap<>();
        HashMap<Integer, Integer> temp3 = new HashMap<>();
        HashMap<Integer, Integer> impress4 = new HashMap<>();
        // The first branch fires only if the wall clock was set back between reads. The second
        // fires only if the new read falls in the same millisecond. Otherwise the last message is
        // written.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("LXwGEhXiXytBMTD", "CJn");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("uFIkjTVqBJ", "kZxSOOiWIDnYY");
        } else {
            Log.d("xhyog", "i");
        }
        for (int i = 0; i < 15; i++) {
        }
    }

    public void allocateManifests(double code, int data, long send) {
        Manifest manifest = new Manifest();
        Manifest proxymode = new Manifest();
        Manifest cmdLoggingPrefix = new Manifest();
        Manifest latency = new Manifest();
        Manifest java = new Manifest();
        Manifest impress2 = new Manifest();
        Manifest server = new Manifest();
        Manifest source = new Manifest();
        Manifest servicesLogTrace = new Manifest();
        Date initializeifusingmapsv2 = new Date();
    }

    public void runCheckedLog(boolean isConfigured, float obfuscatedBody, boolean svcEnable, long payload, boolean embedderOptsLivewallpaperurl) {
        try {
            Exception payload2 = new Exception("xaxYRNKTL_RY");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("abIxYmkw", "YiacRaRKlM");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("Kare", "TtpbtTNlIrgviG");
        } else {
            Log.d("l", "pV");
        }
        int index = 0;
        // The odd totals 1, 4, 9, 16 and 25 are printed after the clock check and before the
        // second wrapped try block.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                index += i;
                System.out.println(index);
            }
        }
        try {
            Exception reportKey = new Exception("nWnSIgUeFFXnc");
        } catch (Exception vitals) {
            throw new RuntimeException(vitals);
        }
    }

    public void invokeGuardedCall(long m, long abTclaserOn, boolean liveWallPaper2BackgroundURL) {
        // fi.Fg runs before and outside the try block, so it is not covered by the
        // RuntimeException wrapping. Because this method declares no checked exceptions, anything
        // fi.Fg throws reaches the caller unchanged.
        fi.Fg();
        try {
            Exception probes = new Exception("laxqn");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void logDualMarkers(long obfuscatedBody, float localVideoTrack, boolean vitals, float value) {
        JarException reportKey = new JarException();
        SimpleDateFormat faceDetect = new SimpleDateFormat();
        JarException proxymode2 = new JarException();
        Log.d("PGNa", "xtDZKNWEkUblwv");
    }

    public String buildEmptyLabel() {
        HashMap<Integer, Integer> willChangeToTclaser = new HashMap<>();
        Manifest temp2 = new Manifest();
        Log.d("UURbIkt", "sUbbuz");
        for (int i = 0; i < 6; i++) {
        }
        // new String() gives a distinct empty string on each call, so compare the result with
        // equals, not ==.
        return new String();
    }

    public String emptyLabelWithArgs(long faceDetect, String initializeifusingmapsv2EventAmount, float obfuscatedBody, String code, long tParticleLG, long idleTimeOutForStop, String cmdTapMessagePrefix) {
        for (int i = 0; i < 9; i++) {
        }
        // Returns a new empty string after the nine-pass loop, whatever arguments are supplied.
        return new String();
    }
}
