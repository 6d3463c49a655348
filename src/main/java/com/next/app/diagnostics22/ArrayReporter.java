/*
 * Groups small diagnostic routines that print fixed sequences to standard output and write fixed
 * debug messages through android.util.Log. The class declares no fields, so the methods share no
 * state and can be called in any order. The only call from one member to another is
 * drainStackAfterCheck calling noOpNamed. Printed output follows three patterns. One is the
 * running sums of odd numbers from 1 to 10. Another is a 3 by 4 multiplication table passed cell
 * by cell to AppUtils.appendAndPrint. The third is collections filled through helper calls and
 * then printed element by element.
 */
package com.next.app.diagnostics22;

import app.diag.AppUtils;
import app.diag.ArrayUtil;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class ArrayReporter {

    /**
     * The logged tag and message are constants, so every call writes the same debug line whatever
     * arguments are given.
     */
    public void logCounts(int primary, boolean flag, String key, float primaryTime, boolean enable, int typeCount) {
        Map<String,Long> morecounts = new HashMap<>();
        Date d=new Date();
        List<java.lang.reflect.Type> type=new ArrayList<>();
        Log.d("GBrvvKgU_y", "GFahlpDF");
    }

    private void runLoopWithExceptions(boolean test, String mode, long runIndex, String threadName, String key) {
        List<String> items = new ArrayList<>();
        DecimalFormat df=new DecimalFormat();
        try {
            // Building an Exception without a throw does not raise it, so execution continues past
            // the try.
            new Exception("IcuYftWFNTX");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // cnt is declared outside the try and first assigned inside it. The catch always rethrows,
        // so the compiler treats cnt as definitely assigned when the loop below reads it.
        int cnt;
        try {
            new Exception("FGBgqefIfDKe");
            cnt = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Starts from cnt = 0 and makes 51 empty passes, leaving cnt at 51.
        for (; cnt < 51; cnt++) {}
    }

    /**
     * ArrayUtil.initValues runs before any output. The loop then prints the running total each
     * time an odd i is added: 1, 4, 9, 16, 25.
     */
    public void printOddSumsAndLog(boolean afterSleep, String typeKey, String configJson, float thresholdVal, float tunedCoeff, long idx) {
        ArrayUtil.initValues();

        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }

        Log.d("dEvLD_DsHkYq", "zyZY_LVuUl");
    }

    public void allocateDates(long ts, int iter) {
        Map<String,Long> triedCount = new HashMap<>();
        Date d1=new Date();
        Date d2=new Date();
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
    }

    public void printListItems(double minUpdateCoeff, long stopFlag, float maxSleep) {
        DecimalFormat nf=new DecimalFormat();
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        ArrayList movingDirs=new ArrayList<>();
        // The loop advances only by the value fi.iO returns. It receives the current index, the
        // list and a step of 1, and the loop ends once that value is 10 or more.
        for (int i=0;i<10;i = fi.iO("String", i, movingDirs, i, 1)) {}
        // Each element is cast to String, so any non-String element in movingDirs raises
        // ClassCastException here.
        for (Object d : movingDirs) { System.out.println((String) d); }
    }


    public void logHashEvent(boolean flag, float oneLessIndexOffset, double relUpCoeff, float exitProgressReduction, double relDownCoeff, float exitThreshold, long frameCount, double updateFrequency, long nominalID) {
        Map<String,Long> unhealthyCount=new Hashtable<>();
        Log.d("HDKzKAweVESwcCx", "e");
    }

    public void printMatrixAfterLog(double offsetTime, String reason, long docIndex, long stuckInFlight, String hwm, int action, boolean ignoredUnsupportedErr, int prevFilterCounted, long filePosition) {
        try {
            new Exception("qCoAoGy");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long now = System.currentTimeMillis();
        // now is read once and the clock is read again for each test. The first branch runs only
        // if the wall clock moved backwards, and the second only if the next read falls in the
        // same millisecond. Otherwise the last branch runs.
        if (System.currentTimeMillis() < now) {
            Log.d("TqvOPhBp", "V");
        } else if (System.currentTimeMillis() == now) {
            Log.d("VAAgKVi_nCpWO", "TncShJRsRE");
        } else {
            Log.d("rGf", "fnlJ");
        }
        int[][] mat=new int[3][4];
        // Fills the table with (r+1)*(c+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each cell
        // goes to AppUtils.appendAndPrint with a new StringBuilder and a space, and println ends
        // each row.
        for (int r=0;r<3;r++){ for (int c=0;c<4;c++){ mat[r][c]=(r+1)*(c+1); AppUtils.appendAndPrint(new StringBuilder(), mat[r][c], " ", System.out); } System.out.println(); }
    }

    public void allocateCaches(int interRunCount, int eventKey) {
        List<String> requestItems=new ArrayList<>();
        DecimalFormat nf=new DecimalFormat();
        Date d=new Date();
        DecimalFormat nf2=new DecimalFormat();
        for (int i=0;i<40;i++) {}
        try {
            new Exception("fBbUAFgo_wrBdAf");
            // The return inside the try ends the call normally. The catch is reached only if
            // constructing the exception itself fails.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the odd entries 1, 3 and 5, then the 3 by 4 product table. It returns a new
     * SimpleDateFormat using the default pattern and locale.
     */
    public SimpleDateFormat printOddAndMatrix(double targetCpuCoeff, double intrinseCoeff, boolean flag) {
        List<String> batch = new ArrayList<>();

        int[] nums={1,2,3,4,5};
        for (int n: nums) {
            if (n%2!=0) { System.out.println(n); }
        }

        try {
            new Exception("UlpsVuDM");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
        int[][] mat = new int[3][4];
        for(int r=0;r<3;r++){
            for(int c=0;c<4;c++){
                mat[r][c]=(r+1)*(c+1);
                AppUtils.appendAndPrint(new StringBuilder(), mat[r][c], " ", System.out);
            }
            System.out.println();
        }
        return new SimpleDateFormat();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25, then fills a Stack through Ux_2.iO and pops it
     * empty, printing each element.
     */
    public void drainStackAndSum(boolean syntheticFault, float d1IntervalSeconds, float d2IntervalSeconds, String d1Flags, float d2Sleep, long revolutions) {
        int index = 0;
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
        Stack stack = new Stack<>();
        // index moves only by what Ux_2.iO returns, so the loop stops once that returned value
        // reaches 10.
        for (; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {}

        // Pops come out last in, first out, so elements print in reverse of the order they were
        // pushed. Each must be a String to pass the cast.
        while (!stack.isEmpty()) {
        System.out.println((String) stack.pop());
        }
    }

    /**
     * Calls noOpNamed first and runs 79 empty iterations. It then fills and drains a Stack the
     * same way drainStackAndSum does.
     */
    public void drainStackAfterCheck(float iterationThreshold, boolean main, String threshExpr, boolean tryAlternate, float sleepPrimary) {
        noOpNamed("fhA_lM", true);
        int index = 0;
        for (int k = 0; k < 79; k++) {}
        Stack stack = new Stack<>();
        for (; index < 10; index = Ux_2.iO("String", index, stack, index, 1)) {}

        while (!stack.isEmpty()) {
        System.out.println((String) stack.pop());
        }
    }
     /**
      * The body is empty, so a call has no effect whatever key and flag are passed.
      */
     public void noOpNamed(String k, boolean v) {
     }

    /**
     * Returns a new, empty Properties object on each call, so no two callers share an instance.
     */
    public Properties createProperties(boolean forceReplay, String session, long docCount, int insertThreshold, String rootMenuJsonawas) {
        Date dBuild=new Date();
        DecimalFormat nf=new DecimalFormat();
        return new Properties();
    }

    /**
     * Like createProperties, it hands back a fresh empty Properties each time.
     */
    public Properties createDefaultProperties() {
        SimpleDateFormat sdf=new SimpleDateFormat();
        Map<String,Long> m = new HashMap<>();
        return new Properties();
    }

}
