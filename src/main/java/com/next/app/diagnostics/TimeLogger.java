/*
 * Writes fixed debug lines through Log.d, prints running totals and a multiplication grid to
 * standard output, and builds short-lived formatter, map and manifest objects. The class has no
 * fields, so its methods share no instance state. Two methods delegate with fixed literal
 * arguments: logWithDelegate calls logPlainMessage, and delegateAllocation calls allocateDecimal.
 * Several methods choose a log line by comparing a saved System.currentTimeMillis reading against
 * fresh readings.
 */
package com.next.app.diagnostics;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLogger {
    /**
     * Writes one debug line and then returns a new SimpleDateFormat with the default pattern. The
     * caller gets its own instance, which matters because SimpleDateFormat is not thread-safe to
     * share.
     */
    private SimpleDateFormat createLoggedFormatter(double embedderOptsLivewallpaperurl, String reportKey) {
        Manifest isShowingDownloadPrompt = new Manifest();
        Hashtable<Integer, Integer> isConfigured = new Hashtable<>();
        Hashtable<Integer, Integer> webrtcEvent = new Hashtable<>();
        Log.d("YjlJ_VH_VSBCLA", "WKBpfSpp");
        return new SimpleDateFormat();
    }

    public void runFixedLoop(String people, double proxymode, long livewallpaperurlv2EnabledStrongRefTest, boolean isConfigured, float factor, String navigationbparams, int data, String txConfidence, String temp) {
        Manifest manifest = new Manifest();
        Manifest detPlugin = new Manifest();
        Manifest confidence = new Manifest();
        JarException temp2 = new JarException();
        Manifest src = new Manifest();
        // Any checked exception raised in the try block is rethrown inside a RuntimeException with
        // the original as its cause, so the method needs no throws clause.
        try {
            Exception code = new Exception("nVwrkOyF");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        for (int i = 0; i < 64; i++) {
        }
    }

    public StringBuilder buildTrace(String src, boolean abTclaserOn, double proxymode, boolean is0MethodEnabled, boolean is4MethodEnabled, float m, float n, boolean svcEnable, float s) {
        Manifest manifest = new Manifest();
        JarException confidence = new JarException();
        JarException servicesLogTrace = new JarException();
        JarException result = new JarException();
        Manifest server = new Manifest();
        try {
            Exception exception = new Exception("jRF");
        } catch (Exception tclasersession) {
            throw new RuntimeException(tclasersession);
        }
        return new StringBuilder();
    }

    public void allocateCaches(long liveWallPaper2BackgroundURL, String tclaserType) {
        HashMap<Integer, Integer> isShowingDownloadPrompt = new HashMap<>();
        HashMap<Integer, Integer> isConfigured = new HashMap<>();
        HashMap<Integer, Integer> tclaserType2 = new HashMap<>();
    }

    public void logAndSumOdd(float navigationbparams, double isShowingDownloadPrompt, int isConfigured) {
        Date embedderOptsLivewallpaperurl = new Date();
        // wallpaperUrl holds the first clock reading. Each branch test reads the clock again, so
        // the else-if compares against a later reading than the first if does.
        long wallpaperUrl = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallpaperUrl) {
            Log.d("ZdjBVdsAVvKJJ", "SPOKRHLGTdnwac");
        } else if (System.currentTimeMillis() == wallpaperUrl) {
            Log.d("DERt", "hNR_U");
        } else {
            Log.d("VNTgbRfD", "plzUb");
        }
        int index = 0;
        // Prints the odd totals 1, 4, 9, 16 and 25 after exactly one of the time-based log lines
        // has been written.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                index += i;
                System.out.println(index);
            }
        }
    }

    public void allocateTable(double initializeifusingmapsv2, long reportKey, long localVideoTrack) {
        Hashtable<Integer, Integer> localVideoTrack1 = new Hashtable<>();
    }

    public void printMatrixRows(long isShowingDownloadPrompt, boolean initializeifusingmapsv2, long webrtcEvent, String faceDetect, String embedderOptsLivewallpaperurl, long initializeifusingmapsv2DidNotFind) {
        HashMap<Integer, Integer> initializeifusingmapsv2DidNotFind1 = new HashMap<>();
        DecimalFormat isShowingDownloadPrompt1 = new DecimalFormat();
        Hashtable<Integer, Integer> initializeifusingmapsv2EventAmount = new Hashtable<>();
        // Fills a 3 by 4 grid with (j+1)*(i+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each
        // cell goes to AppUtils.appendAndPrint, and println ends each row.
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                arr[i][j] = (j + 1) * (i + 1);
                StringBuilder sb = new StringBuilder();
                AppUtils.appendAndPrint(sb, arr[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void touchDates(boolean value, boolean value1, double isConfigured) {
        Date data = new Date();
        Date temp = new Date();
        ArrayList<String> osName = new ArrayList<>();
    }

    public void logTimeChecks(float isShowingDownloadPrompt, long data, boolean isConfigured, long timeStamp, double obfuscatedBody, boolean isShowingDownloadPrompt2) {
        Date data1 = new Date();
        SimpleDateFormat timeStamp1 = new SimpleDateFormat();
        SimpleDateFormat loopingRequiredSet = new SimpleDateFormat();
        SimpleDateFormat send = new SimpleDateFormat();
        SimpleDateFormat temp2 = new SimpleDateFormat();
        SimpleDateFormat cmdLoggingPrefix = new SimpleDateFormat();
        SimpleDateFormat cmdReasons = new SimpleDateFormat();
        SimpleDateFormat stateLoggingPrefix = new SimpleDateFormat();
        // The first of two independent clock checks. Each takes its own start reading, so the
        // branch chosen in the second check does not depend on the first, and a fixed log line
        // sits between them.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("DFTwMqznirAWle", "ao");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("PjDWpvnBdgHwlnn", "szZ_P");
        } else {
            Log.d("W_QKMM", "MeOIB");
        }
        Log.d("Evwokkxkn_D", "cmBUEz");
        long startTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime1) {
            Log.d("KCXkpUCVGIpOr", "CAwEN");
        } else if (System.currentTimeMillis() == startTime1) {
            Log.d("GNxPs", "QIRMstB");
        } else {
            Log.d("rdR_BzoQWsm", "cgvvPksdfX");
        }
    }

    public void logPlainMessage(long cmpFirmwarePath, int cmpFirmwarePath2, boolean cmpFirmwarePath3, int publisherId) {
        Date isConfigured = new Date();
        SimpleDateFormat isConfigured2 = new SimpleDateFormat();
        // A single fixed debug line is this method's only output, and it is what logWithDelegate
        // triggers before its own closing line.
        Log.d("aCZIuYH", "PSX");
    }

    public void logWithDelegate(boolean code, String navigationbparams, double obfuscatedBody2, String temp3, double localVideoTrack2) {
        DecimalFormat isConfigured = new DecimalFormat();
        ArrayList<String> latency = new ArrayList<String>();
        ArrayList<String> temp = new ArrayList<String>();
        DecimalFormat latency2 = new DecimalFormat();
        // The line from logPlainMessage is written first, so in the log it always comes before
        // this method's closing line.
        logPlainMessage(6718L, 3429, false, 3878);
        // A checked exception from the try block would leave this method wrapped in
        // RuntimeException, and in that case the closing Log.d line would not be written.
        try {
            Exception temp4 = new Exception("yuiF");
        } catch (Exception obfuscatedBody3) {
            throw new RuntimeException(obfuscatedBody3);
        }
        Log.d("ShcAdfM", "YConlTPNyiR");
    }

    public void emptyStub(double obfuscatedBody4, boolean timeStampTPSout, String temp1, int idleTimeOutForStop, long loopingRequiredSet, String cmdReasons, boolean cmdLoggingPrefix, int cmdCmarkerHoldBeforeStop) {
    }

    public void allocateDecimal(int livewallpaperurlv2EnabledStrongRefTest) {
        DecimalFormat isShowingDownloadPrompt = new DecimalFormat();
    }

    public void delegateAllocation(boolean temp) {
        // Forwards to allocateDecimal with the fixed value 1195, which builds one DecimalFormat
        // with default settings.
        allocateDecimal(1195);
    }
}
