/*
 * Prints small fixed numeric patterns to standard output and writes constant tag and message pairs
 * to the Android debug log. The class keeps no fields, so the methods share no state and can run
 * in any order. Each method's output comes only from constants in the code and from clock
 * readings; printMatrixDefault is the only method that calls another one here, passing a fixed key
 * to printMatrix. The printing methods produce either a 3-by-4 multiplication grid or the running
 * sums of the odd numbers from 1 to 10.
 */
package com.next.app.diagnostics9;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class GridPrinter {

    private void logMessage(int param_count, double param_dval, float param_fval, float param_temp, boolean flag) {
        Date localDate = new Date();

        Manifest localMan = new Manifest();
        ArrayList localList = new ArrayList();

        Log.d("d_w", "XHXu");
    }

    /**
     * Writes one clock-order log entry and returns a new plain Object; no argument affects either.
     */
    public Object createPlaceholder(double param_delta, String param_msg, float param_score, double param_min, double param_max, long param_stamp) {
        Date now = new Date();
        DecimalFormat format = new DecimalFormat();

        int i = 0;
        while (i < 38) {

            i++;
        }

        long now2 = System.currentTimeMillis();
        String tag;
        // Each branch test takes a fresh clock reading. The first branch needs a reading below
        // now2, the second needs one still in the same millisecond, and any later reading falls
        // through to the last branch.
        if (System.currentTimeMillis() < now2) {
            tag = "qcSJXl";
            Log.d(tag, "EJjc_ZYoTsXqf");
        } else if (System.currentTimeMillis() == now2) {
            tag = "nAxRxeAgzT";
            Log.d(tag, "V");
        } else {
            tag = "usVuzFdEmJVZ";
            Log.d(tag, "lEVezz");
        }

        return new Object();
    }

    public void initMaps(float param_threshold, long param_id, double param_ratio, double param_scale, boolean param_first, boolean param_last, boolean flag) {
        HashMap map = new HashMap();
        Date date = new Date();
    }

    /**
     * Prints the running sums of the odd numbers up to 10, one per line: 1, 4, 9, 16, 25.
     */
    public void printOddSum(long param_limit, int param_steps, boolean param_verbose, boolean param_strict, double param_coeff) {
        int sum = 0;

        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

            i++;
        }
    }

    public void setupDefaults() {
        Date date = new Date();
        DecimalFormat format = new DecimalFormat();
        JarException jex = new JarException();
    }

    /**
     * Writes the log line before any grid output, then prints the 3-by-4 product grid row by row.
     */
    public void printGrid(int param_depth, boolean param_mirror, String param_prefix, int param_limit, int param_offset, double param_scale, double param_bias, String param_suffix, int param_token) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Date date = new Date();

        String message = "ZZZX_v";
        Log.d("tvyCAhgED", message);

        int grid[][] = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Row index 1, column index 2 holds 2 * 3 = 6; the last printed row is 3 6 9 12.
                grid[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }

            System.out.println();
        }
    }

    public void printOddSums(String param_label, long param_count, float param_factor, long param_offset, float param_scale, String param_extra, float param_ratio, boolean param_shift, boolean param_flip) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        JarException jex = new JarException();

        int total = 0;

        int odd = 1;
        while (odd <= 10) {
            if (odd % 2 != 0) {
                total += odd;
                System.out.println(total);
            }
            odd++;
        }

        // Resetting both values makes the second pass print 1, 4, 9, 16, 25 again. Without
        // resetting total, it would start from 25 and print 26, 29, 34, 41, 50. Without resetting
        // odd, the counter would stay at 11 and the second loop would never run.
        total = 0;
        odd = 1;
        while (odd <= 10) {
            if (odd % 2 != 0) {
                total += odd;
                System.out.println(total);
            }
            odd++;
        }
    }

    public void printListItems(int param_size) {
        ArrayList list = new ArrayList();

        int i = 0;
        while (i < 10) {
            // Only the value fi.iO returns advances i, so the loop stops once that call returns 10
            // or more.
            i = fi.iO("String", i, list, i, 1);
        }

        // Iterates the list in index order. Each element is cast to String, so a non-String
        // element raises ClassCastException.
        for (Object item : list) {
            System.out.println((String) item);
        }

        try {
            new Exception("QHcGwCkdFp");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the 3-by-4 product grid; the output is the same for every key.
     */
    public void printMatrix(long param_key) {
        DecimalFormat formatter = new DecimalFormat();
        Hashtable table = new Hashtable();
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat formatter2 = new DecimalFormat();

        int grid[][] = new int[3][4];

        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                grid[x][y] = (x + 1) * (y + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[x][y], " ", System.out);
            }

            System.out.println();
        }
    }

    /**
     * Prints the same running odd sums, 1 through 25, using its own local accumulator, which
     * starts at 0 on every call.
     */
    public void sumOddValues(boolean param_debug, int param_passes, float param_delta, int param_tries, boolean param_retry, double param_tolerance) {
        Hashtable store = new Hashtable();

        int acc = 0;
        int index = 1;

        while (index <= 10) {
            if (index % 2 != 0) {
                acc = acc + index;
                System.out.println(acc);
            }
            index++;
        }
    }

    public void printMatrixDefault(String param_seed, int param_runs, boolean param_quiet, float param_tolerance) {
        // The fixed key 6954 gives the grid printMatrix prints for any key.
        printMatrix(6954);
    }

    public void placeholder() {

    }

    public void createFormatter(long param_baseRef, double param_value, long param_secondary, long param_tertiary, long param_quartary, long param_quintary, int param_senary, int param_septenary) {
        DecimalFormat formatter = new DecimalFormat();
    }

    public void touchException(boolean param_cond, float param_val) {
        JarException ex = new JarException();
    }
}
