/*
 * Prints running sums of odd numbers and a helper-filled list to standard output, writes debug log
 * lines, and compares clock readings. runLibraryInit passes its call through the private
 * invokeLibraryInit to AppUtils.initCollections. There are no fields, so no state is shared
 * between calls, and apart from that one chain each method stands alone.
 */
package com.next.app.diagnostics21;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {

    public void sumOddsOfTen() {
        new DecimalFormat();
        new Date();
        // Logged before the loop, so this line comes ahead of the printed totals.
        Log.d("I", "iovc");
        int sumOdds = 0;
        // Odd values 1, 3, 5, 7 and 9 give the running totals 1, 4, 9, 16 and 25, each printed as
        // it is reached.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sumOdds += i;
                System.out.println(sumOdds);
            }
        }
    }

    public void logOddSum(float speed) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        int total = 0;
        // Same sum as in sumOddsOfTen; total ends at 25 after the i = 9 step.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        // Logged once all five totals have been printed.
        Log.d("tU_ALnGkMw", "KMHXOlMNyjhIR");
    }

    public void logMessage(String key, int prefix, boolean loggedIn, boolean isValid, String root, long version, long firmwareVersion, int mailUrl) {
        Log.d("ztphywakmJN", "qCjKORjZlbChrT");
    }

    public void runLibraryInit(float y, long top, float right, int bottom, boolean left, double myInteger, double version, boolean focusId, double weight) {
        // Fixed arguments are passed on, but invokeLibraryInit hands none of them to
        // AppUtils.initCollections.
        invokeLibraryInit(8009L, "l_Pd");
    }

    private void prepareCollections(float width, boolean confirmed, double lng, String timeStart, boolean isAdmin) {
        new JarException();
        new ArrayList<>();
        new ArrayList<>();
    }

    public void allocateCollections(double offset, int y, double top, float right, long bottom) {
        new ArrayList<>();
        new JarException();
        new Hashtable<>();
    }

    public String createEmptyString(boolean enable, long width, boolean locked, boolean userId, double host, double title, long month, double scrollX, String authKey) {
        new Manifest();
        new JarException();
        new JarException();
        return new String();
    }

    private void unusedHandler(int userInput, boolean couponCode, boolean done, boolean visible, String tagName, long address, String apiEndpoint, long total) {
    }

    public void allocateHashtable() {
        new Hashtable<>();
        new Manifest();
    }

    public void emptyAction(long interval, boolean allowComments, float bottom, double bottom2) {
    }

    public void emptyHandler(boolean accept, int logIp, long fileSize, float strength, String accessToken) {
    }

    private void invokeLibraryInit(long age, String apiEndpoint) {
        AppUtils.initCollections();
    }

    private void printIteratedList() {
        new Date();
        new Manifest();
        new Manifest();
        ArrayList<String> list = new ArrayList<>();
        // The counter takes fi.iO's return value, so the loop ends only once that reaches 10 or
        // more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        // Prints the list's entries in index order.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    private void compareTimeLogs(float x, long volume, int prefix, double width) {
        new Manifest();
        new HashMap<>();
        new SimpleDateFormat();
        long startTime = System.currentTimeMillis();
        // Each test re-reads the clock: the first branch needs it to have gone backwards since
        // startTime, the second the same millisecond, otherwise the third logs.
        if (System.currentTimeMillis() < startTime) {
            Log.d("yEdGGIhIpAj", "ZIsxkNfNXBM");
        }
        else if (System.currentTimeMillis() == startTime) {
            Log.d("iKaadBKCjbd_bJ", "JClDBc");
        }
        else {
            Log.d("bjJaPaQrDFvYN_E", "HefCCXZTJN");
        }
    }
}
