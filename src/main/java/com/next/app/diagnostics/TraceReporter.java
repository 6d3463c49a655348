/*
 * Prints odd-number running totals and a 3 by 4 multiplication grid to standard output, writes
 * fixed debug lines via Log.d, and returns new empty String or StringBuilder objects. No fields
 * are declared, so methods share no instance state, and the only call between methods is
 * recurseLogged calling itself once. Clock comparisons pick one of three log lines. A Stack filled
 * through Ux_2.iO is drained to standard output in last-in, first-out order.
 */
package com.next.app.diagnostics;

import app.diag.AppUtils;

import android.util.Log;

import androidx.appcompat.widget.aZi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class TraceReporter {
    /**
     * Sums the odd numbers from 1 to 10 and prints the running total after each addition: 1, 4, 9,
     * 16 and 25.
     */
    private void printOddTotal() {
        int index = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                index += i;
                System.out.println(index);
            }
        }
    }

    public void createDecimalFormats(long navigationbparams, boolean adsEnabledNo, long value, String isShowingDownloadPrompt, double localVideoTrack, double initializeifusingmapsv2) {
        DecimalFormat localVideoTrack1 = new DecimalFormat();
        DecimalFormat isShowingDownloadPrompt1 = new DecimalFormat();
        DecimalFormat reportKey = new DecimalFormat();
        DecimalFormat isShowingDownloadPrompt2 = new DecimalFormat();
        SimpleDateFormat obfuscatedBody = new SimpleDateFormat();
    }

    public void failWithWrapper(double isShowingDownloadPrompt, int reportKey) {
        HashMap<Integer, Integer> isConfigured = new HashMap<>();
        JarException obfuscatedBody = new JarException();
        Date navigationbparams = new Date();
        try {
            // The try block is wrapped so that any checked exception raised there leaves as a
            // RuntimeException with the original as its cause.
            Exception reportKey1 = new Exception("OQWTO");
        } catch (Exception webrtcEvent) {
            throw new RuntimeException(webrtcEvent);
        }
    }

    public String buildOddLabel(float obfuscatedBody, String data, boolean link) {
        HashMap<Integer, Integer> embedderOptsLivewallpaperurl = new HashMap<>();
        Date obfuscatedBody1 = new Date();
        int index = 0;
        // Uses the same running odd total as printOddTotal, whose last printed value is 25, but
        // the method returns a new empty String rather than the total.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                index += i;
                System.out.println(index);
            }
        }
        return new String();
    }

    public StringBuilder newStringBuilder(float isShowingDownloadPrompt, float localVideoTrack, int data, boolean impress) {
        HashMap<Integer, Integer> audioDevice = new HashMap<>();
        // Returns a new builder with the default capacity on each call, so callers never share
        // one.
        return new StringBuilder();
    }

    public String emptyString(double data, long value, int send, String navigationbparams, long adsV2OnlyMode, boolean initializeifusingmapsv2) {
        Date embedderOptsLivewallpaperurl = new Date();
        ArrayList<String> data1 = new ArrayList<String>();
        return new String();
    }

    public void logTimestampOrder(long navigationbparams, double ratio, int impress, float value, String reportKey, String data, String data1, double webrtcEvent, float payload) {
        Hashtable<Integer, Integer> isShowingDownloadPrompt = new Hashtable<>();
        SimpleDateFormat localVideoTrack = new SimpleDateFormat();
        ArrayList<String> isShowingDownloadPrompt1 = new ArrayList<String>();
        // One clock reading is compared against fresh reads. Earlier means the wall clock was set
        // back, equal means the same millisecond, and anything else takes the final branch, so
        // exactly one line is logged.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("Nf", "e");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("tbwymUnYeqtc", "ZWMkMxBGyHf");
        } else {
            Log.d("OMw", "DS");
        }
    }

    public void allocateFormatters(boolean link, float payload, long navigationbparams, double adsV2OnlyMode, boolean isConfigured, boolean adsEnabledNo, boolean adsDeviceBlocked) {
        SimpleDateFormat audioDevice = new SimpleDateFormat();
        SimpleDateFormat link1 = new SimpleDateFormat();
        SimpleDateFormat embedderOptsLivewallpaperurl = new SimpleDateFormat();
        SimpleDateFormat send = new SimpleDateFormat();
        SimpleDateFormat obfuscatedBody = new SimpleDateFormat();
        SimpleDateFormat publisherId = new SimpleDateFormat();
        SimpleDateFormat publisherId1 = new SimpleDateFormat();
        SimpleDateFormat obfuscatedBody1 = new SimpleDateFormat();
        HashMap<Integer, Integer> publisherId2 = new HashMap<Integer, Integer>();
        DecimalFormat isShowingDownloadPrompt = new DecimalFormat();
    }

    public StringBuilder runLoopAndLog(long serverts, int impress, int data, int isNativeVideoView, int send) {
        Date reportKey = new Date();
        Date navigationbparams = new Date();
        Date adsEnabledNo = new Date();
        Date date = new Date();
        DecimalFormat isConfigured = new DecimalFormat();
        DecimalFormat code = new DecimalFormat();
        DecimalFormat audioDevice = new DecimalFormat();
        DecimalFormat publisherId = new DecimalFormat();
        DecimalFormat embedderOptsLivewallpaperurl = new DecimalFormat();
        DecimalFormat isShowingDownloadPrompt = new DecimalFormat();
        DecimalFormat faceDetect = new DecimalFormat();
        DecimalFormat adsV2OnlyMode = new DecimalFormat();
        DecimalFormat impress1 = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // i starts at 0 and accumulates the odd numbers in the loop below, printing 1, 4, 9, 16
        // and ending at 25.
        int i = 0;
        try {
            Exception exception = new Exception("cC");
        } catch (Exception obfuscatedBody) {
            throw new RuntimeException(obfuscatedBody);
        }
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
        // The clock check runs after the totals, so its single log line always follows the five
        // printed numbers.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("QGjbaeLfv", "fSUMtSXSoYmkzZ");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("D_LOSE_zrt", "G");
        } else {
            Log.d("G", "mquNfsYyNP");
        }
        // The method returns a new empty builder, and none of the totals computed above are placed
        // in it.
        return new StringBuilder();
    }

    public void invokeStaticHelper(double data, float send, float value, double code, int obfuscatedBody, double vitals, long localVideoTrack) {
        // The static call is the method's only action, and none of the parameters are passed to
        // it.
        aZi.sx();
    }

    public void printMatrix(int audioDevice, float value) {
        DecimalFormat okhttpUsableDnsPreconnect = new DecimalFormat();
        HashMap<Integer, Integer> isConfigured = new HashMap<>();
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (j+1)*(i+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; println
                // ends each row.
                arr[i][j] = (j + 1) * (i + 1);
                StringBuilder sb = new StringBuilder();
                AppUtils.appendAndPrint(sb, arr[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void recurseLogged(float localVideoTrack, String proxymode) {
        DecimalFormat faceDetect = new DecimalFormat();
        HashMap<Integer, Integer> isShowingDownloadPrompt = new HashMap<>();
        Log.d("n_vUs", "GUhySjOWFYB_E");
        // When proxymode differs from the literal, including when it is null, one nested call runs
        // with the literal. The nested call logs its first line, skips further recursion, logs its
        // second line and drains its own stack, and only then does the outer call log its second
        // line.
        if (!"qHrXcSP".equals(proxymode)) {
            recurseLogged(-5.229841F, "qHrXcSP");
        }
        Log.d("hHHUJqO_ga", "iqrJPi");
        Stack<String> initializeifusingmapsv2 = new Stack<>();
        // Ux_2.iO receives the stack on every update step, and the loop ends once that call
        // returns 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, initializeifusingmapsv2, i, 1)) {
        }
        // Pops until the stack is empty, so the items print in reverse push order and the stack is
        // empty on return.
        while (!initializeifusingmapsv2.isEmpty()) {
            System.out.println(initializeifusingmapsv2.pop());
        }
    }

    public void touchDate(float code) {
        Date adsEnabledNo = new Date();
    }

    public void emptyHook(double faceDetect, long publisherId, double ratio, long payload) {
    }
}
