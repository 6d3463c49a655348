/*
 * Prints fixed numeric patterns and list or stack contents to standard output, writes constant
 * Android debug log entries, and creates new default objects for callers. The class has no fields,
 * so the methods share no state and none depends on another's call order. Arguments never
 * influence the output; only constants, helper-call results and the current time do. Three methods
 * print the same 3-by-4 product grid and differ only in whether log entries come before or after
 * it.
 */
package com.next.app.diagnostics9;

import app.net3.LayoutHelpers;

import app.diag.AppUtils;

import android.util.Log;

import androidx.activity.fi;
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

public class TextWorker {

    /**
     * Prints, in index order, whatever the fi.iO loop leaves in list.
     */
    private void printListEntries(double param_ratio, float param_limit, boolean param_active, float param_scale) {
        HashMap<String, Object> map = new HashMap<>();
        JarException jarException = new JarException();
        new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();

        // The loop advances only by the index fi.iO returns, and stops once that index reaches 10.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }

        for (String item : list) {
            System.out.println(item);
        }
    }

    /**
     * Prints each odd element of the fixed array (1, 3 and 5), one per line; these are the values
     * themselves, not running totals.
     */
    private void printOddArrayValues(long param_freq, long param_blend, double param_seed, double param_timeout, double param_iterations) {
        ArrayList<String> list = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();

        int i = 0;
        while (i < 72) {

            i++;
        }

        int[] arr = new int[]{1, 2, 3, 4, 5};

        for (int i2 = 0; i2 < arr.length; i2++) {
            int val = arr[i2];
            if (val % 2 != 0) {
                System.out.println(val);
            }
        }
    }

    /**
     * Writes one log entry and returns a new unstarted Thread built without a Runnable, so
     * starting it runs an empty body and ends at once.
     */
    public Thread createWorker(long param_phase) {
        String msg = "IIbsfncF";

        Log.d(msg, "JOEtUUvg");

        return new Thread();
    }

    public void logDetails(int param_index, float param_ratio, String param_title, int param_seed, double param_bias, String param_host, long param_code, String param_id) {
        String msg = "pe";
        String reason = "KuFDyp_aATBUJS";

        Log.d(msg, reason);
    }

    /**
     * Returns a new empty String, whatever the arguments.
     */
    public String buildText(long param_mod, String param_val, float param_factor, double param_scale, boolean param_enabled) {
        JarException ex1 = new JarException();
        JarException ex2 = new JarException();
        JarException ex3 = new JarException();
        JarException ex4 = new JarException();
        JarException ex5 = new JarException();
        JarException ex6 = new JarException();
        JarException ex7 = new JarException();
        JarException ex8 = new JarException();
        JarException ex9 = new JarException();

        return new String();
    }

    /**
     * Prints the product grid first; the log entry is written only after the last row.
     */
    public void printTableAndLog(double param_multiplier, String param_text) {
        int mtx[][] = new int[3][4];

        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                mtx[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mtx[r][c], " ", System.out);
            }

            System.out.println();
        }

        Log.d("YlVivg", "srISf");
    }

    /**
     * Writes both log entries before the grid, the reverse of printTableAndLog's order.
     */
    public void logAndPrintTable() {
        String id = "xXswMtaRmasIs";

        Log.d(id, "ckXvnvAeKnUEEY");
        Log.d("jr_cL_W", "OUQ");

        int mtx[][] = new int[3][4];

        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                mtx[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mtx[r][c], " ", System.out);
            }

            System.out.println();
        }
    }

    /**
     * Prints the 3-by-4 product grid and then returns from inside the try block.
     */
    public void printGridWithChecks(long param_t, String param_config, long param_min, float param_limit, float param_bias, int param_cap) {
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        JarException jarException = new JarException();

        int mtx[][] = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                mtx[row][col] = (row + 1) * (col + 1);
                AppUtils.appendAndPrint(new StringBuilder(), mtx[row][col], " ", System.out);
            }

            System.out.println();
        }

        try {
            new Exception("DZvENyO");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls LayoutHelpers.warmUp before printing the odd running sums 1, 4, 9, 16, 25.
     */
    public void initAndPrintSum(float param_epoch, float param_gain, boolean param_callback) {
        int idx = 0;

        LayoutHelpers.warmUp();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        idx = 0;
        while (idx < 32) {

            idx++;
        }
    }

    public void prepareFormatters(String param_label, long param_epoch, int param_passes, boolean param_flag, String param_msg, double param_iter, int param_ts, boolean param_warn, double param_factor) {
        DecimalFormat format = new DecimalFormat();
        Hashtable<String, Object> registry = new Hashtable<>();
    }

    public void printStackContents() {
        Stack<String> stack = new Stack<>();
        // Only the value Ux_2.iO returns moves i, so the loop ends once that value is 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }

        // Pops until empty, printing in last-in, first-out order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void createFormatters(double param_scale, String param_label, float param_gain) {
        Hashtable<String, Object> map = new Hashtable<>();

        SimpleDateFormat formatter = new SimpleDateFormat();
        DecimalFormat format = new DecimalFormat();
    }

    public void prepareDateCaches(int param_a, int param_b, long param_base, float param_factor, double param_limit, String param_tag) {
        DecimalFormat formatter = new DecimalFormat();
        SimpleDateFormat simpleFormatter = new SimpleDateFormat();

        HashMap<String, Object> map = new HashMap<>();
        Date timestamp = new Date();

        int i = 0;
        while (i < 96) {

            i++;
        }

        try {
            new Exception("GNmQkwVUSsT");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date holding the time of this call.
     */
    public Date createTimestamp(float param_scale, int param_seed) {
        HashMap<String, Object> map = new HashMap<>();
        Manifest manifest = new Manifest();

        return new Date();
    }
}
