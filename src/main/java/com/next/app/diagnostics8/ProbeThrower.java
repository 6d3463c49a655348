/*
 * Combines fixed debug log lines, console printing of odd running sums and a 3 by 4 grid, and try
 * blocks that create an Exception. Any caught exception is wrapped in a RuntimeException. The
 * class has no fields, so calls share no state. Several methods pick one of three log tags by
 * comparing two wall-clock reads, and throwAfterNoOp first calls the empty noOpDelay. The methods
 * that return values hand back new objects: an empty String or the current Date.
 */
package com.next.app.diagnostics8;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeThrower {
    public String createEmptyString(double offsetA, double ratioA, float ratioB, int sizeA, long offsetB, double ratioC, double offsetC) {
        Map settings = new HashMap();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date now = new Date();
        // new String() yields an empty string that is a distinct object from the interned literal.
        String result = new String();
        return result;
    }

    public void logTimeState(int sizeA, boolean active) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        // The clock is read again below: a strictly earlier second read logs the first tag, the
        // same millisecond logs the second, and a later read logs the third.
        long traceCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < traceCounter) {
            Log.d("bkclT", "Mz_abZGOaggNb");
        } else if (System.currentTimeMillis() == traceCounter) {
            Log.d("cfqI", "omPEW");
        } else {
            Log.d("gMZEi", "JlKNlxyJse");
        }
    }

    public void allocateHelpers(long countA, String labelA) {
        Hashtable ctx = new Hashtable();
        JarException jarException = new JarException();
        Map settings = new HashMap();
    }

    public void throwAfterNoOp(boolean active) {
        noOpDelay(5941L, -0.5423406944089484D);
        try {
            // The Exception is created, not thrown. The return inside the try is normally reached,
            // and the catch only wraps a failure raised during construction.
            Exception proxyFallback2 = new Exception("XHLrFortFQcTaH");
            return;
        } catch (Exception ex) {
            // Wrapping the exception in a RuntimeException lets any caught checked exception leave
            // without a throws clause.
            throw new RuntimeException(ex);
        }
    }

    public void printOddSumsChecked(String labelA, String labelB, int countA, double ratioA, String labelC, int countB, String labelD, float offsetA, float offsetB) {
        Manifest manifest = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest manifest2 = new Manifest();
        // The running odd sums 1, 4, 9, 16 and 25 are printed before the try block runs.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            Exception proxyFallback2 = new Exception("CTK");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        for (int i = 0; i < 97; i++) {}
    }

    public void logTimeThenThrow(long countA, boolean active, String labelA, float offsetA) {
        List entries = new ArrayList();
        List bucket = new ArrayList();
        long traceCounter = System.currentTimeMillis();
        if (System.currentTimeMillis() < traceCounter) {
            Log.d("sVQ_tbvH", "tHqbVsDRvkbuz");
        } else if (System.currentTimeMillis() == traceCounter) {
            Log.d("yJa", "etSHnSPZObHbr");
        } else {
            Log.d("uPMY", "uGdUQAUN");
        }
        // This runs after one of the three log lines. The return ends the method, so nothing
        // follows the try.
        try {
            Exception proxyFallback2 = new Exception("ARrNt");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printOddSumsAfterTry(int sizeA, String labelA, String labelB, int sizeB) {
        try {
            Exception proxyFallback2 = new Exception("diYkYWTwxXoEw_k");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int sum = 0;
        // The sums print only after the try completes. If the catch rethrew, no sums would be
        // printed.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public Date logAndCreateDate(double ratioA, int countA, String labelA) {
        Log.d("ZVxIGO", "LY");
        // The Date records the moment of construction, which comes just after the log call.
        Date result = new Date();
        return result;
    }

    public void printMatrixAndWait(float offsetA, double offsetB, double ratioA) {
        int c, r;
        int[][] grid = new int[3][4];
        for (r = 0; r < 3; r++) {
            for (c = 0; c < 4; c++) {
                // Each cell holds (row+1)*(col+1), so the rows print as "1 2 3 4 ", "2 4 6 8 " and
                // "3 6 9 12 ".
                grid[r][c] = (r + 1) * (c + 1);
                System.out.print (grid[r][c] + " ");    }
            System.out.println();
        }
        Log.d("zcUEbCkmWX", "aqWnVshOQhGDAZ");
        for (int i = 0; i < 72; i++) {}
    }

    public void throwProbes(String labelA, long ratioA, double ratioB, String labelB, float ratioC, boolean active, float countA) {
        // The two try blocks run in order. If either catch rethrows, everything after it is
        // skipped.
        try {
            Exception proxyFallback2 = new Exception("xIcS_zzrnu");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            Exception proxyFallback3 = new Exception("jyMsehlI");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printOddSumsAndLog(String labelA, String labelB) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        int sum = 0;
        // The sums 1, 4, 9, 16 and 25 print before the single log call.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d("HFcKHuLFEkaBO", "ZlUmyaiEZ");
    }

    public void allocateDecimalFormat(float offsetA, boolean active) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void noOpStep(double ratioA, double ratioB, float ratioC, String labelA, long limitA, String labelB, long ratioD, double ratioE, int sizeA) {
    }

    /**
     * Empty body; throwAfterNoOp calls it before its try block, and the call has no effect.
     */
    public void noOpDelay(long ratioA, double ratioB) {
    }
}
