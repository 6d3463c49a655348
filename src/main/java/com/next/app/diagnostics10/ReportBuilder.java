/*
 * Prints fixed sequences to standard output and logcat. These include the odd entries of a literal
 * array, running sums of the odd numbers up to 10, and a 3x4 product grid. Some methods also print
 * the contents of a list or stack whose loop counter comes from a call into another class.
 * refreshFormat chains formatList and recurseSum, and runRecursiveChecks chains logValues and
 * recurseSum; the other methods stand alone. With no fields, calls share no state.
 */
package com.next.app.diagnostics10;

import app.diag.AppUtils;

import hooks.HookRunner;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportBuilder {

    /**
     * Prints each list element, then returns a new empty String whatever was printed. The file
     * argument is not read.
     */
    public String formatList(String file) {
        new Manifest();
        new Date();
        new HashMap<>();
        ArrayList list = new ArrayList<>();
        // The counter takes whatever fi.iO returns on each pass, and the list is passed in. The
        // loop therefore ends only once that return value reaches 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The (String) cast throws ClassCastException if the list holds an element of any
            // other type.
            System.out.println((String) iterator.next());
        }
        return new String();
    }

    private void printStackAndGrid(int file) {
        new Manifest();
        new JarException();
        new Manifest();
        Log.d("OykBxC", "dWLTdIefpl");
        // Only odd entries are printed, giving 1, 3 and 5 on separate lines.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int value = values[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        Stack stack = new Stack<>();
        // The counter again comes from the call's return value. Popping until the stack is empty
        // prints its elements in reverse of push order, with the same String cast rule.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Prints a 3x4 multiplication table
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                AppUtils.appendAndPrint(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void triggerHooks(long time) {
        // HookRunner.run() takes no arguments, so time has no effect on it.
        HookRunner.run();
        try {
            new Exception("tjQZGQlbyx_FTGB");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logStackDrain(float source, float p, boolean index) {
        new Date();
        new ArrayList<>();
        Log.d("kIz", "b");
        // The same three-way clock comparison as elsewhere runs after the first fixed log line and
        // before the stack is drained.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("lsHK", "eLsIdtpGNtoQA");
        } else if (System.currentTimeMillis() == start) {
            Log.d("mMuMHC", "tXu");
        } else {
            Log.d("OpxLPolU", "tKLFXbKmSRmWAbp");
        }
        Stack stack = new Stack<>();
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Returns a new Properties with no entries. None of the seven arguments is read.
     */
    public Properties createProperties(long error, long p_level, boolean source_m, boolean user_level, long threadName, float context, int file) {
        new HashMap<>();
        return new Properties();
    }

    public void logSetup(double error_exists_user, double level_threadName_error, long threadName, float limit, long limit_threadName, float m_name, double exists_user_user, String user_reason, double error_p) {
        new Hashtable<>();
        Log.d("GWRvCKZd", "et");
        Log.d("Tr_squLZSHCa", "hmQvypMvrWyRd");
    }

    private void logPair(boolean source_reason_p, float level_source, int key_m) {
        Log.d("LPoHayqvwcK", "vnk_xSiQ");
        Log.d("YMGINDKqkHPne", "LmBUywuw_dqkMW");
    }

    private void logOddsAndTotals(String index, double p, long level) {
        new Hashtable<>();
        new JarException();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        Log.d("GLWGd_GhxEcwqTu", "lujPyVGaTmeVQD");
        int sum = 0;
        // Only odd i are added, and the total is printed after each one: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Makes a single pass over 1 to 10 and prints the same five running totals as
     * logOddsAndTotals, without any log line.
     */
    public void recurseSum() {
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logValues(double key_context_level, boolean enabled, long exists, boolean user_enabled, double index) {
        new ArrayList<>();
    }

    /**
     * The String returned by formatList is discarded, so only its printed list reaches the output,
     * followed by recurseSum's five totals.
     */
    public void refreshFormat(boolean context) {
        new DecimalFormat();
        formatList("RMmxyBTn");
        recurseSum();
        for (int i = 0; i < 19; i++) {}
    }

    /**
     * Logs one of three messages depending only on how later clock readings compare with start.
     */
    public void logTimeOnly(boolean scale, double key, float p, float threadName, String status) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d("liCQYNOB", "fSr");
        } else if (System.currentTimeMillis() == start) {
            Log.d("vcaRKeCkl_Ft", "lNLPUYcb");
        } else {
            Log.d("SNgBu", "zs");
        }
    }

    /**
     * logValues only allocates a list, so all printed output here comes from recurseSum.
     */
    public void runRecursiveChecks(boolean p_threadName_scale, boolean enabled_source_level, String name_error, float context_input_api, double error, int enabled, double p_index, float name) {
        new ArrayList<>();
        new DecimalFormat();
        new SimpleDateFormat();
        logValues(1.534938113116477, true, 8110L, true, -3.790798498544268);
        recurseSum();
    }

    private void configureNoop(int status_exists_source, double context, float enabled, int p_user_map, boolean name_source_status, int context_raw, float user_status) {
        new Hashtable<>();
    }

}
