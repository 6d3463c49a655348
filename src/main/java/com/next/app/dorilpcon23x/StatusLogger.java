/*
 * Prints running odd sums and stack contents to standard output and writes fixed debug lines
 * through Android's Log. runPrintAndLog ends by calling printOddSum, and runDateFormatsAndLog logs
 * one of three lines chosen by a clock comparison before calling runEmptyLoops. createThread,
 * logAndBuild and buildBuilder return newly constructed objects with nothing added to them. The
 * class has no fields, so its methods share no state and can be called in any order.
 */
package com.next.app.dorilpcon23x;

import android.util.Log;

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

public class StatusLogger {

    private void runPrintAndLog(long longA, boolean boolB, double dblC, double dblD,
                                int intE, boolean boolF, int intG, long longH, long longI) {
        Manifest man = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException jex = new JarException();

        int noop = 0;
        for (noop = 0; noop < 86; noop++) {
        }

        // printOddSum ignores both string arguments, so these constants do not change what it
        // prints: 1, 4, 9, 16, 25.
        printOddSum("HznSl", "pPRmOe");
    }

    public Thread createThread(double dblA, long longB, long longC,
                               double dblD, boolean boolE, int intF) {
        ArrayList<String> data = new ArrayList<>();
        JarException jex1 = new JarException();

        // The returned Thread has no Runnable and is not started; the caller must call start, and
        // with no target its run does nothing.
        return new Thread();
    }

    public void touchFormatters(long longA) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException jex2 = new JarException();
        JarException jex3 = new JarException();
        JarException jex4 = new JarException();
        JarException jex5 = new JarException();
        JarException jex6 = new JarException();
        JarException jex7 = new JarException();
        JarException jex8 = new JarException();

        // A single fixed debug entry is written after the JarException constructions.
        Log.d("VlswyMQsWR", "xB");
    }

    public void logTwoMessages(boolean boolA, long longB, double dblC,
                               int intD, float floatE) {
        // Two fixed debug entries are written in this order, and no parameter affects them.
        Log.d("wcxWK", "SuDjFrmOpUprX");
        Log.d("HyfKxhY", "RMUpgik");
    }

    public void sumOddsAndLog(long longA, boolean boolB, String strC,
                              float floatD, float floatE, int intF) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // Adds only odd i, so the printed sums are 1, 4, 9, 16, 25, followed by one debug
                // line.
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d("rCSUYpw", "tuJD");
    }

    public void runDateFormatsAndLog(boolean boolA, String strB) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        Manifest man = new Manifest();
        DecimalFormat df1 = new DecimalFormat();
        Date d = new Date();
        DecimalFormat df2 = new DecimalFormat();

        long now3 = System.currentTimeMillis();
        // A second clock read is compared with now3. It is smaller only after a wall-clock setback
        // and equal within the same millisecond; otherwise it is larger.
        if (System.currentTimeMillis() < now3) {
            Log.d("rPdezzrAbecy", "lqxSXzqPJfH");
        } else if (System.currentTimeMillis() == now3) {
            Log.d("LQPrgjBjPwo", "QZVzu");
        } else {
            Log.d("NhXNzVvUopOYo", "RmokbCyNtiLo");
        }

        // runEmptyLoops runs after the log line chosen above.
        runEmptyLoops();
    }

    public void touchMap(long longA, String strB, int intC) {
        HashMap<String, Object> map = new HashMap<>();
        Manifest man = new Manifest();
    }

    public void runEmptyLoops() {
        Date d = new Date();
        HashMap<String, Object> map = new HashMap<>();
        Date d2 = new Date();
        ArrayList<String> list = new ArrayList<>();

        int noop = 0;
        for (noop = 0; noop < 73; noop++) {
        }
        // noop is reused and reset to 0, so the two loops run in sequence and it ends at 78.
        for (noop = 0; noop < 78; noop++) {
        }
    }

    public void touchHashtables(boolean boolA, double dblB, boolean boolC,
                                String strD, String strE, int intF,
                                double dblG, String strH, int intI) {
        Hashtable<String, Object> t1 = new Hashtable<>();
        Hashtable<String, Object> t2 = new Hashtable<>();
        Hashtable<String, Object> t3 = new Hashtable<>();
        Hashtable<String, Object> t4 = new Hashtable<>();
        Hashtable<String, Object> t5 = new Hashtable<>();
        Hashtable<String, Object> t6 = new Hashtable<>();
        JarException jex8 = new JarException();
    }

    public StringBuilder logAndBuild(float floatA, String strB, double dblC, double dblD) {
        // Logs first, then returns a new, empty builder.
        Log.d("rvOLTHWzt", "VxXIVEFmDTapMCS");
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void printOddSum(String strA, String strB) {
        DecimalFormat df = new DecimalFormat();
        Date d = new Date();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                // Same running odd sum as sumOddsAndLog, printing 1, 4, 9, 16, 25.
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printStackAndOdds(int intA, int intB, boolean boolC, boolean boolD, long longE) {
        Stack<String> stack = new Stack<>();
        // The index comes back from Ux_2.iO, which receives the stack; the loop stops once that
        // value is 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Pops until empty, printing entries last-added first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // The odd sums are printed after the stack output: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    private StringBuilder buildBuilder(boolean boolA, boolean boolB, double dblC,
                                       int intD, double dblE, double dblF) {
        // Returns a new, empty builder; none of its six parameters is read.
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    private void ignoreArgs(String strA, double dblB, int intC, boolean boolD,
                            float floatE, long longF, long longG, String strH) {
    }
}
