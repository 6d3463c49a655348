/*
 * Writes fixed debug entries through android.util.Log and prints running sums, a 3 by 4
 * multiplication table and a drained string stack to standard output. buildSummary returns a new
 * empty string after printing odd sums, and createObject returns a plain new Object. Several
 * methods end with a try block whose return or normal completion ends the call, with any exception
 * in it rewrapped as a RuntimeException. The class has no fields, so calls share no state.
 */
package com.next.app.diagnostics23;

import androidx.compose.animation.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportBuilder {

    /**
     * Logs one entry, prints the running odd sums 1, 4, 9, 16, 25, then returns a new empty
     * String, so the result has length 0.
     */
    public String buildSummary(double x, double y, long createdAt, boolean isUser, String lang, float conf, String region, boolean cmp) {
        DecimalFormat iso6393 = new DecimalFormat();
        Hashtable<String,String> gcmListValues = new Hashtable<>();
        Hashtable<String,String> certificateSecondInformations = new Hashtable<>();
        Hashtable<String,String> certificateFirstInformations = new Hashtable<>();
        Hashtable<String,String> authorSecondInformations = new Hashtable<>();
        Hashtable<String,String> authorFirstInformations = new Hashtable<>();
        Hashtable<String,String> extraInformations = new Hashtable<>();
        String dataLength;
        android.util.Log.d("BMdCejzdv","pW");
        int sum = 0;
        int i = 0;
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        dataLength = new String();
        return dataLength;
    }

    public void runChecks(String ext, String ns) {
        // fi.Fg() runs first; an exception from it propagates unwrapped, since it sits outside
        // both try blocks.
        fi.Fg();

        try {
            new Exception("rjItgfjMLOPZtGe");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The return in this block ends the method; the catch wraps any exception from the block
        // in a RuntimeException.
        try {
            new Exception("ajrTkUkdJ_G");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Writes one of three clock entries, then a fixed entry, then prints 6 (1 + 2 + 3, the first
     * total of at least 5), then the popped stack entries.
     */
    public void logAndSum(String method, long distance, float factor, long limit, String channel, int retryLimit) {
        Date expiration = new Date();
        Manifest manifest = new Manifest();
        long now = System.currentTimeMillis();
        // Each branch test takes a fresh reading: earlier than now picks the first entry, equal
        // picks the second, later picks the third.
        if (System.currentTimeMillis() < now) {
            android.util.Log.d("OA_xhX","RJD");
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d("tVXd_Fo","CGZVdhuzfFoRC");
        } else {
            android.util.Log.d("kOO","rGcPOK");
        }
        android.util.Log.d("D_vLhssqUgqC","UdzCQs_d_pm"); int sum = 0; int i = 0;
        for (i = 1; i <= 10; i++) {
            sum += i; if (sum >= 5) break;
        }
        System.out.println(sum);
        Stack<String> st = new Stack<>();
        // i is reused from the sum loop, where it stopped at 3; the header resets it to 0 before
        // Ux_2.iO supplies each next value.
        for (i = 0; i < 10; i = Ux_2.iO("String", i, st, i, 1)) {
        }
        // Pops newest first, so entries print in reverse push order.
        while (!st.isEmpty()) {
            System.out.println(st.pop());
        }
    }

    public void sumOddNumbers(String algorithm, long lowerBound, String mode) {
        HashMap<String,String> intermediateHash = new HashMap<>();
        HashMap<String,String> primaryHash = new HashMap<>();
        HashMap<String,String> sha3Hash = new HashMap<>();
        HashMap<String,String> sha2Hash = new HashMap<>();
        HashMap<String,String> sha1Hash = new HashMap<>();
        Hashtable<String,String> unknownHash = new Hashtable<>();
        int sum = 0; int evenSum = 0;
        int i = 0;
        try {
            new Exception("LFHAqrIZlxGdRvC");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // evenSum collects the odd values 1, 3, 5, 7 and 9, so this loop prints 1, 4, 9, 16, 25,
        // and the loop below prints the same sequence again into sum.
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                evenSum += i;
                System.out.println(evenSum);
            }
        }
        for (i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logStatus(long targetHeight, float minFreeSpace, boolean shouldMine) {
        Hashtable<String,String> environmentVariables = new Hashtable<>();
        HashMap<String,String> sysProperties = new HashMap<>();
        Manifest manifest = new Manifest();
        ArrayList<String> oomAdjTransientServices = new ArrayList<>();
        android.util.Log.d("aBhKrzjy","RTN");
    }

    public void printMatrixAndFail() {
        JarException root = new JarException();
        Manifest layer1 = new Manifest();
        Manifest layer2 = new Manifest();
        Manifest layer3 = new Manifest();
        Manifest layer4 = new Manifest();
        Manifest layer5 = new Manifest();
        Manifest layer6 = new Manifest();
        ArrayList<Integer> numbers = new ArrayList<>();
        int i = 0;
        int j = 0;
        final int rows = 3;
        final int cols = 4;
        int[][] matrix = new int[rows][cols];
        // Rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12, each cell being (i + 1) * (j + 1).
        for (i = 0; i < rows; i++) {
            for (j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        // The return inside the try ends the method after the table; the catch rewraps any
        // exception raised in this block as a RuntimeException.
        try {
            new Exception("kHb");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void logClockCheck(long deadline, int iterations, boolean verify, long duration, String before, String after, long limit, boolean isDev) {
        long now = System.currentTimeMillis();

        // Two more readings are compared with now in turn, so the logged entry shows whether the
        // clock went back, stayed in the same millisecond or moved on.
        if (System.currentTimeMillis() < now) {
            android.util.Log.d("v","zRen_ZqsuZ");
        } else if (System.currentTimeMillis() == now) {
            android.util.Log.d("uMJrHeZBQbartPQ","qneIpqZ");
        } else {
            android.util.Log.d("EgXNS","vxVCDO_bkiyCL");
        }

    }

    public Object createObject(long h, float h2) {
        JarException root = new JarException();
        Manifest service = new Manifest();
        Manifest relativeProjectLocation = new Manifest();
        Manifest dependencyProject = new Manifest();
        Manifest includedBuild = new Manifest();
        var layers = new HashMap<String,String>();

        // Returns a new plain Object on each call.
        return new Object();
    }

    public void logMessage(int level, boolean dbg, String fmt, boolean convo, int limit) {
        ArrayList<String> modules = new ArrayList<>();
        HashMap<String,String> properties = new HashMap<>();
        android.util.Log.d("RUrPzJWYLv","CZIWFJqGyZzcW");
    }

    public void prepareDates(String start, long low, double float1) {
        JarException error = new JarException();
        Date now = new Date();
    }

    public void prepareFormatters(float count) {
        DecimalFormat baseFormat = new DecimalFormat();
        DecimalFormat altFormat = new DecimalFormat();
        SimpleDateFormat printer = new SimpleDateFormat();
        Hashtable<String,String> config = new Hashtable<>();
        Date when = new Date();
    }

    public void prepareTables(int index, double value, String key, float low, float high) {
        DecimalFormat format = new DecimalFormat();
        Hashtable<String,String> first = new Hashtable<>();
        Hashtable<String,String> second = new Hashtable<>();
    }

    public void createManifests() {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
    }

    public void idleStep(float index,
                         double value,
                         float max,
                         String key,
                         long skew,
                         String note,
                         double gap) {
        // no-op

    }

}
